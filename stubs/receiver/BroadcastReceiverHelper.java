// Stand-in for firebase-messaging's EnhancedIntentService (renamed here; not served): the intent handler its worker calls.
package receiver;

import android.content.Intent;

public abstract class BroadcastReceiverHelper {
    public static int status;

    public abstract void handleIntent(Intent intent);
}
