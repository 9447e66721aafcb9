// Stand-in for a library broadcast handler that DispatchReceiver kind 1 forwards to (obfuscated name kept; not served here).
package events;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
