/*
 * Holds the views of the fragment_insta_fb_status layout, each looked up once by id, so callers
 * reach them as fields. inflate creates the layout, and bind wraps a view whose root must be a
 * FrameLayout. Each field is whatever findViewById returned, so a view missing from the layout
 * leaves its field null instead of failing here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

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
    public final Button instagramTab;
    public final Button facebookTab;
    public final Button refreshButton;
    public final SearchView searchView;
    public final Button loginButton;
    public final LinearLayout instaLayout;
    public final Button storiesTab;
    public final Button highlightsTab;
    public final ProgressBar progressView;
    public final RecyclerView storyUsersList;
    public final RecyclerView storiesList;
    public final RecyclerView highlightsUsersList;
    public final RecyclerView highlightsList;
    public final LinearLayout fbLayout;
    public final Button backButton;

    /**
     * Instances come only from bind, which supplies the root already cast.
     */
    private FragmentBinding(FrameLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.instagramTab = root.findViewById(R.id.instagramTab);
        this.facebookTab = root.findViewById(R.id.facebookTab);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        this.searchView = root.findViewById(R.id.searchView);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.instaLayout = root.findViewById(R.id.instaLayout);
        this.storiesTab = root.findViewById(R.id.storiesTab);
        this.highlightsTab = root.findViewById(R.id.highlightsTab);
        this.progressView = root.findViewById(R.id.progressView);
        this.storyUsersList = root.findViewById(R.id.storyUsersList);
        this.storiesList = root.findViewById(R.id.storiesList);
        this.highlightsUsersList = root.findViewById(R.id.highlightsUsersList);
        this.highlightsList = root.findViewById(R.id.highlightsList);
        this.fbLayout = root.findViewById(R.id.fbLayout);
        this.backButton = root.findViewById(R.id.backButton);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_insta_fb_status, container, attachToParent);
        // When attached, inflate returns the container rather than the new layout, so the layout
        // is taken as the container's last child. A container that held two views before inflating
        // yields the child at index 2. Without attaching, the inflated view itself is the root.
        return bind(attachToParent ? container.getChildAt(container.getChildCount() - 1) : view);
    }

    public static FragmentBinding bind(View view) {
        // A root that is not a FrameLayout throws ClassCastException here.
        return new FragmentBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
