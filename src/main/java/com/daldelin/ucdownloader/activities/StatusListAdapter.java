/*
 * Binds saved statuses into a grid of thumbnails, one row per entry in the shared items list. Each
 * bind loads the path with Glide and attaches a fresh ItemClickListener that carries the row's
 * position back to this adapter.
 */
package com.daldelin.ucdownloader.activities;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.StatusSaverGalleryModel;

import java.util.ArrayList;

import app.instagram.adapter.ItemClickListener;
import app.instagram.adapter.MediaThumbHolder;
import listeners.FileDeleteListener;
import recycler.ActionTarget;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObservable;
import recycler.BaseViewHolder;

/**
 * The status-saver gallery list: one thumbnail per saved status, with a play icon on videos.
 * Tapping an item asks whether to delete it (ItemClickListener 0); a deleted file's path goes to
 * listener.
 */
public class StatusListAdapter extends ActionTarget {
    public final Activity activity;
    public final ArrayList<StatusSaverGalleryModel> items;
    public final FileDeleteListener listener;
    /**
     * Built with this adapter as its source.
     */
    public final AdapterDataObservable observable = new AdapterDataObservable(this);

    public StatusListAdapter(Activity activity, ArrayList<StatusSaverGalleryModel> items, FileDeleteListener listener) {
        this.activity = activity;
        // Keeps the caller's list itself, so changes the caller makes show up on the next bind.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_item_instagram, parent, false);
        return new MediaThumbHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        MediaThumbHolder holder = (MediaThumbHolder) viewHolder;
        String path = items.get(position).getPath();
        // The test is case-sensitive: "a.mp4" shows the icon, but "a.MP4" does not.
        holder.playIcon.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(path).into(holder.thumbnailView);
        // The position is fixed at bind time, so the listener reports the index as it was at this
        // bind.
        holder.container.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }
}
