// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender (obfuscated name kept; not served here).
package u2;

public final class YhZ_2 {
}
