/*
 * Tests how InstagramLoginActivity turns cookies into a stored session, and the logout button on
 * MainActivity. Cookies are put into CookieManager for LOGIN_URL before the activity is built.
 * loginPageLoaded then reports 100% progress through the web view's chrome client, which is the
 * point where the activity reads the cookies. With csrftoken, sessionid and ds_user_id all
 * present, the activity saves a session and finishes with RESULT_OK. Without sessionid it stays
 * open and saves nothing.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstagramLoginActivityTest {
    private static final String URL = InstagramLoginActivity.LOGIN_URL;

    /** The login page has finished loading in the activity's web view. */
    private static InstagramLoginActivity loginPageLoaded() {
        // setup() must already have loaded LOGIN_URL into the web view; the assertion pins that
        // before the progress call.
        InstagramLoginActivity activity = Robolectric.buildActivity(InstagramLoginActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // Progress 100 stands for the page having finished, and that triggers the cookie check, so
        // the cookies must be set before this call.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        return activity;
    }

    @Test
    public void loginWithTheThreeCookiesSavesTheSessionAndReturnsOk() {
        CookieManager.getInstance().setCookie(URL, "csrftoken=c1");
        CookieManager.getInstance().setCookie(URL, "sessionid=s1");
        CookieManager.getInstance().setCookie(URL, "ds_user_id=42");
        InstagramLoginActivity activity = loginPageLoaded();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ModelInstagramPref session = new PreferenceHelper(activity).getInstagramPref();
        assertEquals("s1", session.getPREFERENCE_SESSIONID());
        // The user id comes from the ds_user_id cookie, 42 here, and the CSRF value comes from
        // csrftoken.
        assertEquals("42", session.getPREFERENCE_USERID());
        assertEquals("c1", session.getPREFERENCE_CSRF());
        // contains is used rather than equals because the test does not pin the layout of the
        // joined cookie string, only that sessionid=s1 is in it.
        assertTrue(session.getPREFERENCE_COOKIES().contains("sessionid=s1"));
    }

    @Test
    public void withoutTheSessionCookieNothingIsSaved() {
        CookieManager.getInstance().setCookie(URL, "csrftoken=c1");
        CookieManager.getInstance().setCookie(URL, "ds_user_id=42");
        InstagramLoginActivity activity = loginPageLoaded();

        // Without sessionid the activity neither finishes nor stores anything, so getInstagramPref
        // returns null.
        assertFalse(activity.isFinishing());
        assertNull(new PreferenceHelper(activity).getInstagramPref());
    }

    @Test
    public void logoutOnTheDownloadScreenClearsTheSession() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A minimal JSON session is written straight into preferences so that logout has something
        // to clear.
        main.getSharedPreferences(PreferenceHelper.PREFS_NAME, 0).edit()
                .putString(PreferenceHelper.KEY_INSTA_DATA, "{\"PREFERENCE_SESSIONID\":\"s1\"}").commit();
        main.findViewById(R.id.btn_logout).performClick();
        // Idling runs any work the logout tap posted before the stored session is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(new PreferenceHelper(main).getInstagramPref());
    }
}
