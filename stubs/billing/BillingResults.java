// Stand-in for Play Billing's BillingResults constants (renamed here; not served).
package billing;

public final class BillingResults {
    /** Response code 6 (ERROR). */
    public static final BillingResult errorResult = result(6, "An internal error occurred.");
    /** Response code 0 (OK). */
    public static final BillingResult okResult = result(0, "");
    /** Response code 2 (SERVICE_UNAVAILABLE): no billing service bound. */
    public static final BillingResult noServiceResult = result(2, "Billing service unavailable on device.");
    /** Response code -1 (SERVICE_DISCONNECTED). */
    public static final BillingResult disconnected = result(-1, "Service connection is disconnected.");

    /** The same results under the names the purchase-history call reads. */
    public static final BillingResult DISCONNECTED = disconnected;
    public static final BillingResult INTERNAL_ERROR = errorResult;

    private BillingResults() {
    }

    private static BillingResult result(int code, String message) {
        BillingResult r = new BillingResult();
        r.responseCode = code;
        r.debugMessage = message;
        return r;
    }
}
