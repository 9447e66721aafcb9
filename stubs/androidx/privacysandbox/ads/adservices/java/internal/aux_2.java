// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated name kept; not served here).
package androidx.privacysandbox.ads.adservices.java.internal;

import billing.BillingResult;

public interface aux_2 {
    /** onAcknowledgePurchaseResponse(result) */
    void Ahx(BillingResult result);
}
