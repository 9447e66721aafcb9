/*
 * Lists media files as thumbnails, deciding per file whether to show a play icon from its detected
 * content type, or from its extension when no type is found. Glide loads each file path as the
 * thumbnail, and click and long-click listeners receive the adapter, the file and its position.
 * isVideo is a single adapter field that every bind overwrites, so it reflects the file bound
 * last.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.bumptech.glide.Glide;

import recycler.ActionTarget;
import recycler.BaseViewHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public final class InstagramImageFileListAdapter extends ActionTarget {


    public final Activity activity;
    public final ArrayList files;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    public final storage.RefreshCallback imageListener;

    public boolean isVideo = true;


    public InstagramImageFileListAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList files, storage.RefreshCallback imageListener) {
        this.activity = activity;
        this.files = files;
        this.imageListener = imageListener;

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new MediaThumbHolder(this.inflater.inflate(R.layout.image_item_instagram, parent, false));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        MediaThumbHolder thumbHolder = (MediaThumbHolder) holder;
        File file = (File) this.files.get(position);
        try {
            boolean isEmpty;


            String contentType = "";
            // java.nio.file is only available from API 26, so older devices keep the empty type
            // and go straight to the extension check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contentType = Files.probeContentType(file.toPath());
            }
            // An undetectable content type is handled like an empty one: fall back to the file extension
            isEmpty = contentType == null || contentType.equals("");
            if (!isEmpty) {
                System.out.println("InstagramImageFileListAdapter_contentType= " + contentType);
                // Substring match, so "image/jpeg" hides the play icon and "video/mp4" shows it.
                if (contentType.contains("image")) {
                    thumbHolder.playIcon.setVisibility(View.GONE);
                    isVideo = false;

                } else if (contentType.contains("video")) {

                    thumbHolder.playIcon.setVisibility(View.VISIBLE);
                    isVideo = true;

                }

            } else {

                // Case-sensitive suffix test: "clip.mp4" shows the play icon, but "clip.MP4" does
                // not.
                if (file.getAbsolutePath().endsWith(".mp4") || file.getAbsolutePath().endsWith(".webm") || file.getAbsolutePath().endsWith(".mkv")) {

                    thumbHolder.playIcon.setVisibility(View.VISIBLE);
                    isVideo = true;
                } else {
                    thumbHolder.playIcon.setVisibility(View.GONE);
                    isVideo = false;
                }


            }
            Glide.with(this.activity).load(file.getPath()).placeholder(2131230915).into(thumbHolder.thumbnailView);



        } catch (Exception e) {
            // An IOException from probing lands here, skipping the thumbnail load, but the
            // listeners below are still attached.
            e.printStackTrace();
        }
        thumbHolder.container.setOnClickListener(new ImagePreviewClickListener(this, file, position));
        thumbHolder.container.setOnLongClickListener(new MediaLongClickListener(this,file, position,1));
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.files;
        // A null list counts as empty rather than failing.
        return arrayList == null ? 0 : arrayList.size();
    }


}
