// Stand-in for Crashlytics' BreadcrumbSource (obfuscated name kept; not served here): only the type this app names.
package events;

public interface Store {
}
