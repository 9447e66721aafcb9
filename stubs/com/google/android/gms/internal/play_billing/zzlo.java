// Stand-in for Play Billing's log-entry proto builder (obfuscated name kept; not served here): only the members this app calls.
package com.google.android.gms.internal.play_billing;

public class zzlo {
    public zzki result;

    /** setResult(builder) */
    public zzlo zza(zzke builder) {
        result = (zzki) builder.zzf();
        return this;
    }

    /** setResult(result) */
    public zzlo zzm(zzki result) {
        this.result = result;
        return this;
    }

    /** build() */
    public Object zzf() {
        // Drops the stored result, unlike a real proto build.
        return new zzlq();
    }
}
