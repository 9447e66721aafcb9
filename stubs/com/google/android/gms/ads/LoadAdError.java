// Stand-in for com.google.android.gms.ads.LoadAdError (not served here): only the members this app calls.
package com.google.android.gms.ads;

/** A failed ad load. No ads are served here: every load ends with code 3, "No ad loaded". */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
