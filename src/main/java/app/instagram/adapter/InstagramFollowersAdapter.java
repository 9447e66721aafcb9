/*
 * Shows follower records in a RecyclerView: each row binds a node's picture, full name, username
 * and verified and private badges, and attaches click listeners that receive this adapter and the
 * node. The list is held by reference, so binding and getItemCount follow whatever the caller puts
 * in it. openProfile opens the bulk downloader profile screen for a node.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.BulkDownloaderProfileActivity;
import com.daldelin.ucdownloader.models.instafollowers.Node;

import com.bumptech.glide.Glide;

import java.util.List;

public final class InstagramFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list; every element must be a Node, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public final List nodes;
    public final Activity activity;

    public boolean loadingMore = false;

    public InstagramFollowersAdapter(androidx.fragment.app.FragmentActivity activity, List nodes) {

        this.nodes = nodes;
        this.activity = activity;
    }

    /**
     * The node's username and ID go in under the extra keys "username" and "pkId", so the started
     * screen must read those exact keys.
     */
    public final void openProfile(Node node) {
        activity.startActivity(new Intent(activity, BulkDownloaderProfileActivity.class).putExtra("username", node.getUsername()).putExtra("pkId", node.getID()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.instragram_followers_row_layout, parent, false);
        // Views are looked up once here and kept on the holder, so binding does not search the
        // layout again.
        StoryRowHolder holder = new StoryRowHolder(view);
        LinearLayout rowLayout = view.findViewById(R.id.row_search_lay);
        holder.avatar = view.findViewById(R.id.row_search_imageview);
        holder.privateIcon = view.findViewById(R.id.row_search_private_imageview);
        holder.fullNameView = view.findViewById(R.id.row_search_name_textview);
        holder.verifiedIcon = view.findViewById(R.id.row_search_approved_imageview);
        holder.usernameView = view.findViewById(R.id.row_search_detail_textview);
        holder.unfollowButton = view.findViewById(R.id.row_btn_unfollow);
        holder.followsYouText = view.findViewById(R.id.row_followedyou_textview);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StoryRowHolder holder = (StoryRowHolder) viewHolder;

        Node node = (Node) this.nodes.get(position);

        // The placeholder resource is shown while Glide loads the picture into the avatar.
        Glide.with(activity).load(node.getProfilePicURL()).placeholder(2131230915).into(holder.avatar);



            String fullName = node.getFullName();
             holder.fullNameView.setText(fullName);

        holder.usernameView.setText(node.getUsername());

        // Both branches set visibility because holders are recycled; a row that once showed the
        // badge would otherwise keep it for an unverified node.
        if (!node.getIsVerified()) {
            holder.verifiedIcon.setVisibility(View.GONE);
        } else {
            holder.verifiedIcon.setVisibility(View.VISIBLE);
        }
        if (!node.getIsPrivate()) {
            holder.privateIcon.setVisibility(View.GONE);
        } else {
            holder.privateIcon.setVisibility(View.VISIBLE);
        }
        // New listeners are built on every bind so they hold the node now at this position, not
        // one from an earlier use of the recycled holder; each pair shares a listener class and
        // differs only in the trailing int.
        holder.followsYouText.setOnClickListener(new FollowerActionListener(this, node, holder, 0));
        holder.unfollowButton.setOnClickListener(new FollowerActionListener(this, node, holder, 1));
        holder.fullNameView.setOnClickListener(new NodeClickListener(this, node, 0));
        holder.avatar.setOnClickListener(new NodeClickListener(this, node, 1));
    }

    @Override
    public final int getItemCount() {
        return this.nodes.size();
    }


}
