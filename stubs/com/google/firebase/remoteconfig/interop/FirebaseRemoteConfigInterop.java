// Stand-in for firebase-remote-config's FirebaseRemoteConfigInterop (not served here).
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {
}
