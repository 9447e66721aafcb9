// Stand-in for Crashlytics' BreadcrumbSource (obfuscated name kept; not served here): only the type this app names.
package store;

public interface Store {
}
