// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (not served here): only the members this app calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
