package com.daldelin.ucdownloader.activities;

import android.view.View;

/**
 * caseIndex picks the action. 0 and 1 buy the product at that position, 2 shows a rewarded ad, and
 * any other value launches a coroutine task.
 */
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
                // products must hold at least two entries for the first two buttons to work.
                activity.purchaseProduct((billing.CoinProduct)activity.products.get(0));
                return;
            case 1:
                activity.purchaseProduct((billing.CoinProduct)activity.products.get(1));
                return;
            case 2:
                int i = CoinsConsumableItemsActivity.defaultCoins;
                activity.getClass();
                com.daldelin.ucdownloader.utils.AdUtils.showRewardedAd(activity, new RewardAdCallback(activity, 1), true);
                return;
            default:
                int i2 = CoinsConsumableItemsActivity.defaultCoins;
                activity.getClass();
                LogTags onFinished = new LogTags(activity);
                kotlinx.coroutines.coMd_2 scope = kotlinx.coroutines.coMd_2.nJF;
                scheduler.BackgroundDispatcher dispatcher = kotlinx.coroutines.COH1_2.aux;
                // Runs ActivityTaskCoroutine on the COX_2.aux dispatcher, with onFinished wrapping
                // the same activity.
                kotlinx.coroutines.PrK_2.cOC(scope, kotlinx.coroutines.internal.COX_2.aux, null, new com.daldelin.ucdownloader.utils.ActivityTaskCoroutine(activity, onFinished, true, null), 2);
                return;
        }
    }
}
