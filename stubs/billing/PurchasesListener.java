// Stand-in for Play Billing's PurchasesResponseListener (obfuscated name kept; not served here).
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesResult(ResultInfo result, List purchases);
}
