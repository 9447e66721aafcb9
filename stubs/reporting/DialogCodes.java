// Stand-in for Crashlytics' analytics connector holder (obfuscated name kept; not served here): only the field this app reads.
package reporting;

public class DialogCodes {
    public CrashController controller;
}
