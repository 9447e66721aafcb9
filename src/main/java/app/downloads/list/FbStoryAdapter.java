package app.downloads.list;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.R;

import java.io.File;
import java.util.List;

import media.MediaSaver;
import recycler.ActionTarget;
import recycler.BaseViewHolder;
import stories.MediaItem;

/**
 * Grid of the stories of one Facebook story bucket: each shows its picture (with a play badge for
 * a video); the picture opens it, the download icon saves it, a long press offers view, download,
 * share and delete (of the saved file).
 */
public final class FbStoryAdapter extends ActionTarget {
    /** The stories shown; may be null before they are loaded. */
    public List<MediaItem> items;
    public Activity activity;
    /** The adapter told of removed stories: this one. */
    public final FbStoryAdapter adapter = this;

    /** Saves the story: its video, or its picture for a photo story; its path is where it is saved. */
    public final void download(MediaItem item) {
        // With no URL nothing is saved and path keeps its old value.
        String url = item.getDownloadUrl();
        if (url == null) {
            return;
        }
        // The millisecond time keeps names distinct unless two saves fall in the same millisecond.
        String name = "Facebook_story_" + System.currentTimeMillis();
        String extension = item.isVideo ? ".mp4" : ".jpg";
        // path is set before the save starts, so it is set even if saving later fails.
        item.path = new File(FileUtils.getDuionFolder(activity), name + extension).getPath();
        MediaSaver.save(activity, url, name, extension);
    }

    /** Opens the story in a viewer app. */
    public final void openItem(MediaItem item) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse(item.getDownloadUrl()), item.isVideo ? "video/*" : "image/*"));
        } catch (ActivityNotFoundException e) {
            // No installed app views this type, so a toast is shown instead.
            activity.runOnUiThread(new ToastRunnable(this, 0));
        }
    }

    public final void showItemMenu(MediaItem item, View view) {
        PopupMenu menu = new PopupMenu(activity, view);
        menu.inflate(R.menu.story_item);
        menu.setOnMenuItemClickListener(new ItemMenuClickListener(this, item));
        menu.show();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from activity means activity must be set before the first row is created.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_story_media, parent, false);
        ThumbnailViewHolder holder = new ThumbnailViewHolder(view);
        holder.container = view;
        holder.thumbnail = view.findViewById(R.id.storyThumbnail);
        holder.playBadge = view.findViewById(R.id.storyPlayBadge);
        holder.overlayIcon = view.findViewById(R.id.storyDownload);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        // items is non-null here, because getItemCount returns 0 for a null list.
        MediaItem item = items.get(position);
        holder.playBadge.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(item.imageUrl).placeholder(2131230915).into(holder.thumbnail);
        // Action 0 is the tap on the picture and action 2 is the download icon. Both carry this
        // row's item.
        holder.thumbnail.setOnClickListener(new ItemClickListener(this, item, 0));
        holder.overlayIcon.setOnClickListener(new ItemClickListener(this, item, 2));
        // The long press is on the whole row, not only the picture.
        holder.container.setOnLongClickListener(new ItemLongClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
