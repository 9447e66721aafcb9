/*
 * Routes a dialog dismissal to the static handler of one of two main screens, chosen by the caseId
 * fixed at construction. Case 0 casts target to MainActivity, and every other value casts it to
 * MainActivityNewUi. A caseId that does not match the activity passed in therefore throws
 * ClassCastException only when the dialog closes.
 */
package com.daldelin.ucdownloader.activities;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    public final AppCompatActivity target;

    public DismissListener(AppCompatActivity activityHolder, int caseId) {
        this.caseId = caseId;
        this.target = activityHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseId) {
            case 0:
                MainActivity.onDialogDismissed((MainActivity) target, dialogInterface);
                return;
            default:
                MainActivityNewUi.onDialogDismissed((MainActivityNewUi) target, dialogInterface);
                return;
        }
    }
}
