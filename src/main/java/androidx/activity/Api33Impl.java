/*
 * Returns an activity's back-invoked dispatcher, a call that exists from API 33 onward.
 */
package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class Api33Impl {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
