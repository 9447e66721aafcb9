// Stand-in for firebase-perf's FirebasePerformanceModule (obfuscated name kept; not served here): only the field this app reads.
package perfmodule;

import com.google.firebase.FirebaseApp;

public class PerfModule {
    public FirebaseApp coreComponent;
}
