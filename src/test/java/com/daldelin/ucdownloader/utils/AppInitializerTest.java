/*
 * Checks the app-open ad flow. A loaded ad passed to AppOpenLoadCallback is kept on the
 * initializer, shown on the next activity that starts, and dropped after dismissal. A saved
 * premium state stops it from being shown. TestAd records show calls and keeps the content
 * callback that the initializer installs, so the test can fire the showed and dismissed events
 * itself.
 */
package com.daldelin.ucdownloader.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daldelin.ucdownloader.AppController;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    /** An app-open ad that this test makes load. */
    static final class TestAd extends AppOpenAd {
        FullScreenContentCallback callback;
        Activity shownOn;

        @Override
        public void show(Activity activity) {
            // Records the activity instead of displaying anything, so a null shownOn means show
            // was never called.
            shownOn = activity;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Built on the test application, which has to be an AppController for the cast to succeed.
     */
    private final AppInitializer initializer = new AppInitializer((AppController) RuntimeEnvironment.getApplication());
    private final TestAd ad = new TestAd();

    @Test
    public void aLoadedAppOpenAdShowsOnTheNextScreenAndIsReplacedWhenDismissed() {
        new AppOpenLoadCallback(initializer).onAdLoaded(ad);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting MainActivity alone is enough to have the stored ad shown on it.
        assertEquals(main, ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        // isShowingAd is static, so it is read on the class; the showed event sets it and
        // dismissal clears it.
        assertTrue(AppInitializer.isShowingAd);
        ad.callback.onAdDismissedFullScreenContent();
        assertFalse(AppInitializer.isShowingAd);
        // After dismissal the used ad is no longer held by the initializer.
        assertNull(initializer.appOpenAd);
    }

    @Test
    public void usersWhoRemovedTheAdsSeeNoAppOpenAd() {
        // The saved premium value marks ads as removed, so the same load-then-start sequence must
        // not call show.
        new RemoteConfigReader(RuntimeEnvironment.getApplication()).savePremiumState("ppp");
        new AppOpenLoadCallback(initializer).onAdLoaded(ad);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ad.shownOn);
    }
}
