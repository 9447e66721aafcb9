// Stand-in for com.google.firebase.crashlytics.internal.send.ReportQueue (not served here): rate settings and the send counter; there is no transport to send through.
package com.google.firebase.crashlytics.internal.send;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public final class ReportQueue {
    /** Reports per minute. */
    public final double interval;
    /** Back-off base. */
    public final double factor;
    public final State state = new State();

    public static final class State {
        public final AtomicInteger count = new AtomicInteger();
    }

    public ReportQueue(double interval, double factor) {
        this.interval = interval;
        this.factor = factor;
    }

    /** Nothing to send through here, so the source completes with the report. */
    public void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource source) {
        source.trySetResult(report);
    }

    /** The back-off exponent; nothing queues up here, so no back-off. */
    public double calcStep() {
        return 0;
    }
}
