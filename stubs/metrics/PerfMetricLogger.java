// Stand-in for firebase-perf's TransportManager (renamed here; not served): no metric is sent here.
package metrics;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public class PerfMetricLogger {
    public void log(PerfMetric.Builder metric, ApplicationProcessState state) {
    }
}
