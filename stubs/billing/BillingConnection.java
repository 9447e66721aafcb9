// Stand-in for Play Billing's BillingClient (renamed here; not served).
package billing;

public abstract class BillingConnection {
    /** Logs a billing event (reason code, operation code, result); nothing is logged here. */
    public void sendRequest(int reason, int operation, BillingResult result) {
    }
}
