package com.daldelin.ucdownloader.activities;

import android.app.Activity;
import android.util.Log;

/**
 * Holds the WebView download screen that a polling task, script callback or page session works
 * for, and logs the scripts' plain results under that screen's name.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Result of a form-filling or button-clicking script: nothing to act on, so it is only logged
     * for the screen it ran in.
     */
    public final void handleResult(String result) {
        // Tagged with the screen's simple class name so each screen's results can be told apart in
        // the log.
        Log.e(activity.getClass().getSimpleName(), "binding.progressBar reciveing data " + result);
    }
}
