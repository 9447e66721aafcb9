// Stand-in for Crashlytics' BreadcrumbSource (not served here): only the type this app names.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
}
