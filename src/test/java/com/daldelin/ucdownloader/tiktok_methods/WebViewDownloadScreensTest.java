/*
 * Covers the WebView-based download screens. Each one opens with the link in EXTRA_LINK and loads
 * a helper site, taken from the remote.config property or from a built-in fallback. A polling
 * script then returns media links, which the screen queues with DownloadManager. pageGives
 * simulates the page finishing and the script answering. queued flattens the DownloadManager
 * shadow into readable "url -> name" lines with the varying digits masked.
 */
package com.daldelin.ucdownloader.tiktok_methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.RestoredProperty;
import com.daldelin.ucdownloader.activities.GetLinkThroughWebView;
import com.daldelin.ucdownloader.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewDownloadScreensTest {
    private static final String TIKTOK_LINK = "https://www.tiktok.com/@someone/video/7301";
    /**
     * Restores remote.config after each test, so a site or method chosen in one test cannot leak
     * into another.
     */
    @Rule
    public final RestoredProperty remoteConfig = new RestoredProperty("remote.config");

    private static <T extends Activity> T open(Class<T> screen, String link) {
        // setup() runs create through resume, so the screen has already started loading its site
        // when it is returned.
        return Robolectric.buildActivity(screen, new Intent().putExtra(CloudBypassWebviewActivity.EXTRA_LINK, link)).setup().get();
    }

    private static WebView webView(Activity screen) {
        return screen.findViewById(R.id.webView);
    }

    /** The site's page finishes loading and the polling script returns result (a JSON value). */
    private static void pageGives(Activity screen, String result) {
        WebView webView = webView(screen);
        // Calls the client's onPageFinished with the last loaded URL; this is what starts the
        // screen's script polling.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        // The result reaches the screen as JSON text, so strings arrive quoted and escaped, as in
        // the tests' literals.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each queued download as "url -> file name", with the time in the name dropped. */
    private static List<String> queued(Context context) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        List<String> queued = new ArrayList<>();
        // Ids are scanned from 0 up to the count inclusive and missing ones are skipped, so every
        // request is listed whether numbering starts at 0 or 1.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request != null) {
                queued.add(shadowOf(request).getUri() + " -> "
                        + shadowOf(request).getDestination().getLastPathSegment().replaceAll("_\\d{10,}", "_T"));
            }
        }
        return queued;
    }

    @Test
    public void tiktokLinkGoesToTheMethodRemoteConfigNames() {
        // Remote config names method 2 by its class name, and MainActivity must start exactly that
        // class.
        System.setProperty("remote.config", "tiktok_method=TikTokDownloadCloudBypassWebview_method_2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.EditText) main.findViewById(R.id.link_box)).setText(TIKTOK_LINK);
        main.findViewById(R.id.btn_download).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TikTokDownloadCloudBypassWebview_method_2.class.getName(), started.getComponent().getClassName());
        assertEquals(TIKTOK_LINK, started.getStringExtra(CloudBypassWebviewActivity.EXTRA_LINK));
    }

    @Test
    public void tiktokMethodSavesTheLinkItsSiteGives() {
        TikTokDownloadCloudBypassWebview_method_2 screen = open(TikTokDownloadCloudBypassWebview_method_2.class, TIKTOK_LINK);
        pageGives(screen, "\"http://127.0.0.1/v/clip.mp4?a=1\\u0026b=2\"");
        assertEquals(Arrays.asList("http://127.0.0.1/v/clip.mp4?a=1&b=2 -> Tiktok_T.mp4"), queued(screen));
        // The screen finishes itself once the download is queued.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tiktokMethodsPageGetsNoCameraOrMicrophone() {
        List<String> answers = new ArrayList<>();
        // A minimal request that records whether the chrome client grants it or denies it.
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://site.example/");
            }

            @Override
            public String[] getResources() {
                return new String[] {RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answers.add("granted " + Arrays.toString(resources));
            }

            @Override
            public void deny() {
                answers.add("denied");
            }
        };
        shadowOf(webView(open(TikTokDownloadCloudBypassWebview_method_5.class, TIKTOK_LINK))).getWebChromeClient().onPermissionRequest(request);
        // Exactly one answer, a denial, is expected; a grant of either resource would add a
        // "granted" entry.
        assertEquals(List.of("denied"), answers);
    }

    @Test
    public void siteComesFromRemoteConfigElseTheFallback() {
        // With no config the method 6 screen loads its fallback. With the key set, which is the
        // class's simple name plus _url, it loads that value.
        assertEquals("https://snaptik.app/", shadowOf(webView(open(TikTokDownloadCloudBypassWebview_method_6.class, TIKTOK_LINK))).getLastLoadedUrl());
        System.setProperty("remote.config", "TikTokDownloadCloudBypassWebview_method_6_url=https://site.example/tt");
        assertEquals("https://site.example/tt", shadowOf(webView(open(TikTokDownloadCloudBypassWebview_method_6.class, TIKTOK_LINK))).getLastLoadedUrl());
    }

    @Test
    public void openTikTokButtonOpensTheTikTokApp() {
        TikTokDownloadCloudBypassWebview_method_2 screen = open(TikTokDownloadCloudBypassWebview_method_2.class, TIKTOK_LINK);
        screen.findViewById(R.id.openAppButton).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The intent targets the given package and carries the site's home URL as data.
        assertEquals("com.zhiliaoapp.musically", started.getPackage());
        assertEquals("https://www.tiktok.com/", started.getDataString());
    }

    @Test
    public void instagramMethodWithoutASiteLoadsItsFallback() {
        assertEquals("https://snapsave.app", shadowOf(webView(open(InstagramDownloadCloudBypassWebview_method_0.class, "https://www.instagram.com/p/Cx1/"))).getLastLoadedUrl());
    }

    @Test
    public void facebookMethodSavesTheFirstFbcdnVideo() {
        System.setProperty("remote.config", "FacebookDownloadCloudBypassWebview_method_1_url=https://site.example/fb");
        FacebookDownloadCloudBypassWebview_method_1 screen = open(FacebookDownloadCloudBypassWebview_method_1.class, "https://fb.watch/x1");
        // Links arrive joined by @_@. The first one is not an fbcdn link and the third repeats the
        // second, yet one request is expected, named from the URL's last segment as
        // Facebook_T_clip.mp4.
        pageGives(screen, "\"https://site.example/about@_@https://video.xx.fbcdn.net/v/clip.mp4@_@https://video.xx.fbcdn.net/v/clip.mp4\"");
        assertEquals(Arrays.asList("https://video.xx.fbcdn.net/v/clip.mp4 -> Facebook_T_clip.mp4"), queued(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void instagramMethodSavesEachMediaLink() {
        System.setProperty("remote.config", "InstagramDownloadCloudBypassWebview_method_0_url=https://site.example/ig");
        InstagramDownloadCloudBypassWebview_method_0 screen = open(InstagramDownloadCloudBypassWebview_method_0.class, "https://www.instagram.com/p/Cx1/");
        // The play.google.com link is not queued; only the cdn link is saved, as Webvv_T.mp4.
        pageGives(screen, "\"https://play.google.com/store/x.mp4@_@https://cdn.example/reel.mp4\"");
        assertEquals(Arrays.asList("https://cdn.example/reel.mp4 -> Webvv_T.mp4"), queued(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void testingScreenSortsThePagesLinks() {
        System.setProperty("remote.config", "WebViewDownloadTesting_url=https://site.example/t");
        WebViewDownloadTesting screen = open(WebViewDownloadTesting.class, "https://www.instagram.com/p/Cx1/");
        // Of three links in, the repeated download link appears once in videoUrls and the scontent
        // link goes to imageUrls.
        pageGives(screen, "\"https://download.example/clip.mp4@_@https://scontent.example/p.jpg@_@https://download.example/clip.mp4\"");
        assertEquals(Arrays.asList("https://download.example/clip.mp4"), screen.videoUrls);
        assertEquals(Arrays.asList("https://scontent.example/p.jpg"), screen.imageUrls);
    }

    @Test
    public void facebookScreenLeavesOnASecondBackPress() {
        System.setProperty("remote.config", "FacebookDownloadCloudBypassWebview_method_1_url=https://site.example/fb");
        FacebookDownloadCloudBypassWebview_method_1 screen = open(FacebookDownloadCloudBypassWebview_method_1.class, "https://fb.watch/x1");
        // The first back press only shows the press-again toast.
        screen.onBackPressed();
        assertEquals(screen.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        // Waiting three seconds lets the press window run out, so the next press counts as a first
        // press again; only two presses close together leave the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.onBackPressed();
        assertTrue(!screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void linkThroughWebViewSavesThePagesVideo() {
        String link = "https://www.tiki.video/v/123";
        GetLinkThroughWebView screen = open(GetLinkThroughWebView.class, link);
        assertEquals(link, shadowOf(webView(screen)).getLastLoadedUrl());
        // Progress 100 counts as fully loaded and schedules the HTML extraction.
        shadowOf(webView(screen)).getWebChromeClient().onProgressChanged(webView(screen), 100);
        // After two seconds the delayed javascript: URL has loaded, and it calls the HTMLOUT
        // bridge with the page link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(webView(screen)).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML('" + link));
        ((GetLinkThroughWebView) shadowOf(webView(screen)).getJavascriptInterface("HTMLOUT")).showHTML(link, "https://cdn.example/v.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("https://cdn.example/v.mp4 -> Webvv_T.mp4"), queued(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void linkThroughWebViewGivesUpWithoutASource() {
        GetLinkThroughWebView screen = open(GetLinkThroughWebView.class, "https://www.tiki.video/v/123");
        shadowOf(webView(screen)).getWebChromeClient().onProgressChanged(webView(screen), 100);
        // No showHTML answer comes, so by six seconds the screen has shown the generic error
        // toast, finished, and queued nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(screen.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing() && queued(screen).isEmpty());
    }
}
