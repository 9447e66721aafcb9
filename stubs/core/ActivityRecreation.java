// Stand-in for androidx.core's ActivityRecreator reflection fields (obfuscated name kept; not served here).
package core;

import java.lang.reflect.Method;

public final class ActivityRecreation {
    /** ActivityThread.performStopActivity(IBinder, boolean, String), when found. */
    public static Method performStopActivity3Params;
    /** ActivityThread.performStopActivity(IBinder, boolean), when found. */
    public static Method performStopActivity2Params;

    private ActivityRecreation() {
    }
}
