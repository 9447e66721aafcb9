/*
 * Drives the new-UI download screen under Robolectric through each path a link can take. With a
 * saved login session, it asks a local file server for the post's media info. Without one, it
 * loads the form site in the WebView and scripts it, and several links at once go through a
 * chooser dialog. Helpers type a link, tap Download and pump the main looper until the progress
 * dialog closes, since network answers arrive on another thread. Static state the tests change
 * (API base URL, purchase list, purchased flag, system property) is put back in finally blocks or
 * a rule.
 */
package com.daldelin.ucdownloader.activities.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.daldelin.ucdownloader.TestUtil.savedDownloads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import com.android.billingclient.api.Purchase;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.RestoredProperty;
import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.gson.Gson;

import org.junit.After;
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
import java.time.Duration;
import java.util.List;

import billing.SpannableChecker;
import sites.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewUiTest {
    /**
     * Holds the server's media folder; each test gets a fresh one.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    /**
     * Tied to the remote.config system property that loggedInWithServer points at the local
     * server, since a system property otherwise stays set for the rest of the JVM.
     */
    @Rule
    public final RestoredProperty remoteConfig = new RestoredProperty("remote.config");
    /**
     * Built when JUnit creates the test instance, so before any session or config is written; the
     * tests therefore depend on the activity reading them when Download is tapped, not at setup.
     */
    private final MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
    /**
     * Stays null in tests that never call loggedInWithServer, which is why stopServer checks it.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void download(String link) {
        // Idling after the click runs what the click posted to the main thread, but not replies
        // from OkHttp's own threads; awaitAnswer covers those.
        activity.binding.linkBox.setText(link);
        activity.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the request's answer, from OkHttp's thread, reach the main looper. */
    private void awaitAnswer() throws InterruptedException {
        // Polls at most 50 times with 100 ms sleeps, about five seconds, and stops as soon as the
        // progress dialog closes; on timeout it just returns and the caller's assertions fail.
        for (int i = 0; i < 50 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A logged-in session saved by the login screen, with these cookies, and the server on a folder. */
    private String loggedInWithServer(String cookies) throws Exception {
        // The server serves files from the temp root, so this file becomes the post's media under
        // the user folder, named after the shortcode the links use.
        File post = new File(temp.newFolder("alice"), "CxYz123AbC.mp4");
        Files.write(post.toPath(), new byte[] {1, 2, 3});
        server = StandInServer.start(temp.getRoot());
        // The trailing slash is cut so the config value and the expected URLs can add "/media/..."
        // without a double slash.
        String base = server.baseUrl().replaceFirst("/$", "");
        System.setProperty("remote.config", "instagram_api_url=" + base);
        // commit() rather than apply() writes synchronously, so the session is there before
        // Download reads it.
        activity.getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit().putString(PreferenceHelper.KEY_INSTA_DATA,
                new Gson().toJson(new ModelInstagramPref("s1", "42", cookies, "c1", "true"))).commit();
        return base;
    }

    @Test
    public void loggedInLinkSavesThePostFromTheMediaInfoAnswer() throws Exception {
        // The expected name is the user folder name followed directly by CxYz123AbC.mp4, with the
        // reel link's query ignored.
        String base = loggedInWithServer("sessionid=s1; csrftoken=c1; ds_user_id=42");
        download("https://www.instagram.com/reel/CxYz123AbC/?igsh=x");
        awaitAnswer();
        assertEquals(List.of(base + "/media/alice/CxYz123AbC.mp4 -> aliceCxYz123AbC.mp4"), savedDownloads(activity));
    }

    @Test
    public void refusedMediaInfoRequestShowsTheError() throws Exception {
        // Only a csrftoken cookie, without sessionid or ds_user_id; the test expects no file and
        // the generic error toast.
        loggedInWithServer("csrftoken=c1");
        download("https://www.instagram.com/p/CxYz123AbC/");
        awaitAnswer();
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
        assertTrue(savedDownloads(activity).isEmpty());
    }

    @Test
    public void unreachablePostJsonClosesTheDialogWithTheError() throws Exception {
        loggedInWithServer("sessionid=s1; csrftoken=c1; ds_user_id=42");
        // BASE_URL is a static field, so it is saved here and restored in finally, else later
        // tests would keep hitting a stopped server.
        String instagram = RetrofitClient.BASE_URL;
        RetrofitClient.BASE_URL = server.baseUrl();
        // Stopping the server after pointing BASE_URL at it makes the request fail to connect.
        server.stop();
        try {
            download("https://www.instagram.com/alice/nothing/");
            awaitAnswer();
        } finally {
            RetrofitClient.BASE_URL = instagram;
        }
        assertFalse(activity.progressDialog.isShowing());
        // The failed request is expected to show R.string.somthing, not the R.string.error_occ of
        // the refused case.
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutLinkGoesThroughTheSitesFormAndSavesItsLinks() {
        // No session is saved here, so the link goes to the form site in the WebView instead of
        // the server.
        download("https://www.instagram.com/p/Cx1/");
        WebView webView = activity.binding.webView;
        assertEquals(DownloadMainFragment.INSTA_FORM_SITE, shadowOf(webView).getLastLoadedUrl());
        // Finishing the page load triggers the first script, which carries the post link into the
        // form.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, DownloadMainFragment.INSTA_FORM_SITE);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("instagram.com/p/Cx1/"));
        // Answering "null" to the first script leads, 3000 ms later on the main looper, to a
        // second script that collects the page's anchors.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("getElementsByTagName('a')"));
        // The answer is one JSON string with links joined by "@_@"; only the CDN link is expected
        // to be saved, named with an _instagram_ prefix, a number and the last path segment
        // without its query.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"https://example.com/about@_@https://scontent.cdninstagram.com/v/clip.mp4?x=1\"");

        assertEquals(1, savedDownloads(activity).size());
        assertTrue(savedDownloads(activity).get(0).matches("https://scontent.cdninstagram.com/v/clip.mp4\\?x=1 -> _instagram_\\d+_clip.mp4"));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void sitesPageFailingToLoadShowsTheError() {
        download("https://www.instagram.com/p/Cx1/");
        WebView webView = activity.binding.webView;
        // Uses the older onReceivedError overload taking an error code, description and failing
        // URL.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", DownloadMainFragment.INSTA_FORM_SITE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void severalLinksAreListedAndSavedTogether() {
        // Two links in one text make a dialog titled with their count, 2, instead of an immediate
        // download.
        download("https://a.example/one.mp4 and https://a.example/two.jpg");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.links_found, 2), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Positive saves both under their own names with .jpg turned into .png: one.mp4 stays
        // one.mp4 and two.jpg becomes two.png.
        assertEquals(List.of("https://a.example/one.mp4 -> one.mp4", "https://a.example/two.jpg -> two.png"), savedDownloads(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuOpensLoginAndGalleryAndLogsOut() throws Exception {
        loggedInWithServer("sessionid=s1");
        activity.findViewById(R.id.btn_login).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees only the gallery
        // start.
        assertEquals(InstagramLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_history).performClick();
        assertEquals(GalleryActivityNewUi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_logout).performClick();
        assertEquals(null, new PreferenceHelper(activity).getInstagramPref());
        assertEquals(activity.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtSubscriptionFoundAtStartRemovesTheAds() throws Exception {
        // SpannableChecker.purchases feeds purchases to a freshly built activity; this one is a
        // purchase JSON for remove_ads_monthly.
        SpannableChecker.purchases.add(new Purchase("{\"productId\":\"remove_ads_monthly\",\"purchaseState\":0}", ""));
        try {
            // A new activity is needed because the purchase check runs at startup and the field's
            // activity was built before the purchase was added.
            Robolectric.buildActivity(MainActivityNewUi.class).setup();
            assertTrue(ToastUtils.isPurchased);
        } finally {
            // Both the list and the flag are static, so they are reset to keep the purchase from
            // reaching other tests.
            SpannableChecker.purchases.clear();
            ToastUtils.isPurchased = false;
        }
    }
}
