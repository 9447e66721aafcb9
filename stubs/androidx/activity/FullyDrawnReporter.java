// Stand-in for androidx.activity.FullyDrawnReporter (not served here): only the members this app calls.
package androidx.activity;

/** Reports the activity fully drawn once no reporter holds it back any more. */
public class FullyDrawnReporter {
    private final Object lock = new Object();
    private final Runnable reportFullyDrawn;
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;

    public FullyDrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    /** The posted report's body: with no reporter left, reports fully drawn, once. */
    public static void runReport(FullyDrawnReporter reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run();
                reporter.reportedFullyDrawn = true;
            }
        }
    }
}
