// Stand-in for Crashlytics' CrashlyticsRemoteConfigListener (obfuscated name kept; not served here).
package m2;

public interface YhZ_2 {
}
