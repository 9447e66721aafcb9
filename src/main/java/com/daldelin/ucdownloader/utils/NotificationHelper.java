/*
 * Wraps a context to manage the app's notifications. From Android 8.0, the constructor makes sure
 * a channel whose id is the package name exists, and buildNotification returns a builder that
 * posts to that channel. getNotificationManager fetches the NotificationManager once and caches
 * it. Creating the channel also stores the app name in ToastUtils.appName, so that field is set
 * only by the construction that creates the channel.
 */
package com.daldelin.ucdownloader.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import com.daldelin.ucdownloader.R;


public final class NotificationHelper extends ContextWrapper {
    public final Context context;
    public NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
        this.context = context;
        // Once the channel exists this block is skipped, so edits made here to its name,
        // description or sound do not reach devices that already have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getNotificationManager().getNotificationChannel(context.getPackageName()) == null) {
            ToastUtils.appName = this.context.getResources().getString(R.string.app_name);

            NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(),
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription(context.getResources().getString(R.string.aio_auto));


            // The sound is the raw resource named notification, addressed through an
            // android.resource URI.
            notificationChannel.setSound(
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification"),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
            );
            getNotificationManager().createNotificationChannel(notificationChannel);
        }
    }

    public final NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return this.notificationManager;
    }

    public final Notification.Builder buildNotification(String title, String text, PendingIntent pendingIntent, Uri uri) {
        // This constructor takes a channel id and exists only from API 26, the same level at which
        // the constructor above creates that channel.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), this.context.getPackageName());
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(R.drawable.ic_download_yellow);
        builder.setSound(uri);
        // The default sound is used only when no sound is given.
        builder.setDefaults(uri == null ? Notification.DEFAULT_SOUND : 0);
        builder.setAutoCancel(true);
        return builder;
    }
}
