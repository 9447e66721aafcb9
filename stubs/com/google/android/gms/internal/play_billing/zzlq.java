// Stand-in for Play Billing's log-entry proto (obfuscated name kept; not served here): only the members this app calls.
package com.google.android.gms.internal.play_billing;

public class zzlq {
    /** newBuilder() */
    public static zzlo zzc() {
        return new zzlo();
    }
}
