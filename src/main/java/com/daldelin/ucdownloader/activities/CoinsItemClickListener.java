/*
 * Routes a click on one of four coin-store items to a purchase, a rewarded ad or an interstitial,
 * chosen by the caseIndex fixed at construction. Indices 0 and 1 buy the first and second entries
 * of the activity's productList, 2 shows a rewarded ad, and any other index launches the
 * interstitial coroutine.
 */
package com.daldelin.ucdownloader.activities;

import android.view.View;

public final class CoinsItemClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CoinsConsumableItemsActivity activity;

    public CoinsItemClickListener(CoinsConsumableItemsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Each entry is cast to billing.ProductItem, so an entry of any other type throws
                // ClassCastException here.
                activity.purchaseProduct((billing.ProductItem)activity.productList.get(0));
                return;
            case 1:
                activity.purchaseProduct((billing.ProductItem)activity.productList.get(1));
                return;
            case 2:
                com.daldelin.ucdownloader.utils.AdManager.showRewardedAd(activity, new RewardAdCallback(activity, 1), true);
                return;
            default:
                InterstitialRewardCallback onFinished = new InterstitialRewardCallback(activity);
                // GlobalScope ties the launched coroutine to no lifecycle, so it is not cancelled
                // when the activity finishes.
                kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
                // Runs InterstitialShowCoroutine on the main dispatcher, with onFinished wrapping
                // the same activity.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new com.daldelin.ucdownloader.utils.InterstitialShowCoroutine(activity, onFinished, true, null));
                return;
        }
    }
}
