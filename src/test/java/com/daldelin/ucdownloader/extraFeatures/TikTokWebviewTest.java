package com.daldelin.ucdownloader.extraFeatures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
    public void aVideoThePageReportsShowsTheDownloadButton() {
        assertEquals(TikTokWebview.HOME, shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.downloadFab.getVisibility());
        HtmlSourceBridge bridge = (HtmlSourceBridge) shadowOf(activity.binding.webView).getJavascriptInterface("HTMLOUT");
        bridge.showHTML(TikTokWebview.HOME, "https://v16.tiktokcdn.com/clip.mp4");
        assertEquals(View.VISIBLE, activity.binding.downloadFab.getVisibility());
        assertEquals("https://v16.tiktokcdn.com/clip.mp4", activity.videoUrl);
    }
}
