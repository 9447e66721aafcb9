// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl (obfuscated name kept; not served here): only the members this app calls.
package androidx.activity;

/** Holds the runnable to run once the next frame is drawn. */
public class CoB_2 {
    /** mRunnable: the pending runnable, cleared once it has run. */
    public Runnable NJE;
}
