/*
 * Drives the app's yt-dlp download path under Robolectric. The yt-dlp binary is replaced by a
 * shell script that is written to a temporary folder before each test, and the app finds it
 * through the system property yt-dlp.path. The script answers --update-to, answers --dump-json
 * with a fixed two-format JSON, and for -f prints one progress line, waits for the go file, then
 * writes bytes to its fifth argument. Tests poll with await and idle the main looper, so that UI
 * work that arrives later (the format sheet, toasts, notifications) gets to run. The property is
 * cleared after each test.
 */
package com.daldelin.ucdownloader.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.DLApiActivity;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The yt-dlp path, run against a small yt-dlp of the test's own (a shell script). */
@RunWith(RobolectricTestRunner.class)
public class YtDlpDownloadTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    /**
     * Gate file: the script's -f branch loops until it exists, so the progress notification stays
     * up until the test creates it.
     */
    private File go;

    @Before
    public void fakeYtDlp() throws Exception {
        go = new File(temp.getRoot(), "go");
        File script = temp.newFile("yt-dlp");
        // Two formats: 140 (m4a, audio only) and 18 (mp4 with video); the first test expects sheet
        // buttons labelled ext then format_id, e.g. "mp4 18".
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
        // The other tests inherit this path; withoutYtDlpTheLinkShowsTheError overrides it with a
        // file that does not exist.
        System.setProperty("yt-dlp.path", script.getAbsolutePath());
    }

    @After
    public void noYtDlp() {
        System.clearProperty("yt-dlp.path");
    }

    /**
     * Polls up to 100 times, 100 ms apart (about 10 s), then asserts once more, so a condition
     * that is never met fails the test instead of hanging it.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Notification progressNotification(NotificationManager manager) throws InterruptedException {
        // Waits for exactly one notification, so a second, stray notification also fails the wait.
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /**
     * Depth-first search of the view tree for a Button whose text matches exactly; gives null when
     * none does.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog formatsSheet() throws InterruptedException {
        await(() -> {
            // The looper is idled inside the poll because the sheet appears only after work posted
            // to the main thread has run.
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog() instanceof BottomSheetDialog;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void linkFromTheDownloadScreenListsFormatsAndTheChosenOneDownloadsWithItsNotification() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.link_box)).setText("https://www.youtube.com/watch?v=vid1");
        activity.findViewById(R.id.btn_download).performClick();
        Dialog sheet = formatsSheet();
        assertTrue(button(sheet.getWindow().getDecorView(), "m4a 140") != null);
        // Choosing format 18 is the only choice the script accepts.
        button(sheet.getWindow().getDecorView(), "mp4 18").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.don_start), ShadowToast.getTextOfLatestToast());

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = progressNotification(manager);
        // The title is fulltitle and format id joined by an underscore; Cancel is the first
        // notification action, which cancelActionStopsTheDownload relies on.
        assertEquals("My clip_18", progress.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(40, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("Cancel", progress.actions[0].title.toString());

        // Releases the script; the file should then appear and the progress notification go away.
        assertTrue(go.createNewFile());
        // The expected name is that title plus the chosen format's ext.
        File saved = new File(FileUtils.getDuionFolder(activity, "My clip_18.mp4"), "My clip_18.mp4");
        await(saved::exists);
        await(() -> shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("video-bytes\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void withoutYtDlpTheLinkShowsTheError() throws Exception {
        // A yt-dlp path that does not exist makes the run fail, so the test expects the somthing
        // toast and the progress dialog closed again.
        System.setProperty("yt-dlp.path", new File(temp.getRoot(), "missing").getAbsolutePath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.link_box)).setText("https://vimeo.com/123");
        activity.findViewById(R.id.btn_download).performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.getString(R.string.somthing).equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
    }

    @Test
    public void cancelActionStopsTheDownload() throws Exception {
        DLApiActivity activity = Robolectric.buildActivity(DLApiActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sends the first action (Cancel) while the script still waits on the go file, which this
        // test never creates.
        progressNotification(manager).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> shadowOf(manager).getAllNotifications().isEmpty());
        // After cancelling, the notification must be gone and no file must have been saved.
        assertFalse(new File(FileUtils.getDuionFolder(activity, "My clip.mp4"), "My clip.mp4").exists());
    }
}
