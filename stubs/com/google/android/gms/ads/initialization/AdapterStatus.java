// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (not served here): only the members this app calls.
package com.google.android.gms.ads.initialization;

/** One mediation adapter's start-up state (none exist here). */
public interface AdapterStatus {
    State getInitializationState();

    String getDescription();

    int getLatency();

    enum State {
        NOT_READY,
        READY
    }
}
