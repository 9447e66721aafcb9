// Stand-in for Firebase's FirebaseInstallationsApi (obfuscated name kept; not served here): only the members this app calls.
package ids;

import com.google.android.gms.tasks.Task;

/** The app installation's id and auth token. */
public interface IdProvider {
    /** getId() */
    Task requestId();

    /** getToken(false) */
    Task requestToken();
}
