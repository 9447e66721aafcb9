package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.compat.TaskRunnable;
import billing.ProductItem;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.AdManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CoinsConsumableItemsActivityTest {
    private final CoinsConsumableItemsActivity activity =
            Robolectric.buildActivity(CoinsConsumableItemsActivity.class).setup().get();

    private int balance() {
        return activity.coinStore.preferences.getInt("coins", 0);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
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
        assertEquals("00:05:00", activity.videoAdButton.getText().toString());
    }

    @Test
    public void withNoAdLoadedNothingIsEarned() {
        tap(R.id.videoAdButton);
        assertEquals(activity.getString(R.string.videonotavaliabl), ShadowToast.getTextOfLatestToast());
        tap(R.id.interstitialAdButton);
        assertEquals(0, balance());
    }

    @Test
    public void aCoinPackAnsweredUnpaidAddsNothing() {
        // Billing's product list, as it would deliver it.
        new TaskRunnable(12, activity, Arrays.asList(new ProductItem("100 coins", new ProductItem.OfferDetails("$0.99")),
                new ProductItem("200 coins", new ProductItem.OfferDetails("$1.99")))).run();
        assertEquals("$0.99  -  100 coins", activity.firstItemText.getText().toString());
        ShadowToast.reset();
        tap(R.id.firstItemText);
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, balance());
    }
}
