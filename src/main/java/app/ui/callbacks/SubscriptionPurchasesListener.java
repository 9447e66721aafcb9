/*
 * Turns the answer of a purchases query into the global ToastUtils.isPurchased flag. The flag is
 * true when at least one purchase in the list is in the PURCHASED state. It is false for an empty
 * list or when none is purchased.
 */
package app.ui.callbacks;

import com.android.billingclient.api.Purchase;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.util.List;

import billing.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

/** The main screen's purchases query (SubscriptionBillingListener): a bought subscription removes the ads. */
public final class SubscriptionPurchasesListener implements PurchasesResponseListener {
    public final MainActivityNewUi activity;

    public SubscriptionPurchasesListener(MainActivityNewUi activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        boolean purchased = false;
        for (Object purchase : list) {
            // OR-ing keeps the flag true once any purchase matched, whatever the order of the
            // list.
            purchased |= ((Purchase) purchase).getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        }
        ToastUtils.isPurchased = purchased;
    }
}
