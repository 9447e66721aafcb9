/*
 * Handles a long press on a list item by opening an AlertDialog whose kind depends on the type
 * given at construction. Type 0 treats the owner as a SongListAdapter and the item as a SongInfo,
 * and asks for delete confirmation. Any other type treats the owner as an
 * InstagramImageFileListAdapter and the item as a File, and offers a three-entry list of view or
 * watch, delete and share. The owner's adapter class and the item's class must match the type, or
 * the casts in onLongClick fail.
 */
package app.instagram.adapter;

import android.content.Context;
import android.view.View;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.SongInfo;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public final class MediaLongClickListener implements View.OnLongClickListener {
    // 0: song list item (delete confirmation), otherwise: saved file item (options menu)
    public final int type;
    /**
     * The shown item: a SongInfo when type is 0 and a File otherwise.
     */
    public final Object item;
    public final int position;
    /**
     * Adapter that supplies the activity context and receives the dialog actions; its class must
     * match type.
     */
    public final recycler.ActionTarget owner;

    public MediaLongClickListener(recycler.ActionTarget owner, Object item, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position;
        switch (this.type) {
            case 0: {
                final SongListAdapter adapter = (SongListAdapter) this.owner;
                final SongInfo song = (SongInfo) this.item;
                position = this.position;
                final ImageActionDialogListener listener = new ImageActionDialogListener(adapter, song, position, 0);
                final Context context = adapter.activity;
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.params.message = context.getString(R.string.are_sure_del);
                final String positive = context.getString(R.string.yes);
                // The yes and no buttons share one listener, which also holds the song and its
                // position.
                builder.setPositiveButton(positive, listener);
                final String negative = context.getString(R.string.btn_no);
                builder.setNegativeButton(negative, listener);
                builder.show();
                break;
            }
            default: {
                final InstagramImageFileListAdapter fileAdapter = (InstagramImageFileListAdapter) this.owner;
                final File file = (File) this.item;
                position = this.position;
                // The video flag comes from the adapter, not from the file, so every item in one
                // adapter gets the same menu.
                final boolean isVideo = fileAdapter.isVideo;
                final Context activity = fileAdapter.activity;
                if (isVideo) {
                    final String[] options = new String[]{activity.getString(R.string.watch_arr), activity.getString(R.string.del_arr), activity.getString(R.string.share_arr)};
                    // For videos the options listener receives the File itself along with the
                    // labels and position.
                    ItemOptionsClickListener itemOptionsClickListener = new ItemOptionsClickListener(fileAdapter, options, file, position);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setTitle(R.string.choose);
                    alertDialogBuilder.setItems(options, itemOptionsClickListener);
                    alertDialogBuilder.show();
                } else {
                    String[] options = new String[]{activity.getString(R.string.viewimage), activity.getString(R.string.del_arr), activity.getString(R.string.share_arr)};
                    // For images the listener of kind 1 gets the option labels and position, but
                    // not the File.
                    ImageActionDialogListener listener = new ImageActionDialogListener(fileAdapter, options, position, 1);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle(R.string.choose);
                    dialogBuilder.setItems(options, listener);
                    dialogBuilder.show();
                }
                break;
            }
        }
        // Returning false reports the long click as not consumed, so the view's other handlers may
        // still react.
        return false;
    }
}
