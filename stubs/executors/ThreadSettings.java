// Stand-in for firebase-common's CustomThreadFactory settings (obfuscated name kept; not served here): only the members this app reads.
package executors;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
