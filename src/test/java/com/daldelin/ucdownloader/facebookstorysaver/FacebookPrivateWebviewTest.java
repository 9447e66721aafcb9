/*
 * Checks the logged-in social video web screen. Download runs a script that returns the page HTML,
 * and the sd_src and hd_src links in it are offered in a quality dialog; the chosen one is queued
 * with DownloadManager. Logout, after a confirmation, clears the cookie for the home page and
 * loads it again.
 */
package com.daldelin.ucdownloader.facebookstorysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.CookieManager;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FacebookPrivateWebviewTest {
    private final FacebookPrivateWebview activity = Robolectric.buildActivity(FacebookPrivateWebview.class).setup().get();

    @Test
    public void thePickedQualityOfThePagesVideoIsSaved() {
        // The open page's HTML, as the Download button's script hands it back.
        String page = "<script>{\"sd_src\":\"https:\\/\\/video.fbcdn.net\\/sd.mp4\",\"hd_src\":\"https:\\/\\/video.fbcdn.net\\/hd.mp4\"}</script>";
        activity.binding.downloadButton.performClick();
        // evaluateJavascript hands back a JSON-encoded string, so the HTML is quoted the same way;
        // its escaped slashes must be undone to get plain URLs.
        shadowOf(activity.binding.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(page));
        // Item 1 is the second entry, the hd_src link.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The last queued request is taken, in case more than one was queued.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals("https://video.fbcdn.net/hd.mp4", shadowOf(request).getUri().toString());
        assertEquals(true, shadowOf(request).getDestination().getLastPathSegment().startsWith("Facebook_"));
    }

    @Test
    public void logOutClearsTheSessionAndReloads() {
        CookieManager.getInstance().setCookie(FacebookPrivateWebview.HOME, "c_user=42");
        // Loading another page first makes the reload of home after logout show in the last loaded
        // URL.
        activity.binding.webView.loadUrl("https://www.facebook.com/watch/1");
        activity.binding.logoutButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(CookieManager.getInstance().getCookie(FacebookPrivateWebview.HOME));
        assertEquals(FacebookPrivateWebview.HOME, shadowOf(activity.binding.webView).getLastLoadedUrl());
    }
}
