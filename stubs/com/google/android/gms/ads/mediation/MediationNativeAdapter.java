// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter (not served here): only the members this app calls.
package com.google.android.gms.ads.mediation;

/** A mediation adapter that serves native ads. */
public interface MediationNativeAdapter {
}
