// Stand-in for Play Billing's BillingLoggerImpl (obfuscated name kept; not served here): nothing is logged here.
package logging;

import com.google.android.gms.internal.play_billing.zzlq;

public class BillingLoggerImpl {
    public void log(zzlq entry) {
    }
}
