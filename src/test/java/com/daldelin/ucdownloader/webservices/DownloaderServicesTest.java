/*
 * Types links into MainActivity's link box and follows each service's path to a download. The temp
 * folder holds clips/abc123.mp4 and clips/abc123.m4a, served by StandInServer, and remote.config
 * points the downloader, josh and snackvideo API URLs at that server. download clicks the button
 * and then polls, draining the main looper between sleeps, because the API calls finish on other
 * threads and post their results back. savedDownloads renders the queued requests as "url -> name"
 * lines.
 */
package com.daldelin.ucdownloader.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.savedDownloads;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.RestoredProperty;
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
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import sites.StandInServer;

/** Josh, SnackVideo and downloader-API links typed on the download screen, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderServicesTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    @Rule
    public final RestoredProperty remoteConfig = new RestoredProperty("remote.config");
    /**
     * A fresh activity per test; its DownloadManager is the one that receives the requests checked
     * below.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    private StandInServer server;
    private String base;

    @Before
    public void serverOnAFolder() throws Exception {
        // newFolder creates clips first, so the next line can write into it by relative path.
        Files.write(new File(temp.newFolder("clips"), "abc123.mp4").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(temp.getRoot(), "clips/abc123.m4a").toPath(), new byte[] {4});
        server = StandInServer.start(temp.getRoot());
        // The trailing slash is removed so that base + "/josh" has a single slash.
        base = server.baseUrl().replaceFirst("/$", "");
        // Comma-separated key=value pairs are read as remote config, and each API's base becomes a
        // path on the server.
        System.setProperty("remote.config", "downloader_api_url=" + base + "/downloader,josh_api_url=" + base
                + "/josh,snackvideo_api_url=" + base + "/snackvideo");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void download(String link, BooleanSupplier done) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.link_box)).setText(link);
        activity.findViewById(R.id.btn_download).performClick();
        // At most 50 rounds of 100 ms, about five seconds, before the final assert fails.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void joshLinkSavesThePlainRendition() throws Exception {
        download("https://share.myjosh.in/video/abc123", () -> shadowOf(downloads).getRequestCount() > 0);
        // The digits after joshvideo_ vary, so the name is matched by a regex.
        assertTrue(savedDownloads(activity).get(0).matches(base + "/media/clips/abc123.mp4 -> joshvideo_\\d+\\.mp4"));
    }

    @Test
    public void snackVideoLinkSavesItsFirstVideo() throws Exception {
        download("https://www.snackvideo.com/@amy/video/abc123?x=1", () -> shadowOf(downloads).getRequestCount() > 0);
        assertTrue(savedDownloads(activity).get(0).matches(base + "/media/clips/abc123.mp4 -> snackvideo_\\d+\\.mp4"));
    }

    @Test
    public void otherLinkListsTheApisFormatsAndSavesTheTappedOne() throws Exception {
        // For other sites the result is a bottom sheet of formats rather than a direct download.
        download("https://vimeo.com/abc123", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The first child of the content view holds the rows; row 1 is the mp4, labelled with its
        // title, and row 2 is the m4a.
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("abc123 mp4", ((Button) rows.getChildAt(1)).getText().toString());
        assertEquals("m4a", ((Button) rows.getChildAt(2)).getText().toString());
        rows.getChildAt(1).performClick();
        assertTrue(savedDownloads(activity).get(0).startsWith(base + "/media/clips/abc123.mp4 -> "));
    }

    @Test
    public void serviceErrorShowsTheError() throws Exception {
        // The server has no file for nothing, so the API call fails, the generic error toast
        // appears, and no request is queued.
        download("https://vimeo.com/nothing", () -> activity.getString(R.string.somthing).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }
}
