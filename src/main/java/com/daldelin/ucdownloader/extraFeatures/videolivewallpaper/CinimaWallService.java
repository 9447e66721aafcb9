package com.daldelin.ucdownloader.extraFeatures.videolivewallpaper;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import wallpaper.WallpaperPlayerHolder;

/**
 * The video live wallpaper: it plays, looping, the video picked on MainActivityLivewallpaper.
 */
public class CinimaWallService extends WallpaperService {
    /** Sent to the playing wallpaper with an int "action": 1 reloads the video, 2 applies the sound setting. */
    public static final String ACTION_UPDATE = "com.daldelin.ucdownloader.LIVE_WALLPAPER_UPDATE";

    /** The picked video's path ("vPath" in pref_app_myprefs). */
    public static String getVideoSource(Context context) {
        // Null until a video has been picked, and callers check for that null.
        return context.getSharedPreferences("pref_app_myprefs", Context.MODE_PRIVATE).getString("vPath", null);
    }

    @Override
    public Engine onCreateEngine() {
        // Every engine the system asks for, such as a preview or the home screen, gets its own
        // player holder.
        return new WallpaperPlayerHolder(this);
    }
}
