// Stand-in for Crashlytics' ReportQueue (renamed here; not served): rate settings and the send counter; there is no transport to send through.
package reporting;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public final class ReportScheduler {
    /** Reports per minute. */
    public final double interval;
    /** Back-off base. */
    public final double factor;
    public final State state = new State();

    public static final class State {
        public final AtomicInteger count = new AtomicInteger();
    }

    public ReportScheduler(double interval, double factor) {
        this.interval = interval;
        this.factor = factor;
    }

    /** sendReport(report, source): nothing to send through here, so the source completes with the report. */
    public void schedule(CrashlyticsReportWithSessionId report, TaskCompletionSource source) {
        source.trySetResult(report);
    }

    /** calcStep(): the back-off exponent; nothing queues up here, so no back-off. */
    public double computeBase() {
        return 0;
    }
}
