// Stand-in for firebase-perf's FirebasePerformanceModule (obfuscated name kept; not served here): only the field this app reads.
package perfmodule;

import core.CoreComponent;

public class PerfModule {
    public CoreComponent coreComponent;
}
