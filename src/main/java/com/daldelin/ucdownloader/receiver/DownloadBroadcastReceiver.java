/*
 * On DOWNLOAD_COMPLETE, looks the download id up in DownloadManager and shows a success toast with
 * the download's title, but only when its status is SUCCESSFUL. Failed or unknown downloads pass
 * without a message.
 */
package com.daldelin.ucdownloader.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * Registered for DOWNLOAD_COMPLETE: tells the user when one of the app's downloads has finished.
 */
public final class DownloadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A default of -1 marks a broadcast with no id; such a broadcast returns early, as does a
        // missing DownloadManager.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id == -1L || manager == null) {
            return;
        }
        // The try-with-resources block closes the cursor; moveToFirst is false when no row matches
        // the id.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                String title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE));
                ToastUtils.showSuccess(context, context.getString(R.string.download_complete, title));
            }
        }
    }
}
