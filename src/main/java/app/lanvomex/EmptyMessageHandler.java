/*
 * Handler whose handleMessage discards every message it receives.
 */
package app.lanvomex;

import android.os.Handler;
import android.os.Message;

public final class EmptyMessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
    }
}
