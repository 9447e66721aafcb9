/*
 * Covers the video live wallpaper: picking a video through the system picker, handing the
 * wallpaper service its source, the battery-optimisation prompt shown at start, and the broadcast
 * receiver that tells the wallpaper's player to reload the video or apply the sound switch. The
 * activity and the receiver share preferences, so a switch flipped in the activity is what the
 * receiver reads on its next broadcast.
 */
package com.daldelin.ucdownloader.extraFeatures.videolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.compat.DispatchReceiver;
import wallpaper.WallpaperPlayerHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLivewallpaperTest {
    private final MainActivityLivewallpaper activity =
            Robolectric.buildActivity(MainActivityLivewallpaper.class).setup().get();

    @Test
    public void thePickedVideoIsTheOneTheWallpaperPlays() throws Exception {
        // Three known bytes let the test compare the file the service is given with the one
        // picked.
        File picked = File.createTempFile("clip", ".mp4");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        activity.binding.chooseVideo.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        // Feeds the picker's result back as if the user chose this file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Compares contents, not paths, so the service's source may be a copy of the picked file.
        File source = new File(CinimaWallService.getVideoSource(activity));
        assertTrue(java.util.Arrays.equals(new byte[]{1, 2, 3}, Files.readAllBytes(source.toPath())));
        activity.binding.setWallpaper.performClick();
        Intent set = shadowOf(activity).getNextStartedActivity();
        // The set-wallpaper intent names the wallpaper service through the live wallpaper
        // component extra.
        assertEquals(CinimaWallService.class.getName(), set.<android.content.ComponentName>getParcelableExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT").getClassName());
    }

    @Test
    public void theBatteryPromptOpensTheSystemsSetting() {
        // The prompt comes up during setup, so no action is needed before reading the latest
        // dialog.
        android.app.AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", settings.getAction());
        // The setting is opened for this app's own package URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void theReceiverReloadsTheVideoAndAppliesTheSoundSetting() {
        CinimaWallService service = Robolectric.setupService(CinimaWallService.class);
        WallpaperPlayerHolder engine = new WallpaperPlayerHolder(service);
        // A fresh MediaPlayer so its shadow records the data source and volume.
        engine.player = new MediaPlayer();
        activity.preferences.edit().putString("vPath", "/sdcard/clip.mp4").commit();
        // ShadowMediaPlayer rejects a data source it has no media info for, so the path is
        // registered first; 1000 is the duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/clip.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        DispatchReceiver receiver = new DispatchReceiver(engine, 2);

        // Action 1 makes the receiver set the player's data source to the vPath preference.
        receiver.onReceive(service, new Intent().putExtra("action", 1));
        assertEquals(DataSource.toDataSource("/sdcard/clip.mp4"), shadowOf(engine.player).getDataSource());
        // The first tap turns sound on, so action 2 sets the left volume to 1.0; the second tap
        // turns it off and the volume drops to 0.0.
        activity.binding.audioSwitch.performClick();
        receiver.onReceive(service, new Intent().putExtra("action", 2));
        assertEquals(1.0f, shadowOf(engine.player).getLeftVolume(), 0f);
        activity.binding.audioSwitch.performClick();
        receiver.onReceive(service, new Intent().putExtra("action", 2));
        assertEquals(0.0f, shadowOf(engine.player).getLeftVolume(), 0f);
    }
}
