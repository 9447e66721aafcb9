package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.followers.FollowersFragment;
import app.followers.FollowingFragment;

/**
 * Scroll listener of the followers (type 2) and following (any other type) lists: once the list is
 * scrolled to its end and another page exists, the load-more button shows.
 */
public final class RecyclerViewListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object fragment;

    public RecyclerViewListener(Object fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Called on every scroll-state change, so it may show the button more than once.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 1 is "scroll down": false means the last row is already shown.
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        // Type 2 needs a FollowersFragment and any other type a FollowingFragment. The wrong one
        // throws ClassCastException.
        switch (this.type) {
            case 2: {
                FollowersFragment followersFragment = (FollowersFragment) this.fragment;
                // A null or empty cursor means there is no further page, so the button is left as
                // it is.
                if (followersFragment.endCursor != null && !followersFragment.endCursor.isEmpty()) {
                    followersFragment.binding.loadMoreButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                FollowingFragment followingFragment = (FollowingFragment) this.fragment;
                if (followingFragment.endCursor != null && !followingFragment.endCursor.isEmpty()) {
                    followingFragment.binding.loadMoreButton.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
