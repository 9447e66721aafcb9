/*
 * Forwards an activity result to the static handleResult of the old-UI or new-UI main screen. Mode
 * 0 expects the owner to be a MainActivity, and any other mode expects a MainActivityNewUi. A
 * mismatched owner throws ClassCastException when a result arrives.
 */
package com.daldelin.ucdownloader.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

public final class ResultDispatcher implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final AppCompatActivity owner;

    public ResultDispatcher(AppCompatActivity activityHolder, int screenMode) {
        mode = screenMode;
        owner = activityHolder;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {

        switch (mode) {
            case 0:
                MainActivity.handleResult((MainActivity) owner, result);
                break;
            default:
                MainActivityNewUi.handleResult((MainActivityNewUi) owner, result);
                break;
        }

    }

}
