/*
 * Runs a cooldown countdown on the coins screen and ticks once per second. Each tick writes the
 * same remaining time to the activity's interstitial and video ad buttons. onFinish restores both
 * labels from string resources and re-enables the buttons. The buttons are read from the
 * activity's fields on every callback, so those fields must already be set when the timer starts.
 */
package com.daldelin.ucdownloader.activities;

import android.os.CountDownTimer;

import com.daldelin.ucdownloader.R;

import java.util.concurrent.TimeUnit;

// Shows the remaining time on both ad buttons every second and restores them when the countdown ends.
public final class CoinsCountDownTimer extends CountDownTimer {
    public final CoinsConsumableItemsActivity activity;

    public CoinsCountDownTimer(CoinsConsumableItemsActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.interstitialAdButton.setText(activity.getString(R.string.watch_interstitial_ad_5_coins));
        activity.interstitialAdButton.setEnabled(true);
        activity.videoAdButton.setText(activity.getString(R.string.watch_video_ad_15_coins));
        activity.videoAdButton.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The time is built as hours, then minutes minus whole hours, then seconds minus whole
        // minutes. For example, 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s,
        // which prints as "01:02:05". %02d only pads, so 100 hours prints as "100" and is never
        // truncated or wrapped at 24.
        String timeLeft = "" + String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        this.activity.interstitialAdButton.setText(timeLeft);
        this.activity.videoAdButton.setText(timeLeft);
    }
}
