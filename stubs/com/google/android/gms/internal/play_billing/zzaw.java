// Stand-in for Play Billing's internal response-code callback (obfuscated name kept; not served here).
package com.google.android.gms.internal.play_billing;

public abstract class zzaw {
    /** Told the service's response code. */
    public abstract void zza(int responseCode);
}
