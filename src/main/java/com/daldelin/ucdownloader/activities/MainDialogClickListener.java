/*
 * Forwards a dialog button click to one of five static MainActivity handlers, chosen by caseId.
 * The activity, the dialog and the pressed button index are passed through unchanged.
 */
package com.daldelin.ucdownloader.activities;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Values 0 to 3 pick the first four handlers. Any other value, including negatives and 5
        // or more, falls to onFifthDialogClick, so an out-of-range id never fails but always
        // reaches the fifth handler.
        switch (caseId) {
            case 0:
                MainActivity.onFirstDialogClick(activity, dialogInterface, which);
                return;
            case 1:
                MainActivity.onSecondDialogClick(activity, dialogInterface, which);
                return;
            case 2:
                MainActivity.onThirdDialogClick(activity, dialogInterface, which);
                return;
            case 3:
                MainActivity.onFourthDialogClick(activity, dialogInterface, which);
                return;
            default:
                MainActivity.onFifthDialogClick(activity, dialogInterface, which);
                return;
        }
    }
}
