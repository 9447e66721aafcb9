// Stand-in for Play Billing's BillingClientImpl service fields (obfuscated name kept; not served here): only the members the code uses.
package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzan;

public class DeleteConfirmListener extends BillingClientCore {
    public final Object lock = new Object();
    /** The billing service; never connected here. */
    public zzan service;
    public Context context;
}
