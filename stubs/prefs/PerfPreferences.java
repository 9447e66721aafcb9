// Stand-in for firebase-perf's DeviceCacheManager (obfuscated name kept; not served here): only the member this app uses.
package prefs;

import android.content.SharedPreferences;

public class PerfPreferences {
    public SharedPreferences sharedPreferences;
}
