// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (not served here): only the members this app calls.
package com.google.firebase.perf.metrics;

/** Times the app's start. */
public class AppStartTrace {
    /** A firebase-perf Timer, null until the first activity is created. */
    public Object onCreateTime;
    /** The start came too late to time. */
    public boolean isTooLateToInitUI;
    public static com.google.firebase.perf.util.Timer PERF_CLASS_LOAD_TIME;
    public final com.google.firebase.perf.transport.TransportManager transportManager = new com.google.firebase.perf.transport.TransportManager();
}
