// Stand-in for firebase-remote-config's FirebaseRemoteConfigInterop (obfuscated name kept; not served here).
package g4;

public interface aux_2 {
}
