/*
 * Shows story pictures in a grid and saves the one the user taps. onBindViewHolder loads each
 * picture by URL and sets a tap handler. The handler passes the URL and the file name, split at
 * its last dot, to MediaSaver. It then posts a message runnable on the UI thread with the target
 * folder. The context must be an Activity, because the handler casts it.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.WAStoryModel;

import java.io.File;
import java.util.List;

import media.MediaSaver;

/** A grid of stories; tapping one saves it (type 1: a Snapchat profile's stories). */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.Holder> {
    public final Context context;
    private final List<WAStoryModel> items;

    public StoryAdapter(Context context, List<WAStoryModel> items, int type) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_story, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WAStoryModel model = items.get(position);
        Glide.with(context).load(model.getUrl()).into(holder.image);
        holder.image.setOnClickListener(view -> {
            String name = model.getFilename();
            // The file name must contain a dot; for example, clip.final.mp4 splits at its last dot
            // into clip.final and .mp4.
            int dot = name.lastIndexOf('.');
            MediaSaver.save(context, model.getUrl(), name.substring(0, dot), name.substring(dot));
            // The folder path gets a trailing separator before it is handed to the message
            // runnable.
            String folder = FileUtils.getDuionFolder(context, name).getPath() + File.separator;
            ((Activity) context).runOnUiThread(new SaveMessageRunnable(this, folder, model, position));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.storyImage);
        }
    }
}
