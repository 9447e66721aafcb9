// Stand-in for Play Billing's BillingClientImpl (obfuscated name kept; not served here): only the members the code uses.
package billing;

import java.util.List;

public class BillingClientCore {
    public BroadcastManager broadcastManager = new BroadcastManager();

    /** Records a failed call for billing's own logging; nothing is logged here. */
    public void logFailure(int reason, int operation, ResultInfo result) {
    }

    /** Play Billing's BillingBroadcastManager: only the purchases-updated listener. */
    public static class BroadcastManager {
        public PurchasesUpdatedListener listener;
    }

    /** Play Billing's PurchasesUpdatedListener. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(ResultInfo result, List purchases);
    }
}
