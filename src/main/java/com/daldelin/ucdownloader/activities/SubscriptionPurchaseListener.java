/*
 * Receives every billing callback for one SubscriptionActivity. A successful connection starts two
 * queries: the plans query comes back here through onResponse, and the purchases query goes to
 * TaskDispatcher with an ErrorCodes wrapper. Failures are turned into an ErrorMessageRunnable mode
 * and a step that closes the waiting dialog, and both are posted to the UI thread.
 */
package com.daldelin.ucdownloader.activities;

import com.android.billingclient.api.Purchase;

import java.util.List;

import androidx.activity.DeferredTask;
import app.dispatch.TaskDispatcher;
import app.instagram.adapter.ErrorMessageRunnable;
import billing.BillingResult;
import billing.BillingResultListener;
import billing.ProductsResultListener;
import billing.SpannableChecker;
import emoji.support.NodeActionHandler;

/**
 * The subscription screen's billing answers: the connection (then the plans and the purchases
 * query), the plans, and the end of a purchase flow. Errors toast through ErrorMessageRunnable.
 */
public final class SubscriptionPurchaseListener
        implements BillingResultListener, ProductsResultListener, SpannableChecker.PurchasesUpdatedListener {
    public final SubscriptionActivity activity;

    public SubscriptionPurchaseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        // A failed connection is reported as code -1, which becomes mode 4.
        showError(-1);
    }

    @Override
    public void onResult(BillingResult result) {
        // Only code 0 counts as success; any other code stops here, before either query starts.
        if (result.responseCode != 0) {
            showError(result.responseCode);
            return;
        }
        activity.loadAllSubscribePackage();
        activity.billingClient.queryPurchasesAsync(new NodeActionHandler("subs"), new TaskDispatcher(new ErrorCodes(activity), 0));
    }

    @Override
    public void onResponse(BillingResult result, List products) {
        // The result code is not checked here, and showPlans touches views, so it runs on the UI
        // thread.
        activity.runOnUiThread(() -> activity.showPlans(products));
    }

    /** Paid: each purchase is handled and "ads are removed" shows; cancelled: a toast says so. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        // Every purchase is passed to handlesAlreadyPurchased, which ignores any that are not
        // PURCHASED. The dialog is posted once after all of them.
        if (result.responseCode == 0 && purchases != null) {
            for (Object purchase : purchases) {
                activity.handlesAlreadyPurchased((Purchase) purchase);
            }
            activity.runOnUiThread(() -> new TaskDispatcher(activity, 0).showAdsRemovedDialog());
        } else if (result.responseCode == 1) {
            // Code 1 is the user cancelling the flow.
            activity.runOnUiThread(new DeferredTask(activity, 13));
        } else {
            showError(result.responseCode);
        }
    }

    /** ErrorMessageRunnable's mode for a billing response code; the waiting dialog closes. */
    private void showError(int responseCode) {
        // Maps a billing code to a message mode. For example, 3 gives 0, 7 gives 3, -3 gives 5,
        // and an unlisted code such as 4 falls to 6.
        int mode;
        switch (responseCode) {
            case 3:
                mode = 0;
                break;
            case 5:
                mode = 1;
                break;
            case -2:
                mode = 2;
                break;
            case 7:
                mode = 3;
                break;
            case -1:
                mode = 4;
                break;
            case -3:
                mode = 5;
                break;
            default:
                mode = 6;
        }
        // Both steps are posted in order: the message first, then the step that closes the waiting
        // dialog.
        activity.runOnUiThread(new ErrorMessageRunnable(this, mode));
        activity.runOnUiThread(new SubscriptionTask(new ErrorCodes(activity), 0));
    }
}
