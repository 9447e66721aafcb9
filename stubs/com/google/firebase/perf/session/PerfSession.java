// Stand-in for com.google.firebase.perf.session.PerfSession (not served here): only the type this app names.
package com.google.firebase.perf.session;

public class PerfSession {
}
