/*
 * Checks the short-video web screen: its page reports a video URL through a JavaScript bridge,
 * which makes the download button appear and stores the URL, and tapping the button queues that
 * URL with DownloadManager under a timestamped name.
 */
package com.daldelin.ucdownloader.extraFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import app.lanvomex.HtmlSourceBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TikTokWebviewTest {
    private final TikTokWebview activity = Robolectric.buildActivity(TikTokWebview.class).setup().get();

    @Test
    public void aVideoThePageReportsShowsTheDownloadButton() throws InterruptedException {
        assertEquals(TikTokWebview.HOME, shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.downloadFab.getVisibility());
        // The bridge is registered on the WebView under the name HTMLOUT, which the page's script
        // calls.
        HtmlSourceBridge bridge = (HtmlSourceBridge) shadowOf(activity.binding.webView).getJavascriptInterface("HTMLOUT");
        // The page's script calls the bridge on the WebView's own thread.
        Thread page = new Thread(() -> bridge.showHTML(TikTokWebview.HOME, "https://v16.tiktokcdn.com/clip.mp4"));
        page.start();
        // join makes sure the bridge call has ended before the main looper is idled to run what it
        // posted.
        page.join();
        // The bridge runs off the main thread, so the view change is posted; only after idling is
        // the button visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.downloadFab.getVisibility());
        assertEquals("https://v16.tiktokcdn.com/clip.mp4", activity.videoUrl);
    }

    @Test
    public void theDownloadButtonSavesTheVideo() {
        activity.videoUrl = "https://v16.tiktokcdn.com/clip.mp4";
        activity.binding.downloadFab.performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals("https://v16.tiktokcdn.com/clip.mp4", shadowOf(request).getUri().toString());
        // The name is TikTokWeb_, digits, then .mp4.
        assertTrue(shadowOf(request).getDestination().getLastPathSegment().matches("TikTokWeb_\\d+\\.mp4"));
    }
}
