/*
 * Reacts to button and item taps in two dialogs, chosen by kind. For kind 0, a confirmation on
 * SongListAdapter deletes the song file on the positive button. It then removes the row, reports
 * the deleted path to the refresh callback, redraws the list and posts a DeleteResultRunnable with
 * the outcome. For any other kind, the tapped entry of an option list on
 * InstagramImageFileListAdapter is matched against localized labels. A view label opens
 * FullImageActivity, a delete label opens a second confirmation that hands off to
 * ImageDeleteListener, and anything else shares the image through the app's FileProvider.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.FullImageActivity;
import com.daldelin.ucdownloader.models.SongInfo;
import com.daldelin.ucdownloader.utils.ToastUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;

import java.io.File;

public final class ImageActionDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the song-delete confirmation and any other value for the image option list. The owner
     * and payload must match, since they are cast according to this value.
     */
    public final int kind;
    public final recycler.ActionTarget owner;
    /**
     * A SongInfo for kind 0, or the array of option labels shown for the other kind.
     */
    public final Object payload;
    /**
     * The row's position in the owner's list, fixed when the dialog was built. It is used to
     * remove a song or look up an image file, so it must still point to the same row when the
     * button is pressed.
     */
    public final int index;

    public ImageActionDialogListener(recycler.ActionTarget owner, Object payload, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        recycler.ActionTarget owner = this.owner;
        switch (kind) {
            case 0:
                SongListAdapter adapter = (SongListAdapter) owner;
                SongInfo songInfo = (SongInfo) payload;
                Activity activity = adapter.activity;
                // Any other button does nothing.
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        try {
                            // A file that cannot be deleted stays listed and gets the error toast.
                            if (!new File(songInfo.getSongUrl()).delete()) {
                                activity.runOnUiThread(new DeleteResultRunnable(adapter, 1));
                                break;
                            }
                            // The row is removed only after the file is gone. The path for
                            // onFileDeleted is rebuilt from the song URL, and getAbsolutePath does
                            // not need the file to exist. Removing shifts every later row down by
                            // one, so the whole list is redrawn.
                            adapter.songs.remove(index);
                            adapter.refreshCallback.onFileDeleted(new File(songInfo.getSongUrl()).getAbsolutePath());
                            adapter.notifyDataSetChanged();
                            activity.runOnUiThread(new DeleteResultRunnable(adapter, 0));
                        } catch (Exception e) {
                            activity.runOnUiThread(new DeleteResultRunnable(adapter, 1));
                        }
                        break;
                    }
                } else {
                    dialogInterface.dismiss();
                    break;
                }
                break;
            default: {
                InstagramImageFileListAdapter fileAdapter = (InstagramImageFileListAdapter) owner;
                String[] options = (String[]) payload;
                // which is used as an index into options, so it must be the same array that filled
                // the dialog's item list.
                String option = options[which];
                Activity activity2 = fileAdapter.activity;
                // Labels are matched with contains against localized strings in a fixed order:
                // view first, then delete. Any label that matches neither falls through to share.
                if (option.contains(activity2.getString(R.string.viewimage))) {
                    try {
                        Intent intent = new Intent(fileAdapter.activity, FullImageActivity.class);
                        intent.putExtra("myimgfile", ((File) fileAdapter.files.get(index)).getAbsolutePath());
                        fileAdapter.activity.startActivity(intent);
                    } catch (Exception e) {
                        Activity activity3 = fileAdapter.activity;
                        ToastUtils.show(activity3, activity3.getResources().getString(R.string.somth_video_wrong));
                        Log.e("Errorisnewis", e.getMessage());
                    }
                } else if (options[which].contains(activity2.getString(R.string.del_arr))) {
                    // Nothing is deleted here. A second dialog that cannot be cancelled asks first
                    // and passes the position to ImageDeleteListener with kind 0. The cancel
                    // button has no listener, so it only closes that dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fileAdapter.activity);
                    String title = fileAdapter.activity.getString(R.string.del_arr);
                    AlertController.AlertParams params = builder.params;
                    params.title = title;
                    params.message = fileAdapter.activity.getResources().getString(R.string.delete_confirm_image);
                    params.cancelable = false;
                    int position = index;
                    builder.setPositiveButton(fileAdapter.activity.getString(R.string.del_arr), new ImageDeleteListener(fileAdapter, position, 0));
                    builder.setNegativeButton(fileAdapter.activity.getString(R.string.cancel_option), null);
                    builder.show();
                } else {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // Sharing is attempted only when the file still exists, and a missing file
                    // gives no feedback.
                    if (new File(((File) fileAdapter.files.get(index)).getAbsolutePath()).exists()) {
                        try {
                            shareIntent.setType("image/*");
                            // The app's file provider gives the receiving app a content Uri that it
                            // may read.
                            shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(fileAdapter.activity, "com.daldelin.ucdownloader", (File) fileAdapter.files.get(index)));
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra("android.intent.extra.SUBJECT", fileAdapter.activity.getString(R.string.SharingimageSubject));
                            shareIntent.putExtra("android.intent.extra.TEXT", fileAdapter.activity.getString(R.string.SharingimageBody));
                            // The chooser wraps the send intent so the user picks the receiving
                            // app under the given title. When no app can handle it, the catch
                            // shows a toast.
                            fileAdapter.activity.startActivity(Intent.createChooser(shareIntent, fileAdapter.activity.getString(R.string.SharingimageTitle)));
                        } catch (ActivityNotFoundException e) {
                            Activity activity4 = fileAdapter.activity;
                            ToastUtils.show(activity4, activity4.getResources().getString(R.string.went_shARRE));
                        }
                    }
                }
                break;
            }
        }
    }
}
