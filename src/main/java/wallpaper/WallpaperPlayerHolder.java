/*
 * Plays the wallpaper video in a loop on the engine's surface. onSurfaceCreated builds, sets up
 * and starts the MediaPlayer, then registers a receiver for the service's update action.
 * onVisibilityChanged starts or pauses the player, and onSurfaceDestroyed unregisters the receiver
 * and releases the player. Outside the span from surface creation to destruction, player and
 * receiver are null, and the later callbacks check for that.
 */
package wallpaper;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import app.compat.DispatchReceiver;

import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.CinimaWallService;

/**
 * The live wallpaper's engine: a looping MediaPlayer on the wallpaper's surface, playing while
 * the wallpaper shows. DispatchReceiver kind 2 reloads it or sets its volume when the settings change.
 */
public final class WallpaperPlayerHolder extends WallpaperService.Engine {
    public final CinimaWallService service;
    public MediaPlayer player;
    private DispatchReceiver receiver;

    public WallpaperPlayerHolder(CinimaWallService service) {
        // The engine is an inner class of WallpaperService, so this qualified superclass call
        // binds it to the given service as its enclosing instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        player = new MediaPlayer();
        player.setSurface(holder.getSurface());
        player.setLooping(true);
        // The boolean "vAudi" in "pref_app_myprefs" sets both channels to full volume 1.0 when it
        // is true, and to 0.0 (muted) when it is false or absent.
        float volume = service.getSharedPreferences("pref_app_myprefs", Context.MODE_PRIVATE).getBoolean("vAudi", false) ? 1.0f : 0.0f;
        player.setVolume(volume, volume);
        // A bad source or a failed prepare is only logged: the player stays unstarted, and the
        // receiver below is still registered.
        try {
            player.setDataSource(CinimaWallService.getVideoSource(service.getApplicationContext()));
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.d("Log", "" + e.getMessage());
        }
        receiver = new DispatchReceiver(this, 2);
        IntentFilter filter = new IntentFilter(CinimaWallService.ACTION_UPDATE);
        // The flag overload of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED keeps
        // other apps from sending to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            service.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Visibility can change before the surface exists or after it is destroyed, while player
        // is null.
        if (player == null) {
            return;
        }
        try {
            if (visible) {
                player.start();
            } else {
                player.pause();
            }
        } catch (IllegalStateException e) {
            Log.d("Log", "" + e.getMessage());
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // The null check and reset make a second destroy skip this; unregisterReceiver throws for
        // a receiver that is not registered.
        if (receiver != null) {
            service.unregisterReceiver(receiver);
            receiver = null;
        }
        if (player != null) {
            player.release();
            // After the reset, later visibility changes do nothing.
            player = null;
        }
    }
}
