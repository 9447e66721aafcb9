// Stand-in for Crashlytics' AnalyticsEventLogger (obfuscated name kept; not served here): only the type this app names.
package cache;

public interface Cache {
}
