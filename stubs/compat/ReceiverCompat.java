// Stand-in for androidx.core's ContextCompat.registerReceiver (R8 outline kept under the name the code uses).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {

    private ReceiverCompat() {
    }

    /** Registers for a system broadcast, which on API 33+ needs the exported flag. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // No API-level branch here, unlike ContextCompat.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
