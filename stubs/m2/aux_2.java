// Stand-in for Crashlytics' CrashlyticsNativeComponent (obfuscated name kept; not served here).
package m2;

public interface aux_2 {
}
