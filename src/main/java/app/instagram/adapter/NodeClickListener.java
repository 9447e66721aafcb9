/*
 * Click handler that opens the stored node's profile through the followers adapter; both switch
 * branches make the same call, so type does not change the outcome.
 */
package app.instagram.adapter;

import android.view.View;

import com.daldelin.ucdownloader.models.instafollowers.Node;

public final class NodeClickListener implements View.OnClickListener {
    public final int type;
    public final InstagramFollowersAdapter listener;
    public final Node node;

    public NodeClickListener(InstagramFollowersAdapter listener, Node node, int type) {
        this.type = type;
        this.listener = listener;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.listener.openProfile(this.node);
                return;
            default:
                this.listener.openProfile(this.node);
                return;
        }
    }
}
