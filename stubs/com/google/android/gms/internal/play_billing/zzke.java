// Stand-in for Play Billing's result-details proto builder (obfuscated name kept; not served here): only the members this app calls.
package com.google.android.gms.internal.play_billing;

public class zzke {
    private final zzki result = new zzki();

    /** setResponseCode */
    public zzke zzn(int code) {
        result.responseCode = code;
        return this;
    }

    /** setDebugMessage */
    public zzke zzm(String message) {
        result.debugMessage = message;
        return this;
    }

    /** setReason */
    public zzke zzo(int reason) {
        result.reason = reason;
        return this;
    }

    /** setDetail */
    public zzke zza(String detail) {
        result.detail = detail;
        return this;
    }

    /** build() */
    public Object zzf() {
        return result;
    }
}
