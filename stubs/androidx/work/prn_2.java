// Stand-in for androidx.work's Logger (obfuscated name kept; not served here): get() and debug() only.
package androidx.work;

import android.util.Log;

public class prn_2 {
    private static final prn_2 INSTANCE = new prn_2();

    /** Logger.get(). */
    public static prn_2 YhZ() {
        return INSTANCE;
    }

    /** Logger.debug(tag, message). */
    public void aux(String tag, String message) {
        Log.d(tag, message);
    }
}
