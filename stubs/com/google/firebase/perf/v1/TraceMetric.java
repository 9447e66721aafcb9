// Stand-in for firebase-perf's TraceMetric protobuf message (not served here): only the members this app calls.
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static class Builder {
        public Object build() {
            return new TraceMetric();
        }
    }
}
