// Stand-in for com.google.firebase.messaging.EnhancedIntentService (not served here): the intent handler its worker calls.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class EnhancedIntentService {
    public static int status;

    public abstract void handleIntent(Intent intent);
}
