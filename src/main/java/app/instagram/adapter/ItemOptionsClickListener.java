/*
 * Handles clicks in two dialogs, and type records which constructor built the listener. Type 0
 * deletes the file and tells the file-delete listener. It then drops the row, posts a toast to the
 * UI thread and asks the media scanner to rescan the path. Type 1 reads the chosen option's text.
 * It then plays the file, asks to confirm a delete, or shares the file through the app's file
 * provider.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.StatusListAdapter;
import com.daldelin.ucdownloader.activities.VideoPlayActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import listeners.FileDeleteListener;
import recycler.ActionTarget;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObservable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One dialog listener for two menus, chosen by type. Type 0 deletes a file from StatusListAdapter,
 * with extra holding the path. Type 1 handles InstagramImageFileListAdapter's option list, with
 * extra holding the option array.
 */
public final class ItemOptionsClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final ActionTarget target;
    public final File file;
    public final int position;
    /**
     * Holds either the String path (type 0) or the String[] options (type 1), both stored as
     * Serializable.
     */
    public final Serializable extra;

    public ItemOptionsClickListener(StatusListAdapter activity, File file, int position, String path) {
        this.type = 0;
        this.target = activity;
        this.file = file;
        this.position = position;
        this.extra = path;
    }

    public ItemOptionsClickListener(InstagramImageFileListAdapter adapter, String[] options, File file, int position) {
        this.type = 1;
        this.target = adapter;
        this.extra = options;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        int position = this.position;
        File file = this.file;
        Serializable extra = this.extra;
        ActionTarget target = this.target;

        switch (type) {
            case 0:
                StatusListAdapter mediaActivity = (StatusListAdapter) target;
                String path = (String) extra;

                AdapterDataObservable adapter = mediaActivity.observable;

                try {
                    // If the file is already gone, no row is removed, but the dialog is still
                    // dismissed.
                    if (file.exists()) {
                        // The listener call and row removal below do not depend on this result;
                        // only the media scan does.
                        boolean deleted = file.delete();
                        ((FileDeleteListener) mediaActivity.listener).onFileDeleted(file.getAbsolutePath());
                        ((ArrayList) mediaActivity.items).remove(position);
                        // Notifying removal and then a range change from position makes later rows
                        // rebind with new indexes. An invalid position throws at the remove, which
                        // skips dismiss as well.
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, ((ArrayList) mediaActivity.items).size());
                        mediaActivity.notifyDataSetChanged();

                        // The toast is posted through runOnUiThread, with ToastRunnable kind 5.
                        mediaActivity.activity.runOnUiThread(new ToastRunnable(mediaActivity, 5));

                        if (deleted) {
                            // The path is passed once per MIME type, since scanFile pairs paths[i]
                            // with mimeTypes[i].
                            MediaScannerConnection.scanFile(mediaActivity.activity, new String[]{path, path}, new String[]{"image/jpg", "video/mp4"}, new MediaScanListener());
                        }
                    }
                    dialogInterface.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            default:
                InstagramImageFileListAdapter fileAdapter = (InstagramImageFileListAdapter) target;
                String[] options = (String[]) extra;

                // which indexes the options array, so the array must match the items shown in the
                // dialog in the same order.
                String selectedOption = options[which];

                Activity activity = fileAdapter.activity;

                // Options match by substring against localized strings. Watch is checked first,
                // then delete, and anything else is treated as share.
                if (selectedOption.contains(activity.getString(R.string.watch_arr))) {
                    try {
                        dialogInterface.dismiss();
                        // Matches ".gif" anywhere in the path, so "a.gif.mp4" would also get the
                        // no-preview toast.
                        if (file.getAbsolutePath().contains(".gif")) {
                            ToastUtils.show(activity, activity.getString(R.string.preview_not));
                        } else {
                            // The player gets the absolute file path as its "videourl" extra.
                            activity.startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("videourl", file.getAbsolutePath()));
                        }
                    } catch (Exception e) {
                        ToastUtils.show(activity, activity.getResources().getString(R.string.somth_video_wrong));
                        Log.e("Errorisnewis", e.getMessage());
                    }

                } else if (options[which].contains(activity.getString(R.string.del_arr))) {
                    // Deletion waits for a second, non-cancelable confirmation dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertController.AlertParams params = builder.params;
                    params.title = activity.getString(R.string.del_arr);
                    params.message = activity.getResources().getString(R.string.delete_confirm);
                    params.cancelable = false;
                    // The confirm button passes the adapter and position to ImageDeleteListener
                    // with kind 1, which does the deletion.
                    builder.setPositiveButton(activity.getString(R.string.del_arr), new ImageDeleteListener(fileAdapter, position, 1));
                    // A null listener means Cancel only closes the dialog.
                    builder.setNegativeButton(activity.getString(R.string.cancel_option), null);
                    builder.show();

                } else {

                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // If the file no longer exists, the share option does nothing and shows no
                    // message.
                    if (new File(file.getAbsolutePath()).exists()) {
                        try {
                            // The type is always video/mp4, whatever kind of file is shared.
                            shareIntent.setType("video/mp4");
                            // The app's file provider gives the receiving app a content Uri that it
                            // may read.
                            shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, "com.daldelin.ucdownloader", file));
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.SharingVideoSubject));
                            shareIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.SharingVideoBody));
                            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.SharingVideoTitle)));
                        } catch (ActivityNotFoundException e) {
                            // Only a missing target app is caught here, and the user sees a toast
                            // for it.
                            ToastUtils.show(activity, activity.getResources().getString(R.string.went_shARRE));
                        }
                    }
                }

        }
    }
}
