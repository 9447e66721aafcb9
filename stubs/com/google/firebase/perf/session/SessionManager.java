// Stand-in for com.google.firebase.perf.session.SessionManager (not served here): only the members this app calls.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    /** The body of setApplicationContext's background lambda: no gauges are collected here. */
    public static void initGauges(SessionManager manager, android.content.Context context, PerfSession session) {
    }
}
