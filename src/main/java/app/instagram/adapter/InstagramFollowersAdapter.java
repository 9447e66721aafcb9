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

/**
 * Shows one row per follower Node, with avatar, full name, username, and verified and private
 * markers.
 */
public final class InstagramFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List nodes;
    public final Activity activity;

    public boolean loadingMore = false;

    public InstagramFollowersAdapter(androidx.fragment.app.FragmentActivity activityReference, List followeredList) {

        this.nodes = followeredList;
        this.activity = activityReference;
    }

    public final void openProfile(Node node1) {
        // The extra keys are plain strings. The opened activity has to read "username" and "pkId"
        // under exactly these names.
        activity.startActivity(new Intent(activity, BulkDownloaderProfileActivity.class).putExtra("username", node1.getUsername()).putExtra("pkId", node1.getID()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflating with the parent and attach false gives the row its RecyclerView layout params
        // without adding it to the parent.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.instragram_followers_row_layout, recyclerView, false);
        StoryRowHolder requestFollowRowHolder = new StoryRowHolder(viewInflate);
        LinearLayout rowSearchLay1 = viewInflate.findViewById(R.id.row_search_lay);
        requestFollowRowHolder.imageView = viewInflate.findViewById(R.id.row_search_imageview);
        requestFollowRowHolder.avatarView = viewInflate.findViewById(R.id.row_search_private_imageview);
        requestFollowRowHolder.nameView = viewInflate.findViewById(R.id.row_search_name_textview);
        requestFollowRowHolder.badgeView = viewInflate.findViewById(R.id.row_search_approved_imageview);
        requestFollowRowHolder.labelView = viewInflate.findViewById(R.id.row_search_detail_textview);
        requestFollowRowHolder.actionButton = viewInflate.findViewById(R.id.row_btn_unfollow);
        requestFollowRowHolder.detailView = viewInflate.findViewById(R.id.row_followedyou_textview);
        return requestFollowRowHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StoryRowHolder holder = (StoryRowHolder) viewHolder;

        Node node1 = (Node) this.nodes.get(position);

        Glide.with(activity).load(node1.getProfilePicURL()).placeholder(2131230915).into(holder.imageView);



            String fullName = node1.getFullName();
             holder.nameView.setText(fullName);

        holder.labelView.setText(node1.getUsername());

        // Both branches set visibility because holders are recycled. Without that, a row would
        // keep the marker state of the node it showed before.
        if (!node1.getIsVerified()) {
            holder.badgeView.setVisibility(View.GONE);
        } else {
            holder.badgeView.setVisibility(View.VISIBLE);
        }
        if (!node1.getIsPrivate()) {
            holder.avatarView.setVisibility(View.GONE);
        } else {
            holder.avatarView.setVisibility(View.VISIBLE);
        }
        // Listeners are rebuilt on every bind so they capture this position's node, not the one a
        // recycled holder showed earlier. The last argument tells apart the two views that share
        // one listener class.
        holder.detailView.setOnClickListener(new FollowerActionListener(this, node1, holder, 0));
        holder.actionButton.setOnClickListener(new FollowerActionListener(this, node1, holder, 1));
        holder.nameView.setOnClickListener(new NodeClickListener(this, node1, 0));
        holder.imageView.setOnClickListener(new NodeClickListener(this, node1, 1));
    }

    @Override
    public final int getItemCount() {
        return this.nodes.size();
    }


}
