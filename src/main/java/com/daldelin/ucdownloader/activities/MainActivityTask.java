/*
 * Runnable that performs one of seven MainActivity actions chosen by an index, so the same class
 * can be posted to handlers or to runOnUiThread for different jobs. Indices 0 to 4 call static
 * MainActivity task methods. Index 5 hides the loading view, and every other value shows it, both
 * through the activity's view binding.
 */
package com.daldelin.ucdownloader.activities;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityMainBinding;

public final class MainActivityTask implements Runnable {
    /**
     * Any value outside 0 to 5 falls into the default branch and shows the loading view.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int taskIndex) {
        index = taskIndex;
        activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                MainActivity.runFirstTask(activity);
                return;
            case 1:
                MainActivity.runSecondTask(activity);
                return;
            case 2:
                MainActivity.runThirdTask(activity);
                return;
            case 3:
                MainActivity.runFourthTask(activity);
                return;
            case 4:
                MainActivity.runFifthTask(activity);
                return;
            case 5:
                MainActivity mainActivity = activity;
                // Throws at once if the activity is null, before binding is read.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding = mainActivity.binding;
                // binding is a late-initialised property, so a task that runs before the activity
                // has set it fails here with an uninitialised-property error rather than a
                // NullPointerException.
                if (binding != null) {
                    // GONE also removes the loading view from layout.
                    binding.loadingView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the call above always throws; the throw only marks
                    // the branch as ending.
                    throw null;
                }
            default:
                MainActivity currentActivity = activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                ActivityMainBinding activityBinding = currentActivity.binding;
                if (activityBinding != null) {
                    // Shows the loading view; a later task with index 5 hides it again.
                    activityBinding.loadingView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
