/*
 * Reacts to full-screen ad events for the coins screen. In mode 0, a dismissal only calls the base
 * method. In any other mode, a dismissal credits the reward at index 2 of coinRewards, refreshes
 * the coin label, starts a five-minute cooldown and stores its end under "adtime". A failure to
 * show produces the same toast in both modes.
 */
package com.daldelin.ucdownloader.activities;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.CoinStore;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final CoinsConsumableItemsActivity activity;

    public RewardAdCallback(CoinsConsumableItemsActivity coinsConsumableItemsActivity, int callbackMode) {
        mode = callbackMode;
        activity = coinsConsumableItemsActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {

        switch (mode) {
            case 0:
                super.onAdDismissedFullScreenContent();
                return;

            default:
                super.onAdDismissedFullScreenContent();
                CoinsConsumableItemsActivity coinsConsumableItemsActivity = activity;
                CoinStore coinStore = coinsConsumableItemsActivity.coinStore;
                Object reward = coinsConsumableItemsActivity.coinRewards.get(2);
                // The new balance is the stored "coins" value, or 0 if it is absent, plus the
                // reward; for example, 40 stored and a reward of 10 saves 50. coinRewards must
                // hold an Integer at index 2, or this line throws.
                coinStore.setCoins(coinsConsumableItemsActivity.coinStore.preferences.getInt("coins", 0) + ((Integer) reward).intValue());
                CoinsConsumableItemsActivity itemsActivity = activity;
                // The balance is read back from preferences after setCoins, so the label shows the
                // stored value.
                itemsActivity.coinsText.setText(itemsActivity.getString(R.string.available_coins_00) + itemsActivity.coinStore.preferences.getInt("coins", 0));
                // 300000 ms is five minutes.
                activity.startCooldown(300000L);
                // Stores the absolute end time of the cooldown, the current time plus the same
                // five minutes, rather than a duration.
                activity.coinStore.putLong("adtime", System.currentTimeMillis() + 300000);
        }

    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        switch (mode) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ToastUtils.showToast(activity, activity.getString(R.string.videonotavaliabl));
                return;

            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ToastUtils.showToast(activity, activity.getString(R.string.videonotavaliabl));
                break;
        }
    }
}
