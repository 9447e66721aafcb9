/*
 * Routes each broadcast to one of several targets chosen by a kind code. Depending on the code, it
 * runs a task, passes the intent to a handler, reloads or re-volumes a wallpaper player, hands a
 * scheduled task to an executor, or, for kind 4 and any other code, starts a messaging sync once
 * the device is connected. The target is cast according to the kind, so each constructor call must
 * pair a kind with a target of the matching type. For the sync case, call
 * registerConnectivityReceiver first; the receiver unregisters itself after its first connected
 * broadcast.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.CinimaWallService;
import com.google.firebase.messaging.FirebaseMessaging;

import events.IntentHandler;
import com.google.firebase.messaging.SyncTask;
import tasks.ScheduledTask;
import tasks.TaskScheduler;
import wallpaper.WallpaperPlayerHolder;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 task runner, 1 intent handler, 2 wallpaper player, 3
     * scheduler, and any other value the sync branch.
     */
    public final int kind;
    public Object target;

    /**
     * Sets kind to 4, which onReceive handles in its default sync branch.
     */
    public DispatchReceiver(SyncTask messagingSyncHolder) {
        this.kind = 4;
        this.target = messagingSyncHolder;
    }

    public DispatchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a SyncTask here, since the receiver registers on its component
     * context.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // Registering on the SyncTask's context lets onReceive later unregister through that same
        // context.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((SyncTask) this.target).firebaseMessaging.context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((TaskRunner) this.target).run();
                return;
            case 1:
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            case 2:
                // A missing extra reads as 0, which matches neither 1 nor 2, so the method returns
                // without touching the player.
                int action = intent.getIntExtra("action", 0);
                if (action == 1) {
                    // Reload the video source; on failure fall through to the volume update
                    if (((WallpaperPlayerHolder) this.target).player != null) {
                        try {
                            ((WallpaperPlayerHolder) this.target).player.reset();
                            ((WallpaperPlayerHolder) this.target).player.setDataSource(CinimaWallService.getVideoSource(((WallpaperPlayerHolder) this.target).service.getApplicationContext()));
                            ((WallpaperPlayerHolder) this.target).player.prepare();
                            // A successful reload returns here and skips the volume update; an
                            // exception is logged and falls through to it instead.
                            return;
                        } catch (Exception e) {
                            Log.d("Log", "" + e.getMessage());
                        }
                    }
                } else if (action != 2) {
                    return;
                }
                if (((WallpaperPlayerHolder) this.target).player == null) {
                    return;
                }
                // The stored flag maps to full or muted volume: true gives 1.0, and false or
                // absent gives 0.0.
                float volume = ((WallpaperPlayerHolder) this.target).service.getApplicationContext().getSharedPreferences("pref_app_myprefs", Context.MODE_PRIVATE).getBoolean("vAudi", false) ? 1.0f : 0.0f;
                ((WallpaperPlayerHolder) this.target).player.setVolume(volume, volume);
                return;
            case 3:
                TaskScheduler taskScheduler = (TaskScheduler) this.target;
                // The task is handed to the shared static executor, so onReceive returns without
                // running it itself.
                TaskScheduler.executor.execute(new ScheduledTask(taskScheduler, 2));
                return;
            default:
                SyncTask messagingSyncHolder = (SyncTask) this.target;
                // A null target means the receiver has already fired once; a disconnected device
                // stays registered and waits for the next change.
                if (messagingSyncHolder == null || !messagingSyncHolder.isDeviceConnected()) {
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                SyncTask messagingSyncHolder2 = (SyncTask) this.target;
                FirebaseMessaging.enqueueTaskWithDelaySeconds(messagingSyncHolder2, 0L);
                ((SyncTask) this.target).firebaseMessaging.context.unregisterReceiver(this);
                // Clearing the target makes any broadcast that is still delivered return at the
                // null check.
                this.target = null;
                return;
        }
    }
}
