// Stand-in for com.google.firebase.perf.util.Timer (not served here): only the type this app names.
package com.google.firebase.perf.util;

public class Timer {
}
