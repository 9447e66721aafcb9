/*
 * Holds a list screen's two buttons, its pull-to-refresh container and its list. The view can be
 * inflated alone, inflated straight into a container, or wrapped through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/fragment_swipe_refresh.
 */
public final class FragmentSwipeRefreshBinding {
    public final LinearLayout root;
    public final Button button;
    public final Button secondaryButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The fields are found once by id; each is null when the layout lacks its id.
     */
    private FragmentSwipeRefreshBinding(LinearLayout root) {
        this.root = root;
        this.button = root.findViewById(R.id.button);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentSwipeRefreshBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // With attachToParent true, inflate returns container rather than the new layout, so the
        // layout has to be found among container's children.
        View view = inflater.inflate(R.layout.fragment_swipe_refresh, container, attachToParent);
        // The new layout is container's last child: with 2 children already present it lands at
        // index 2, which is getChildCount() - 1. This path calls container directly, so container
        // must not be null when attachToParent is true.
        return bind(attachToParent ? container.getChildAt(container.getChildCount() - 1) : view);
    }

    public static FragmentSwipeRefreshBinding bind(View view) {
        // Throws ClassCastException unless view is a LinearLayout.
        return new FragmentSwipeRefreshBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
