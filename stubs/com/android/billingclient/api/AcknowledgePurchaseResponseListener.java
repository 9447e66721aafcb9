// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (not served here).
package com.android.billingclient.api;

import billing.BillingResult;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
