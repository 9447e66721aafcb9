/*
 * Checks the embedded page screen: the configured URL loads, the progress bar follows the
 * WebChromeClient's progress and hides at 100, and back must be pressed twice within two seconds
 * to leave, the first press only showing a toast.
 */
package com.daldelin.ucdownloader.extraFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.daldelin.ucdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EarningAppWebviewActivityTest {
    private final EarningAppWebviewActivity activity =
            Robolectric.buildActivity(EarningAppWebviewActivity.class).setup().get();

    @Test
    public void thePageLoadsWithItsProgressShown() {
        assertEquals(activity.getString(R.string.earning_app_url), shadowOf(activity.binding.webView).getLastLoadedUrl());
        // 40 is passed straight through as the bar's progress.
        shadowOf(activity.binding.webView).getWebChromeClient().onProgressChanged(activity.binding.webView, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        shadowOf(activity.binding.webView).getWebChromeClient().onProgressChanged(activity.binding.webView, 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Two seconds later the first press no longer counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The reset is a delayed post, so idling the looper two seconds runs it and clears
        // backPressedOnce.
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        // The first press sets the flag again and the second, with no time passed, finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
