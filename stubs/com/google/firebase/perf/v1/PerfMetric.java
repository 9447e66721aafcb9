// Stand-in for firebase-perf's PerfMetric protobuf message (not served here): no metric fields are kept here, so it encodes to no bytes.
package com.google.firebase.perf.v1;

public class PerfMetric {
    public byte[] toByteArray() {
        return new byte[0];
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setGaugeMetric(GaugeMetric metric) {
            return this;
        }

        public Builder setNetworkRequestMetric(NetworkRequestMetric metric) {
            return this;
        }

        public Builder setTraceMetric(TraceMetric metric) {
            return this;
        }
    }
}
