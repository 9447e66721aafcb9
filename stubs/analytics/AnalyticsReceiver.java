// Stand-in for Crashlytics' AnalyticsEventReceiver (obfuscated name kept; not served here): only the members this app implements.
package analytics;

import android.os.Bundle;

import reporting.DialogCodes;

public interface AnalyticsReceiver {
    void setAnalyticsConnector(DialogCodes connector);

    void logAnalyticsEvent(Bundle bundle, String name);
}
