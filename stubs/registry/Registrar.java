// Stand-in for firebase-components' Deferred.whenAvailable as Crashlytics calls it (obfuscated name kept; not served here).
package registry;

public interface Registrar {
    void register(app.ui.Listener listener);
}
