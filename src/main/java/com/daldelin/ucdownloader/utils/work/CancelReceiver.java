package com.daldelin.ucdownloader.utils.work;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yausername.youtubedl_android.YoutubeDL;

/** The Cancel action of a download's notification: stops its yt-dlp run and removes the notification. */
public class CancelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without taskId no yt-dlp run is stopped and only the notification goes. A missing
        // notificationId falls back to 0.
        String taskId = intent.getStringExtra("taskId");
        if (taskId != null) {
            YoutubeDL.getInstance().destroyProcessById(taskId);
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(intent.getIntExtra("notificationId", 0));
    }
}
