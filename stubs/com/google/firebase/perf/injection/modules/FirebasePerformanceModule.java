// Stand-in for com.google.firebase.perf.injection.modules.FirebasePerformanceModule (not served here): only the field this app reads.
package com.google.firebase.perf.injection.modules;

import com.google.firebase.FirebaseApp;

public class FirebasePerformanceModule {
    public FirebaseApp firebaseApp;
}
