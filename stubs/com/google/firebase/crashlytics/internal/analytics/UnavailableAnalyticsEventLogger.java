// Stand-in for com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger (not served here): only the constructor this app calls.
package com.google.firebase.crashlytics.internal.analytics;

public class UnavailableAnalyticsEventLogger implements AnalyticsEventLogger {
    public final int kind;

    public UnavailableAnalyticsEventLogger(int kind) {
        this.kind = kind;
    }
}
