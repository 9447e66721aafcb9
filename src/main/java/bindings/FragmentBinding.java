package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/fragment_insta_fb_status (the Instagram/Facebook stories tab).
 */
public final class FragmentBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingView;

    private FragmentBinding(FrameLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_insta_fb_status, container, attachToParent);
        return bind(attachToParent ? container.getChildAt(container.getChildCount() - 1) : view);
    }

    public static FragmentBinding bind(View view) {
        return new FragmentBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
