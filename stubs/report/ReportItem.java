// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (renamed here; not served): the label logged for it.
package report;

public final class ReportItem {
    public final String label;

    public ReportItem(String label) {
        this.label = label;
    }
}
