// Stand-in for firebase-remote-config's ConfigCacheClient (obfuscated name kept; not served here).
package e4;

import com.google.android.gms.tasks.Task;

public interface YJN_2 {
    /** get() */
    Task Ahx();
}
