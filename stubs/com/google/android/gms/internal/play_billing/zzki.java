// Stand-in for Play Billing's result-details proto (obfuscated name kept; not served here): only the members this app calls.
package com.google.android.gms.internal.play_billing;

public class zzki {
    public int responseCode;
    public String debugMessage;
    public int reason;
    public String detail;

    /** newBuilder() */
    public static zzke zzc() {
        return new zzke();
    }
}
