// Stand-in for Play Billing's BillingClientImpl connection time-out runnable (obfuscated name kept; not served here): only the members this app calls.
package billing;

/** When the billing service does not answer in time, the client is marked disconnected and the listener told. */
public class DisconnectTask {
    public final BillingClientCore client;
    public final SetupListener listener;

    public DisconnectTask(BillingClientCore client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Hands the result to the listener. */
    public void deliver(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }

    /** Play Billing's BillingClientStateListener: the connection's outcome. */
    public interface SetupListener {
        void onBillingSetupFinished(BillingResult result);
    }
}
