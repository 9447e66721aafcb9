/*
 * Shows a list of File objects as rows. onCreateViewHolder inflates a row, and MediaHolder finds
 * its two views once. onBindViewHolder then fills those views for each position, loading the
 * picture from the file's path with Glide. The list is held by reference, and refresh redraws
 * every row after the list changes.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.R;

import java.io.File;
import java.util.List;

/**
 * Grid of media files: each row shows the file's picture and name.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {

    /** The views of one row. */
    public static final class MediaHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;

        public MediaHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.mediaThumbnail);
            name = view.findViewById(R.id.mediaName);
        }
    }

    public final Activity activity;
    /**
     * Raw list; every element must be a File, since binding casts each one.
     */
    public final List items;
    /** What the list holds; 0 for downloaded files. */
    public final int type;

    public MediaAdapter(Activity activity, List items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    /** Shows the list again after it changed. */
    public final void refresh() {
        // Rebinds every row instead of animating single changes.
        notifyDataSetChanged();
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaHolder(LayoutInflater.from(activity).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaHolder holder, int position) {
        File file = (File) items.get(position);
        holder.name.setText(file.getName());
        // Glide shows the placeholder drawable until the file's picture has loaded.
        Glide.with(activity).load(file.getAbsolutePath()).placeholder(2131230915).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }
}
