// Stand-in for Play Billing's BillingClientImpl (obfuscated name kept; not served here): only the members the code uses.
package billing;

import java.util.List;

public class BillingClientCore {
    public BroadcastManager broadcastManager = new BroadcastManager();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;

    public void setConnectionState(int state) {
        connectionState = state;
    }

    /** Records a call's result for billing's own logging (reason, operation); nothing is logged here. */
    public void logResult(int reason, int operation, BillingResult result) {
    }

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
