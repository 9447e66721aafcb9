// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (obfuscated name kept; not served here).
package core;

import android.app.Application;

public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;
}
