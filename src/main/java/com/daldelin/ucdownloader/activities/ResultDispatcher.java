package com.daldelin.ucdownloader.activities;

import app.compat.ActivityHolder;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

/**
 * Sends a result to the old or new main screen.
 */
public final class ResultDispatcher implements results.ResultListener {
    public final int mode;
    public final ActivityHolder owner;

    public ResultDispatcher(ActivityHolder activityHolder, int i) {
        mode = i;
        owner = activityHolder;
    }

    @Override // results.ResultListener
    public final void dispatchResult(results.ResultData result) {

        // Mode 0 expects a MainActivity owner and any other mode expects MainActivityNewUi. A
        // mismatched owner fails the cast.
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
