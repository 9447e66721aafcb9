// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (not served here): only the members this app calls.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

/** The app installation's id and auth token. */
public interface FirebaseInstallationsApi {
    Task getId();

    /** getToken(false) */
    Task getToken();
}
