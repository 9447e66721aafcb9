// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (not served here): only the members this app calls.
package com.google.firebase.perf.metrics;

/** Times the app's start; prn is the first onCreate time, cOm6 marks a start too late to time. */
public class AppStartTrace {
    /** onCreateTime (a firebase-perf Timer), null until the first activity is created. */
    public Object prn;
    /** isTooLateToInitUI */
    public boolean cOm6;
    public static com.google.firebase.perf.util.Timer PERF_CLASS_LOAD_TIME;
    public final com.google.firebase.perf.transport.TransportManager transportManager = new com.google.firebase.perf.transport.TransportManager();
}
