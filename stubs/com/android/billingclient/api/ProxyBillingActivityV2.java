// Stand-in for Play Billing's ProxyBillingActivityV2 (obfuscated member name kept; not served here): only the member this app reads.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** The receiver of the external offer's result. */
    public ResultReceiver NJT;
}
