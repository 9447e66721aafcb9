// Stand-in for Play Billing's PurchasesResponseListener (obfuscated name kept; not served here).
package billing;

import java.util.List;

public interface nJR_2 {
    /** onQueryPurchasesResponse(result, purchases) */
    void aux(BillingResult billingResult, List list);
}
