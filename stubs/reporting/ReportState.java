// Stand-in for a Crashlytics singleton the continuation reads (obfuscated name kept; not served here): only the field this app reads.
package reporting;

public final class ReportState {
    public static final ReportState instance = new ReportState();
}
