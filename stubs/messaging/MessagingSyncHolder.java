// Stand-in for Firebase Messaging's SyncTask (obfuscated name kept; not served here): only the members the code uses.
package messaging;

import android.content.Context;

public class MessagingSyncHolder {
    public Component component = new Component();

    /** A topics sync waits for the network; none does here. */
    public boolean isSyncPending() {
        return false;
    }

    /** FirebaseMessaging's holder of the app context. */
    public static class Component {
        public Context context;
    }
}
