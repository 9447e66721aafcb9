package app.downloads.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.R;

import java.util.List;

import media.MediaSaver;
import stories.MediaItem;

/**
 * Grid of the stories of one Facebook story bucket: each shows its picture (with a play badge for
 * a video), and a tap saves it.
 */
public final class DownloadsController extends RecyclerView.Adapter<DownloadsController.StoryHolder> {

    /** The views of one story. */
    public static final class StoryHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playBadge;

        public StoryHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.storyThumbnail);
            playBadge = view.findViewById(R.id.storyPlayBadge);
        }
    }

    /** The stories shown; may be null before they are loaded. */
    public List<MediaItem> items;
    public Activity activity;

    /** Saves the story: its video, or its picture for a photo story. */
    public final void download(MediaItem item) {
        String url = item.getDownloadUrl();
        if (url == null) {
            return;
        }
        MediaSaver.save(activity, url, "Facebook_story_" + System.currentTimeMillis(), item.isVideo ? ".mp4" : ".jpg");
    }

    @Override
    public StoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_story_media, parent, false));
    }

    @Override
    public void onBindViewHolder(StoryHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.playBadge.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(item.imageUrl).placeholder(2131230915).into(holder.thumbnail);
        holder.itemView.setOnClickListener(view -> download(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
