// Stand-in for Crashlytics' AnalyticsEventReceiver (not served here): only the members this app implements.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import reporting.DialogCodes;

public interface AnalyticsEventReceiver {
    void setAnalyticsConnector(DialogCodes connector);

    void logAnalyticsEvent(Bundle bundle, String name);
}
