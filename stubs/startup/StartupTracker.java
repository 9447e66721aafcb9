// Stand-in for a startup-trace singleton (Firebase Performance style; obfuscated name kept; not served here).
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTracker {
    private static final StartupTracker INSTANCE = new StartupTracker();

    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return INSTANCE;
    }
}
