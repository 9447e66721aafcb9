// Stand-in for Play Billing's constant BillingResults holder (obfuscated name kept; not served here): only the result the code reads.
package billing;

public final class Results {
    /** BillingResponseCode.SERVICE_TIMEOUT (-3). */
    public static final ResultInfo SERVICE_TIMEOUT = new ResultInfo(-3, "Timeout communicating with service.");

    private Results() {
    }
}
