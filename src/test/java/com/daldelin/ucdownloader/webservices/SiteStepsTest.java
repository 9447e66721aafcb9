/*
 * Exercises the Triller, MX TakaTak, Likee and Facebook paths from MainActivity against one
 * StandInServer serving clips/clip1.mp4. All four base URLs on DownloadVideosMain are static, so
 * sitesOnAFolder points them at the server and realSites restores the values that defaults
 * captured when the test object was built. The Facebook path runs a site script in a WebView.
 * ScriptWebView captures that script instead of running it, and the test replays the console
 * message the script would log. download polls as in the other download tests and puts the link in
 * its failure message.
 */
package com.daldelin.ucdownloader.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.savedDownloads;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import sites.StandInServer;

/** Triller, MX TakaTak, Likee and Facebook links typed on the download screen, each through its own step. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SiteStepsTest.ScriptWebView.class)
public class SiteStepsTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    /**
     * These are read at construction, before sitesOnAFolder overwrites the statics, so they hold
     * the values to restore.
     */
    private final String[] defaults = {DownloadVideosMain.TRILLER_BASE_URL, DownloadVideosMain.MXTAKATAK_MEDIA_BASE_URL,
            DownloadVideosMain.LIKEE_BASE_URL, DownloadVideosMain.X2DOWNLOAD_BASE_URL};
    private StandInServer server;
    private String base;

    /** Robolectric's WebView, keeping the last script given to it. */
    @Implements(WebView.class)
    public static class ScriptWebView extends ShadowWebView {
        /**
         * Static because Robolectric creates the shadow instance itself; the test reaches the
         * WebView's chrome client through last.
         */
        static ScriptWebView last;
        static String script;

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            last = this;
            ScriptWebView.script = script;
        }
    }

    @Before
    public void sitesOnAFolder() throws Exception {
        Files.write(new File(temp.newFolder("clips"), "clip1.mp4").toPath(), new byte[] {1, 2, 3});
        server = StandInServer.start(temp.getRoot());
        base = server.baseUrl();
        // Site paths are appended straight after base, as in base + "triller/video/clip1", so base
        // keeps its trailing slash here.
        DownloadVideosMain.TRILLER_BASE_URL = DownloadVideosMain.MXTAKATAK_MEDIA_BASE_URL = base;
        DownloadVideosMain.LIKEE_BASE_URL = DownloadVideosMain.X2DOWNLOAD_BASE_URL = base;
        // Static fields survive between tests, so the captured script is cleared to keep the
        // Facebook wait conditions fresh.
        ScriptWebView.script = null;
    }

    @After
    public void realSites() {
        server.stop();
        DownloadVideosMain.TRILLER_BASE_URL = defaults[0];
        DownloadVideosMain.MXTAKATAK_MEDIA_BASE_URL = defaults[1];
        DownloadVideosMain.LIKEE_BASE_URL = defaults[2];
        DownloadVideosMain.X2DOWNLOAD_BASE_URL = defaults[3];
    }

    private void download(String link, BooleanSupplier done) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.link_box)).setText(link);
        activity.findViewById(R.id.btn_download).performClick();
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The link serves as the assert message, so a failure inside unknownVideoShowsTheError's
        // loop names the site.
        assertTrue(link, done.getAsBoolean());
    }

    private boolean saving() {
        return shadowOf(downloads).getRequestCount() > 0;
    }

    @Test
    public void trillerLinkSavesTheApisVideo() throws Exception {
        download(base + "triller/video/clip1", this::saving);
        assertTrue(savedDownloads(activity).get(0), savedDownloads(activity).get(0).matches(base + "media/clips/clip1.mp4 -> Triller_\\d+\\.mp4"));
    }

    @Test
    public void mxTakaTakLinkSavesTheVideosFile() throws Exception {
        download(base + "mxtakatak/video/clip1", this::saving);
        // The MX TakaTak file is expected under a fixed path below base, not at the served clip's
        // path.
        assertTrue(savedDownloads(activity).get(0), savedDownloads(activity).get(0).matches(base + "video/clip1/download/1/h264_high_720.mp4 -> Mxtaktak_\\d+\\.mp4"));
    }

    @Test
    public void likeeShortLinkSavesTheApisPlainVideo() throws Exception {
        download(base + "likee.video/v/clip1", this::saving);
        assertTrue(savedDownloads(activity).get(0), savedDownloads(activity).get(0).matches(base + "media/clips/clip1.mp4 -> Likee_\\d+\\.mp4"));
    }

    @Test
    public void facebookLinkRunsX2downloadsScriptAndSavesTheLinkItLogs() throws Exception {
        download("https://www.facebook.com/watch/?v=clip1", () -> ScriptWebView.script != null);
        // The screen must inject a script that logs its result prefixed with Hello.
        assertTrue(ScriptWebView.script.contains("console.log('Hello'+decodeURIComponent(escape(r)))"));
        // The site's script, run, logs its result page.
        ScriptWebView.last.getWebChromeClient().onConsoleMessage(new ConsoleMessage("Hello$('#search-result').html('<a href=\""
                + base + "media/clips/clip1.mp4\">Download</a>');", "", 1, ConsoleMessage.MessageLevel.LOG));
        assertTrue(savedDownloads(activity).get(0), savedDownloads(activity).get(0).matches(base + "media/clips/clip1.mp4 -> Facebook_\\d+\\.mp4"));
    }

    @Test
    public void unknownVideoShowsTheError() throws Exception {
        for (String link : new String[] {base + "triller/video/nothing", base + "mxtakatak/video/nothing",
                base + "likee.video/v/nothing", "https://www.facebook.com/watch/?v=nothing"}) {
            // Counting toasts before each link makes the wait pass only on a new toast, because
            // the previous site's error toast is still the latest one.
            int toasts = ShadowToast.shownToastCount();
            download(link, () -> ShadowToast.shownToastCount() > toasts);
            assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        }
        // None of the four unknown videos may queue a request.
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }
}
