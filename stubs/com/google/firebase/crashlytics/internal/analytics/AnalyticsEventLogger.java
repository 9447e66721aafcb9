// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger (not served here): only the type this app names.
package com.google.firebase.crashlytics.internal.analytics;

public interface AnalyticsEventLogger {
}
