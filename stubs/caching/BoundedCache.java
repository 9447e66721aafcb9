// Stand-in for Crashlytics' UnavailableAnalyticsEventLogger (obfuscated name kept; not served here): only the constructor this app calls.
package caching;

public class BoundedCache implements cache.Cache {
    public final int kind;

    public BoundedCache(int kind) {
        this.kind = kind;
    }
}
