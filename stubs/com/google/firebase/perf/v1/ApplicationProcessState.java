// Stand-in for firebase-perf's ApplicationProcessState (not served here): only the values this app names.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
