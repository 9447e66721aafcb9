// Stand-in for Crashlytics' SettingsProvider (obfuscated name kept; not served here): only the type this app names.
package androidx.work.impl;

public class cOm2gt5_2 {
}
