package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.daldelin.ucdownloader.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The yt-dlp path, run against a small yt-dlp of the test's own (a shell script). */
@RunWith(RobolectricTestRunner.class)
public class DLApiActivityTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private File go;

    @Before
    public void fakeYtDlp() throws Exception {
        go = new File(temp.getRoot(), "go");
        File script = temp.newFile("yt-dlp");
        String json = "{\"id\":\"vid1\",\"fulltitle\":\"My clip\",\"duration\":12,\"formats\":["
                + "{\"format_id\":\"140\",\"ext\":\"m4a\",\"acodec\":\"mp4a\",\"vcodec\":\"none\"},"
                + "{\"format_id\":\"18\",\"ext\":\"mp4\",\"acodec\":\"mp4a\",\"vcodec\":\"avc1\"}]}";
        Files.write(script.toPath(), ("#!/bin/sh\n"
                + "case \"$1\" in\n"
                + "  --update-to) echo \"yt-dlp is up to date (nightly)\" ;;\n"
                + "  --dump-json) echo '" + json + "' ;;\n"
                + "  -f) [ \"$2\" = 18 ] || exit 3\n"
                + "      echo '[download]  40.0% of 1.00MiB at 1.00MiB/s ETA 00:02'\n"
                + "      while [ ! -f " + go + " ]; do sleep 0.1; done\n"
                + "      echo video-bytes > \"$5\" ;;\n"
                + "esac\n").getBytes(StandardCharsets.UTF_8));
        assertTrue(script.setExecutable(true));
        System.setProperty("yt-dlp.path", script.getAbsolutePath());
    }

    @After
    public void noYtDlp() {
        System.clearProperty("yt-dlp.path");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Notification progressNotification(NotificationManager manager) throws InterruptedException {
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void chosenFormatDownloadsInTheWorkerWithItsNotification() throws Exception {
        DLApiActivity activity = Robolectric.buildActivity(DLApiActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = progressNotification(manager);
        assertEquals("My clip", progress.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(40, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("Cancel", progress.actions[0].title.toString());

        assertTrue(go.createNewFile());
        File saved = new File(FileUtils.getDuionFolder(activity), "My clip.mp4");
        await(saved::exists);
        await(() -> shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("video-bytes\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void cancelActionStopsTheDownload() throws Exception {
        DLApiActivity activity = Robolectric.buildActivity(DLApiActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        progressNotification(manager).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> shadowOf(manager).getAllNotifications().isEmpty());
        assertFalse(new File(FileUtils.getDuionFolder(activity), "My clip.mp4").exists());
    }
}
