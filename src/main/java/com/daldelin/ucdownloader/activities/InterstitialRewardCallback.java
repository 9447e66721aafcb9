package com.daldelin.ucdownloader.activities;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The coin store's interstitial: watching it to the end adds coinRewards[3] to the balance and
 * starts the same five-minute cooldown as the video ad.
 */
public final class InterstitialRewardCallback extends FullScreenContentCallback {
    public final CoinsConsumableItemsActivity activity;

    public InterstitialRewardCallback(CoinsConsumableItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Paid when the ad is dismissed. coinRewards[3] is 5, so a balance of 120 becomes 125.
        activity.coinStore.setCoins(activity.coinStore.preferences.getInt("coins", 0) + activity.coinRewards.get(3));
        activity.coinsText.setText(activity.getString(R.string.available_coins_00) + activity.coinStore.preferences.getInt("coins", 0));
        // 300000 ms is five minutes. The end time is also saved as "adtime" so that reopening the
        // store resumes the cooldown.
        activity.startCooldown(300000L);
        activity.coinStore.putLong("adtime", System.currentTimeMillis() + 300000);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reward and no cooldown when the ad could not show.
        ToastUtils.showToast(activity, activity.getString(R.string.videonotavaliabl));
    }
}
