/*
 * Handles a billing result for the main activity by reloading its subscription packages and then
 * querying the user's subscription purchases. onResult calls loadAllSubscribePackage first. It
 * then passes a SubscriptionPurchasesListener bound to the same activity to queryPurchasesAsync
 * with the "subs" type, so the purchase results come back to that listener. onError does nothing,
 * and any throwable inside onResult is only printed.
 */
package app.ui.callbacks;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResultListener;
import billing.SpannableChecker;
import emoji.support.NodeActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBillingListener implements BillingResultListener {

    public final MainActivityNewUi activity;

    public SubscriptionBillingListener(MainActivityNewUi mainActivityNewUi) {
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onResult(BillingResult billingResult) {
        MainActivityNewUi mainActivityNewUi = this.activity;
        // A null result throws here, before the try, so nothing is reloaded or queried.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        System.out.println("mypurchase 2 = ");
        try {
            mainActivityNewUi.loadAllSubscribePackage();
            BillingConnection billingClient = mainActivityNewUi.billingClient;
            // billingClient must already be set on the activity. If it is null, this throws and
            // the catch prints it, so the packages are reloaded but no purchase query is made.
            Intrinsics.checkNotNull(billingClient);
            SubscriptionPurchasesListener purchasesListener = new SubscriptionPurchasesListener(mainActivityNewUi);
            // The cast needs billingClient to be a SpannableChecker (Play Billing's BillingClientImpl).
            // Any other implementation throws, and the catch below only prints it.
            SpannableChecker billingConnectionImpl = (SpannableChecker) billingClient;
            billingConnectionImpl.queryPurchasesAsync(new NodeActionHandler("subs"), purchasesListener);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
