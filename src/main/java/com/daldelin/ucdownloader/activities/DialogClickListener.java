/*
 * Routes clicks from a dialog's views to one of nine static MainActivity handlers, passing along
 * the activity, the dialog and the clicked view. The index fixed at construction chooses the
 * handler, so one listener class can serve several buttons with different handlers.
 */
package com.daldelin.ucdownloader.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Values 0 to 7 map to the first through eighth handler; any other value falls through to the
     * ninth.
     */
    public final int index;

    public DialogClickListener(MainActivity mainActivity, Dialog dialog, int handlerIndex) {
        index = handlerIndex;
        activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity.handleFirstDialogClick(activity, dialog, view);
                break;
            case 1:
                MainActivity.handleSecondDialogClick(activity, dialog, view);
                break;
            case 2:
                MainActivity.handleThirdDialogClick(activity, dialog, view);
                break;
            case 3:
                MainActivity.handleFourthDialogClick(activity, dialog, view);
                break;
            case 4:
                MainActivity.handleFifthDialogClick(activity, dialog, view);
                break;
            case 5:
                MainActivity.handleSixthDialogClick(activity, dialog, view);
                break;
            case 6:
                MainActivity.handleSeventhDialogClick(activity, dialog, view);
                break;
            case 7:
                MainActivity.handleEighthDialogClick(activity, dialog, view);
                break;
            // For example, index 8 and index -1 both land here and call handleNinthDialogClick.
            default:
                MainActivity.handleNinthDialogClick(activity, dialog, view);
                break;
        }
    }
}
