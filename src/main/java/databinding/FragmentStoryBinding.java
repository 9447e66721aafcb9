/*
 * Holds a story tab's root layout, its pull-to-refresh container, its list and the text shown when
 * there are no files, found by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/fragment_story: a gallery tab's list, its pull-to-refresh and its "no
 * files" text.
 */
public final class FragmentStoryBinding {
    public final RelativeLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final TextView noFilesText;

    /**
     * findViewById returns null for an id the layout lacks, which leaves that field null.
     */
    private FragmentStoryBinding(RelativeLayout root) {
        this.root = root;
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.noFilesText = root.findViewById(R.id.noFilesText);
    }

    public static FragmentStoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is passed with attach set to false, so the root gets layout params from parent
        // but is not added to it; the caller, for example a fragment's onCreateView, returns
        // getRoot.
        return new FragmentStoryBinding((RelativeLayout) inflater.inflate(R.layout.fragment_story, parent, false));
    }
}
