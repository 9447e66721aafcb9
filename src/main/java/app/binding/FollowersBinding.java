/*
 * Holds direct references to the views of the followers layout, found once when the layout is
 * inflated or bound, so screens read them as fields. The call path runs from inflate to bind to
 * the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout/fragment_followers, used by the followers and following tabs.
 */
public final class FollowersBinding {
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final Button loginButton;
    public final FloatingActionButton loadMoreButton;

    /**
     * Each lookup returns null if the given view has no child with that id, and the field then
     * stays null.
     */
    private FollowersBinding(CoordinatorLayout root) {
        this.root = root;
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.loadMoreButton = root.findViewById(R.id.loadMoreButton);
    }

    public static FollowersBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params; the caller returns
        // root itself.
        return bind(inflater.inflate(R.layout.fragment_followers, container, false));
    }

    public static FollowersBinding bind(View view) {
        return new FollowersBinding((CoordinatorLayout) view);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
