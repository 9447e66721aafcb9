// Stand-in for Crashlytics' AnalyticsDeferredProxy handler lambda (obfuscated name kept; not served here): holds the hub it serves.
package app.ui;

public final class Listener {
    public final EventHub hub;

    public Listener(EventHub hub) {
        this.hub = hub;
    }
}
