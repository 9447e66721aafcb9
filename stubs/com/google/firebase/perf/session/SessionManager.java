// Stand-in for com.google.firebase.perf.session.SessionManager (not served here): only the members this app calls.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
