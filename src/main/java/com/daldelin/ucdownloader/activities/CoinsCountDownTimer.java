package com.daldelin.ucdownloader.activities;

import android.os.CountDownTimer;

import com.daldelin.ucdownloader.R;

import java.util.concurrent.TimeUnit;

// Shows the remaining time on both ad buttons every second and restores them when the countdown ends.
public final class CoinsCountDownTimer extends CountDownTimer {
    public final CoinsConsumableItemsActivity activity;

    public CoinsCountDownTimer(CoinsConsumableItemsActivity coinsConsumableItemsActivity, long millisInFuture) {
        // Ticks every 1000 ms, and both ad buttons show the same remaining time.
        super(millisInFuture, 1000L);
        this.activity = coinsConsumableItemsActivity;
    }

    @Override
    public final void onFinish() {
        CoinsConsumableItemsActivity coinsConsumableItemsActivity = this.activity;
        // The buttons get their labels back and are re-enabled only here. onTick changes their
        // text but never their enabled state.
        coinsConsumableItemsActivity.interstitialAdButton.setText(coinsConsumableItemsActivity.getString(R.string.watch_interstitial_ad_5_coins));
        CoinsConsumableItemsActivity coinsConsumableItemsActivity2 = this.activity;
        coinsConsumableItemsActivity2.interstitialAdButton.setEnabled(true);
        CoinsConsumableItemsActivity coinsConsumableItemsActivity3 = this.activity;
        coinsConsumableItemsActivity3.videoAdButton.setText(coinsConsumableItemsActivity3.getString(R.string.watch_video_ad_15_coins));
        CoinsConsumableItemsActivity coinsConsumableItemsActivity4 = this.activity;
        coinsConsumableItemsActivity4.videoAdButton.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Splits the remaining millis into two-digit h:m:s. For example, 3,725,000 ms gives
        // "01:02:05". Hours are not capped, so 100 or more hours prints three digits.
        String str = "" + String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        this.activity.interstitialAdButton.setText(str);
        this.activity.videoAdButton.setText(str);
    }
}
