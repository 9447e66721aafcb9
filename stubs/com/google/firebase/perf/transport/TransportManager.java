// Stand-in for com.google.firebase.perf.transport.TransportManager (obfuscated member name kept; not served here): only the member this app calls.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

/** Sends performance metrics; nothing is sent here. */
public class TransportManager {
    /** log(traceMetric, appState) */
    public void ahx(TraceMetric metric, ApplicationProcessState state) {
    }
}
