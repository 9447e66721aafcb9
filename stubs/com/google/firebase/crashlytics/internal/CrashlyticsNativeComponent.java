// Stand-in for Crashlytics' CrashlyticsNativeComponent (not served here).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
