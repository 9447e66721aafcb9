/*
 * Shows the result of deleting a song file as a toast on the adapter's activity.
 * ImageActionDialogListener posts it to the UI thread with code 0 after a successful delete and
 * with code 1 on failure.
 */
package app.instagram.adapter;

import android.content.Context;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class DeleteResultRunnable implements Runnable {
    public final int code;
    public final SongListAdapter adapter;

    public DeleteResultRunnable(SongListAdapter adapter, int code) {
        this.code = code;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        int resultCode = code;
        SongListAdapter host = adapter;
        switch (resultCode) {
            case 0: {
                Context context = host.activity;
                ToastUtils.show(context, context.getString(R.string.delete));
                break;
            }
            // Any nonzero code takes this error path, not only 1.
            default:
                ToastUtils.showMessage(host.activity, "Error deleting");
                break;
        }
    }
}
