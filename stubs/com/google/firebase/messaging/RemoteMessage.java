// Stand-in for com.google.firebase.messaging.RemoteMessage (not served here): a push message as a test or the launcher hands it.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
