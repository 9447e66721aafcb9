// Stand-in for com.google.firebase.perf.transport.TransportManager (not served here): only the members this app calls.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

/** Sends performance metrics; nothing is sent here. */
public class TransportManager {
    public void log(TraceMetric metric, ApplicationProcessState state) {
    }

    public void syncLog(PerfMetric.Builder metric, ApplicationProcessState state) {
    }
}
