// Stand-in for Crashlytics' DisabledBreadcrumbSource (obfuscated name kept; not served here): only the constructor this app calls.
package store;

public class DefaultStore implements Store {
}
