/*
 * Tests MainActivity and its DownloadMainFragment: paste and clear, the empty-link toast, the link
 * download through the web view form page, its 60-second limit, and the exit sheet.
 * downloadThroughTheSite plays the web view's part. It loads INSTA_FORM_SITE, calls onPageFinished
 * by hand, checks that the injected script carries the link, and answers it with "null". The
 * fragment then polls the page with a script that collects anchors. The test answers that poll
 * with a JSON string of links joined by "@_@" and checks what reaches DownloadManager and that no
 * later poll or timeout fires. Delays are driven by advancing the main looper's clock.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.savedDownloads;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.welberio.download.InstaWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up activity and
     * its fragment.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DownloadMainFragment fragment =
            (DownloadMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);

    private EditText linkBox() {
        return activity.findViewById(R.id.link_box);
    }

    private WebView webView() {
        return activity.findViewById(R.id.web_view_insta);
    }

    /**
     * Idling after the click runs the work the click posted, so assertions see its effect.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advancing the looper clock runs every delayed task due within that time; the poll and
     * timeout tests depend on this.
     */
    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Types an Instagram link, taps Download and lets the download site's page finish loading. */
    private void downloadThroughTheSite() {
        // The link includes a query part, so the check below shows that the whole URL reaches the
        // page script intact.
        linkBox().setText("https://www.instagram.com/p/Cx1/?igsh=abc");
        tap(R.id.btn_download);
        assertEquals(DownloadMainFragment.INSTA_FORM_SITE, shadowOf(webView()).getLastLoadedUrl());
        InstaWebViewClient client = (InstaWebViewClient) shadowOf(webView()).getWebViewClient();
        client.onPageFinished(webView(), DownloadMainFragment.INSTA_FORM_SITE);
        // In the script the link appears with "/" written as "\/", the escaped form the assertion
        // expects.
        assertTrue(shadowOf(webView()).getLastEvaluatedJavascript().contains("instagram.com\\/p\\/Cx1\\/?igsh=abc"));
        // Answering the first script's callback lets the fragment go on to its polling.
        shadowOf(webView()).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
    }

    /** File names carry the time they were saved ("instagram_<millis>_name"); drops it. */
    private static Set<String> stripTimes(Set<String> saved) {
        // The regex removes the millisecond stamp, so "url -> instagram_123_clip.mp4" becomes "url
        // -> instagram_clip.mp4" and the sets can be compared.
        Set<String> plain = new HashSet<>();
        for (String entry : saved) {
            plain.add(entry.replaceAll("instagram_\\d+_", "instagram_"));
        }
        return plain;
    }

    @Test
    public void pasteFillsTheLinkBox() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/reel/Abc/"));
        tap(R.id.btn_paste);
        assertEquals("https://www.instagram.com/reel/Abc/", linkBox().getText().toString());
        tap(R.id.btn_clear);
        assertEquals("", linkBox().getText().toString());
    }

    @Test
    public void emptyBoxSaysSoAndStartsNothing() {
        tap(R.id.btn_download);
        assertEquals(activity.getString(R.string.enter_link), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void instagramLinkFromTheSitesPageSavesEachLinkOnce() {
        downloadThroughTheSite();
        // The first poll runs by 3000 ms; the script it evaluates is the anchor collector checked
        // next.
        idleFor(3000);
        String script = shadowOf(webView()).getLastEvaluatedJavascript();
        assertTrue(script.contains("getElementsByTagName('a')"));
        shadowOf(webView()).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"https://scontent.cdninstagram.com/v/photo1.jpg?x=1\\u0026y=2@_@https://example.com/about"
                        + "@_@https://scontent.cdninstagram.com/v/photo1.jpg?x=1\\u0026y=2@_@https://download.site/clip.mp4\"");

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // savedDownloads yields "url -> file name" entries, and a set is used because the test
        // does not pin the order of saving.
        Set<String> saved = new HashSet<>(savedDownloads(activity));
        assertEquals(new HashSet<>(Arrays.asList(
                "https://download.site/clip.mp4 -> instagram_" + "clip.mp4",
                "https://scontent.cdninstagram.com/v/photo1.jpg?x=1&y=2 -> instagram_" + "photo1.png")), stripTimes(saved));
        assertTrue(!fragment.getProgressDralogGenaratinglink().isShowing());

        // The polls stop once the links are saved: no later error, nothing saved again.
        idleFor(70_000);
        assertEquals(2, shadowOf(manager).getRequestCount());
        assertEquals(activity.getString(R.string.don_start), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noLinksWithinSixtySecondsShowsTheError() {
        downloadThroughTheSite();
        assertTrue(fragment.getProgressDralogGenaratinglink().isShowing());
        // At 59 s the dialog is still up, and by 64 s it is closed with the somthing toast, so the
        // limit falls between those times.
        idleFor(59_000);
        assertTrue(fragment.getProgressDralogGenaratinglink().isShowing());
        idleFor(5_000);
        assertTrue(!fragment.getProgressDralogGenaratinglink().isShowing());
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitSheet() {
        // Back shows the exit sheet: btn_stay closes it and leaves the activity running, and
        // btn_exit finishes the activity.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_stay).performClick();
        assertTrue(!sheet.isShowing() && !activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
