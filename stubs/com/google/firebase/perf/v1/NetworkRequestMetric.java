// Stand-in for firebase-perf's NetworkRequestMetric protobuf message (not served here): only the type this app names.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
