// Stand-in for com.google.firebase.FirebaseApp (not served here): as firebase-perf's module holds it; only the type this app names.
package com.google.firebase;

public class FirebaseApp {
}
