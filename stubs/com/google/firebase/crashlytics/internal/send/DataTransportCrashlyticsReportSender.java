// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender (not served here).
package com.google.firebase.crashlytics.internal.send;

public final class DataTransportCrashlyticsReportSender {
}
