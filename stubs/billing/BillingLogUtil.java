// Stand-in for Play Billing's logging helpers (obfuscated name kept; not served here): only the members this app calls.
package billing;

import com.google.android.gms.internal.play_billing.zzlq;

public final class BillingLogUtil {
    private BillingLogUtil() {
    }

    /** The exception's class and message, for the log. */
    public static String describe(Exception exception) {
        return exception.getClass().getSimpleName() + ": " + exception.getMessage();
    }

    /** A log entry for a call (operation) that succeeded. */
    public static zzlq successEntry(int operation) {
        return new zzlq();
    }
}
