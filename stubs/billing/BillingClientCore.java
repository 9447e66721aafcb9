// Stand-in for Play Billing's BillingClientImpl (obfuscated name kept; not served here): only the members the code uses.
package billing;

import java.util.List;

public class BillingClientCore {
    public BroadcastManager broadcastManager = new BroadcastManager();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public String versionName;
    public long versionCode;
    /** What the billing service said it supports. */
    public boolean subscriptionsSupported;
    public int highestInAppLevel;
    public boolean supportsLevel21, supportsLevel20, supportsLevel19, supportsLevel17, supportsLevel16, supportsLevel15,
            supportsLevel14, supportsLevel9, supportsLevel6;
    public OnBillingSetupFinished setupListener;
    public logging.BillingLoggerImpl logger = new logging.BillingLoggerImpl();

    public void setConnectionState(int state) {
        connectionState = state;
    }

    /** Records a call's result for billing's own logging (reason, operation); nothing is logged here. */
    public void logResult(int reason, int operation, BillingResult result) {
    }

    /** Records a failed call, with its detail, for billing's own logging; nothing is logged here. */
    public void logErrorWithDetail(int reason, int operation, BillingResult result, String detail) {
    }

    /** Records a log entry for billing's own logging; nothing is logged here. */
    public void logEvent(com.google.android.gms.internal.play_billing.zzlq entry) {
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
