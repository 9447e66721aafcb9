/*
 * Opens a preview for a tapped row of InstagramImageFileListAdapter. In video mode the file plays
 * in VideoPlayActivity, except that a path containing ".gif" gets a "preview not available" style
 * toast instead. In image mode, FullViewArrayActivity receives the adapter's whole file list
 * together with the tapped position. Failures to start the image viewer are caught, shown as a
 * toast and logged.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.FullViewArrayActivity;
import com.daldelin.ucdownloader.activities.VideoPlayActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final InstagramImageFileListAdapter host;
    public final File file;
    /**
     * Position of the file in adapter.files; only image mode uses it.
     */
    public final int index;

    public ImagePreviewClickListener(InstagramImageFileListAdapter host, File file, int index) {
        this.host = host;
        this.file = file;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        InstagramImageFileListAdapter adapter = host;
        int position = index;
        if (adapter.isVideo) {
            File file = this.file;
            // This is a substring test on the full absolute path, so ".gif" anywhere in the path
            // counts, not only as the extension.
            if (!file.getAbsolutePath().contains(".gif")) {
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("videourl", file.getAbsolutePath()));
                return;
            }
            Activity activity = adapter.activity;
            ToastUtils.show(activity, activity.getString(R.string.preview_not));
            return;
        }
        try {
            Intent intent = new Intent(adapter.activity, FullViewArrayActivity.class);
            // The full list is sent along with the position so the viewer can start at the tapped
            // image.
            intent.putExtra("imagesList", adapter.files);
            intent.putExtra("pos", position);
            adapter.activity.startActivity(intent);
        } catch (Exception e) {
            Activity activity = adapter.activity;
            ToastUtils.show(activity, activity.getResources().getString(R.string.somth_video_wrong));
            Log.e("Errorisnewis", e.getMessage());
        }
    }
}
