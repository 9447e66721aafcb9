/*
 * Robolectric tests of stories by username on MainActivity and MainActivityNewUi, played through
 * each screen's WebView by hand. The site comes from the "remote.config" system property.
 * storySaved plays the page's steps in order: the load, the fill, the fill's answer, two seconds
 * of looper time and a link list. It returns the saved URL with the token payload masked. Two more
 * tests check that a later page finish does not fill the form again, and that without a site an
 * error toast shows and nothing loads.
 */
package app.welberio.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.RestoredProperty;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Stories by username: a typed user name or profile link, not logged in, is typed into the stories
 * site's page (Remote Config's stories_site_url) in the screen's web view; its links are collected
 * every 2 s and the story files among them are saved once.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesByUsernameTest {
    /**
     * The trailing slash matters: the loaded URL is compared to SITE exactly.
     */
    private static final String SITE = "https://stories.example/";

    /**
     * Tied to the property that the tests set as "stories_site_url=" + SITE; the last test sets
     * nothing.
     */
    @Rule
    public final RestoredProperty remoteConfig = new RestoredProperty("remote.config");

    /** Types the text, taps Download, and lets the site's page list a story link: the link saved. */
    private static String storySaved(Activity activity, WebView webView, String typed) {
        ((EditText) activity.findViewById(R.id.link_box)).setText(typed);
        // Clicking Download is expected to load SITE into the given WebView.
        activity.findViewById(R.id.btn_download).performClick();
        assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the page's arrival is simulated by calling the
        // client's onPageFinished.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, SITE);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("value ='amy.smith'"));
        // Answers the fill script with the JSON value null, so the screen goes on to collect
        // links.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        // Advances 2000 ms of looper time so the repeated link-collection script runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The payload is URL-safe base64 of JSON, without wrapping or padding, placed between "h."
        // and ".s" like a token's middle part.
        String payload = Base64.encodeToString("{\"url\":\"https://cdn.example/s.mp4\",\"filename\":\"amy_story.mp4\"}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String link = "https://stories.example/dl?token=h." + payload + ".s";
        // The answer is a JSON string of three links joined by "@_@". Only the middle one carries
        // a token, and exactly one download must follow.
        shadowOf(webView).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"https://stories.example/about@_@" + link + "@_@https://stories.example/help\"");

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertTrue(shadowOf(request).getDestination().getLastPathSegment().endsWith(".mp4"));
        // Masking the payload lets the saved URI be compared to a fixed string: it must be the
        // token link itself.
        return shadowOf(request).getUri().toString().replace(payload, "PAYLOAD");
    }

    @Test
    public void aTypedUserNameOnTheDownloadScreenSavesTheirStory() {
        System.setProperty("remote.config", "stories_site_url=" + SITE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://stories.example/dl?token=h.PAYLOAD.s",
                storySaved(activity, activity.findViewById(R.id.web_view_insta), "amy.smith"));
    }

    @Test
    public void aProfileLinkOnTheNewScreenSavesTheirStory() {
        System.setProperty("remote.config", "stories_site_url=" + SITE);
        MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        assertEquals("https://stories.example/dl?token=h.PAYLOAD.s",
                storySaved(activity, activity.binding.webView, "https://www.instagram.com/amy.smith/"));
    }

    @Test
    public void aPageReachedAfterTheClickIsNotFilledAgain() {
        System.setProperty("remote.config", "stories_site_url=" + SITE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view_insta);
        ((EditText) activity.findViewById(R.id.link_box)).setText("amy.smith");
        activity.findViewById(R.id.btn_download).performClick();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, SITE);
        // This is the fill script's callback from the first page finish.
        ValueCallback<String> filled = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, SITE + "result");
        // The same callback is still the last one, so the second page finish evaluated no new
        // script.
        assertSame(filled, shadowOf(webView).getLastEvaluatedJavascriptCallback());
    }

    @Test
    public void withoutAStoriesSiteTheDownloadScreenShowsTheError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.link_box)).setText("amy.smith");
        activity.findViewById(R.id.btn_download).performClick();
        // Lets the click's posted work, including the error toast, run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        // A null last URL means the WebView was never asked to load a page.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.web_view_insta)).getLastLoadedUrl());
    }
}
