// Stand-in for Crashlytics' SettingsProvider (not served here): only the type this app names.
package com.google.firebase.crashlytics.internal.settings;

public class SettingsProvider {
}
