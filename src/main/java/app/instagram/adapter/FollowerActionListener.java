package app.instagram.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.ucdownloader.models.instafollowers.Node;

/**
 * Clicks on a follower row's side views. Type 0 (the "follows you" label) opens the account in the
 * app's profile screen; any other type (the unfollow button) opens the account on Instagram, where
 * it can be unfollowed.
 */
public final class FollowerActionListener implements View.OnClickListener {
    public final int type;
    public final InstagramFollowersAdapter adapter;
    public final Node node;
    public final StoryRowHolder holder;

    public FollowerActionListener(InstagramFollowersAdapter adapter, Node node, StoryRowHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.node = node;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Opens the in-app profile directly, with no fallback.
                this.adapter.openProfile(this.node);
                return;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/" + this.node.getUsername() + "/"));
                try {
                    // adapter.activity must be set before a click. This throws
                    // ActivityNotFoundException when nothing handles the link.
                    this.adapter.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Nothing can show the page: fall back to the app's own profile screen.
                    this.adapter.openProfile(this.node);
                }
                return;
        }
    }
}
