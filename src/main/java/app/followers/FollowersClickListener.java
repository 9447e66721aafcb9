/*
 * Click handler shared by the followers screen's buttons; the action code given at construction
 * picks the behaviour, 0 for loading the next page and any other value for opening the login
 * screen.
 */
package app.followers;

import android.content.Intent;
import android.view.View;

import com.daldelin.ucdownloader.activities.InstagramLoginActivity;

public final class FollowersClickListener implements View.OnClickListener {
    public final int action;
    public final FollowersFragment fragment;

    public FollowersClickListener(FollowersFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FollowersFragment followersFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The button is hidden before the request, and loadFollowers then fetches the page
                // after the stored endCursor.
                followersFragment.binding.loadMoreButton.setVisibility(View.GONE);
                followersFragment.loadFollowers();
                return;
            default:
                followersFragment.getClass();
                followersFragment.startActivity(new Intent(followersFragment.requireActivity(), InstagramLoginActivity.class));
                return;
        }
    }
}
