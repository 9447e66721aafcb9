// Stand-in for Play Billing's BillingClientImpl service connection (obfuscated name kept; not served here): only the members this app calls.
package billing;

public class BillingServiceConnection {
    public DeleteConfirmListener client;
    public OnBillingSetupFinished listener;

    /** Hands the setup's result to the setup listener. */
    public void deliverResult(BillingResult result) {
        if (listener != null) {
            listener.onFinished(result.responseCode == 0);
        }
    }
}
