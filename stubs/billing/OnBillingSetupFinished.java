// Stand-in for Play Billing's internal setup-finished listener (obfuscated name kept; not served here).
package billing;

public interface OnBillingSetupFinished {
    void onFinished(boolean ok);
}
