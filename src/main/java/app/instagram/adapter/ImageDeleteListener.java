/*
 * Runs when the user confirms deleting one file. It removes the file at the stored position from
 * the adapter's list, redraws the rows and reports the path to the listener. It then asks the
 * media scanner to rescan the path so galleries drop the file. The dialog is dismissed whether or
 * not the delete worked.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;

/**
 * The confirm button of the delete dialog for one file of InstagramImageFileListAdapter (kind 0
 * an image, any other kind a video): deletes the file, drops its row and tells the adapter's
 * listener.
 */
public final class ImageDeleteListener implements DialogInterface.OnClickListener {
    public final InstagramImageFileListAdapter adapter;
    public final int position;
    public final int kind;

    public ImageDeleteListener(InstagramImageFileListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = adapter.activity;
        // position is fixed when the dialog is built, so it indexes the list as it stood at that
        // time.
        File file = (File) adapter.files.get(position);
        // A missing file or a failed delete leaves the list unchanged and shows the error toast
        // instead.
        if (file.exists() && file.delete()) {
            // position is an int, so this removes by index, not by object.
            adapter.files.remove(position);
            adapter.notifyDataSetChanged();
            if (adapter.imageListener != null) {
                adapter.imageListener.onFileDeleted(file.getAbsolutePath());
            }
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()},
                    new String[]{kind == 0 ? "image/*" : "video/*"}, null);
            ToastUtils.showMessage(activity, activity.getString(R.string.file_del));
        } else {
            ToastUtils.showError(activity, activity.getString(R.string.somth_video_wrong));
        }
        dialogInterface.dismiss();
    }
}
