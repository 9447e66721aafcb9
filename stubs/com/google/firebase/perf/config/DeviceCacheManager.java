// Stand-in for com.google.firebase.perf.config.DeviceCacheManager (not served here): only the member this app uses.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public SharedPreferences sharedPreferences;
}
