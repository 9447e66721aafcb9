// Stand-in for Play Billing's internal response-code listener (obfuscated name kept; not served here).
package com.google.android.gms.internal.play_billing;

public interface zzr {
    void zzb(int responseCode);
}
