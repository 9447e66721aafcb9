// Stand-in for androidx.core's ActivityRecreator (not served here): its reflection fields and LifecycleCheckCallbacks.
package androidx.core.app;

import android.app.Application;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    /** ActivityThread.performStopActivity(IBinder, boolean, String), when found. */
    public static Method performStopActivity3Params;
    /** ActivityThread.performStopActivity(IBinder, boolean), when found. */
    public static Method performStopActivity2Params;

    private ActivityRecreator() {
    }

    public abstract static class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingActivity;
    }
}
