package app.ui.callbacks;

import com.android.billingclient.api.Purchase;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.util.List;

import billing.BillingResult;
import billing.nJR_2;

/** The main screen's purchases query (SubscriptionBillingListener): a bought subscription removes the ads. */
public final class SubscriptionPurchasesListener implements nJR_2 {
    public final MainActivityNewUi activity;

    public SubscriptionPurchasesListener(MainActivityNewUi activity) {
        this.activity = activity;
    }

    @Override
    public void aux(BillingResult billingResult, List list) {
        boolean purchased = false;
        for (Object purchase : list) {
            purchased |= ((Purchase) purchase).getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        }
        ToastUtils.isPurchased = purchased;
    }
}
