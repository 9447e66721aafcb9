package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class cOPde_2 {
    /**
     * getOnBackInvokedDispatcher() exists only from API 33.
     */
    public static OnBackInvokedDispatcher aux(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
