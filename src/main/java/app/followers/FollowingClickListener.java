/*
 * Click handler for the following screen's buttons: action 0 hides the load-more button and calls
 * loadFollowing for the next page, and any other action opens the login screen.
 */
package app.followers;

import android.content.Intent;
import android.view.View;

import com.daldelin.ucdownloader.activities.InstagramLoginActivity;

public final class FollowingClickListener implements View.OnClickListener {
    public final int action;
    public final FollowingFragment fragment;

    public FollowingClickListener(FollowingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FollowingFragment followingFragment = this.fragment;
        switch (this.action) {
            case 0:
                followingFragment.binding.loadMoreButton.setVisibility(View.GONE);
                followingFragment.loadFollowing();
                return;
            default:
                followingFragment.getClass();
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                followingFragment.startActivity(new Intent(followingFragment.requireActivity(), InstagramLoginActivity.class));
                return;
        }
    }
}
