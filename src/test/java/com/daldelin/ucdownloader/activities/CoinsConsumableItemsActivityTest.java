/*
 * Tests the coin store screen: a rewarded video ad that runs to its end credits coins and starts a
 * cooldown, having no ad loaded credits nothing, and billing plans read from the "billing.plans"
 * system property fill the two pack rows. The balance is read straight from the store's
 * preferences. The static AdManager.rewardedAd is cleared after every test so that one test's ad
 * cannot carry into the next.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.RestoredProperty;
import com.daldelin.ucdownloader.utils.AdManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinsConsumableItemsActivityTest {
    /**
     * Saves the property before each test and restores it afterward, because the billing test sets
     * it with System.setProperty and the value would otherwise stay set for later tests in the
     * same JVM.
     */
    @Rule
    public final RestoredProperty plans = new RestoredProperty("billing.plans");
    /**
     * Each test instance builds its own set-up activity here; the billing test builds a second one
     * after setting the property.
     */
    private final CoinsConsumableItemsActivity activity =
            Robolectric.buildActivity(CoinsConsumableItemsActivity.class).setup().get();

    private int balance() {
        return activity.coinStore.preferences.getInt("coins", 0);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted, so the asserts see its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noAd() {
        AdManager.rewardedAd = null;
    }

    @Test
    public void aWatchedVideoAdAddsItsRewardAndRestsTheButtons() {
        // The test's own ad: it shows and is watched to the end.
        AdManager.rewardedAd = new RewardedAd() {
            FullScreenContentCallback callback;

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                // Calls the dismissal callback that the activity registered and never calls the
                // reward listener, so the 15 coins asserted below are credited without that
                // listener.
                callback.onAdDismissedFullScreenContent();
            }

            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return callback;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }
        };
        tap(R.id.videoAdButton);
        assertEquals(15, balance());
        assertEquals("Available coins: 15", activity.coinsText.getText().toString());
        assertFalse(activity.videoAdButton.isEnabled());
        // After one reward the button is disabled and its text becomes the 00:05:00 countdown
        // label.
        assertEquals("00:05:00", activity.videoAdButton.getText().toString());
    }

    @Test
    public void withNoAdLoadedNothingIsEarned() {
        // rewardedAd is null here because noAd cleared it after the previous test, so the video
        // button shows the not-available toast.
        tap(R.id.videoAdButton);
        assertEquals(activity.getString(R.string.videonotavaliabl), ShadowToast.getTextOfLatestToast());
        tap(R.id.interstitialAdButton);
        assertEquals(0, balance());
    }

    @Test
    public void theCoinPacksBillingListsAreShownAndATappedOneToldUnpaid() {
        // Two plans separated by ';', each in the form id|title|price; the rows below show them as
        // "price  -  title".
        System.setProperty("billing.plans", "coins_100|100 coins|$0.99;coins_200|200 coins|$1.99");
        CoinsConsumableItemsActivity store = Robolectric.buildActivity(CoinsConsumableItemsActivity.class).setup().get();
        assertEquals("$0.99  -  100 coins", store.firstItemText.getText().toString());
        assertEquals("$1.99  -  200 coins", store.secondItemText.getText().toString());
        // Clears the toast record so that the count below includes only the toast from tapping the
        // second pack.
        ShadowToast.reset();
        store.secondItemText.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
