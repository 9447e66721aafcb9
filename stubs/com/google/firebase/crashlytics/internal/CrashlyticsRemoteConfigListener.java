// Stand-in for Crashlytics' CrashlyticsRemoteConfigListener (not served here).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
