// Stand-in for Play Billing's BillingResult as used by its client internals (obfuscated name kept; not served here).
package billing;

public class ResultInfo {
    public final int responseCode;
    public final String debugMessage;

    public ResultInfo(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
