// Stand-in for Crashlytics' analytics connector holder (obfuscated name kept; not served here): only the field this app reads.
package reporting;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class DialogCodes {
    public CrashlyticsCore controller;
}
