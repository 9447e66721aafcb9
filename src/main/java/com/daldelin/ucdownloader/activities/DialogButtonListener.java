/*
 * Handles a dialog button click through an action id fixed at construction. Most ids just dismiss
 * the dialog that was clicked. Ids 1, 3, 4, 5, 6, 17 and 18 hand the dialog and button index to
 * static handlers on MainActivity, InstaFbStatusFragment, MainActivityNewUi or
 * DownloadMainFragment. Any other id dismisses the static dialog held by DownloadVideosMain,
 * unless its skipDismiss flag is set.
 */
package com.daldelin.ucdownloader.activities;

import android.content.DialogInterface;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 28 have their own cases. Anything else, including negative values, reaches the
     * default branch.
     */
    public final int actionId;

    /**
     * One class serves many dialogs, and only this id decides what a click does. A wrong id
     * quietly gives another dialog's behaviour and raises no error.
     */
    public DialogButtonListener(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Handles click events for various dialog buttons.
     * The action ID selects the handler that processes the click.
     *
     * @param dialogInterface The dialog that received the click
     * @param which Which button was clicked
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every explicit case returns, so only ids outside 0 to 28 reach default.
        switch (this.actionId) {
            // Case 0: All Supported Apps Dialog
            case 0:
                // Closes only the clicked dialog. The button index is ignored, so positive and
                // negative buttons act the same.
                dialogInterface.dismiss();
                return;
                
            // Case 1: Main Activity Dialog
            case 1:
                // Passes the dialog and the button index on, so MainActivity's static handler
                // decides what the click does.
                MainActivity.onDialogClick(dialogInterface, which);
                return;
                
            // Case 2: Subscription Activity Dialog
            case 2:
                dialogInterface.dismiss();
                return;
                
            // Case 3: Instagram Facebook Status Fragment Dialog
            case 3:
                InstaFbStatusFragment.onDialogClick(dialogInterface, which);
                return;
                
            // Case 4: Main Activity New UI Dialog
            case 4:
                // Ids 4, 5 and 6 all go to MainActivityNewUi, but each calls a different static
                // method; the id alone picks which one.
                MainActivityNewUi.onConfirmClick(dialogInterface, which);
                return;
                
            // Case 5: Main Activity New UI Dialog (alternate)
            case 5:
                MainActivityNewUi.onCancelClick(dialogInterface, which);
                return;
                
            // Case 6: Main Activity New UI Dialog (alternate)
            case 6:
                MainActivityNewUi.onDialogClick(dialogInterface, which);
                return;
                
            // Ids 7 to 16 act like ids 0 and 2: they close the clicked dialog and ignore which.
            case 7:
                dialogInterface.dismiss();
                return;
                
            case 8:
                dialogInterface.dismiss();
                return;
                
            case 9:
                dialogInterface.dismiss();
                return;
                
            case 10:
                dialogInterface.dismiss();
                return;
                
            case 11:
                dialogInterface.dismiss();
                return;
                
            case 12:
                dialogInterface.dismiss();
                return;
                
            case 13:
                dialogInterface.dismiss();
                return;
                
            case 14:
                dialogInterface.dismiss();
                return;
                
            case 15:
                dialogInterface.dismiss();
                return;
                
            case 16:
                dialogInterface.dismiss();
                return;
                
            // Case 17: Download Main Fragment Dialog
            case 17:
                // Ids 17 and 18 pick DownloadMainFragment's confirm and cancel handlers, in that
                // order.
                DownloadMainFragment.onConfirmClick(dialogInterface, which);
                return;
                
            // Case 18: Download Main Fragment Dialog (alternate)
            case 18:
                DownloadMainFragment.onCancelClick(dialogInterface, which);
                return;
                
            // Ids 19 to 28 also only dismiss the clicked dialog.
            case 19:
                dialogInterface.dismiss();
                return;
                
            case 20:
                dialogInterface.dismiss();
                return;
                
            case 21:
                dialogInterface.dismiss();
                return;
                
            case 22:
                dialogInterface.dismiss();
                return;
                
            case 23:
                dialogInterface.dismiss();
                return;
                
            case 24:
                dialogInterface.dismiss();
                return;
                
            case 25:
                dialogInterface.dismiss();
                return;
                
            case 26:
                dialogInterface.dismiss();
                return;
                
            case 27:
                dialogInterface.dismiss();
                return;
                
            case 28:
                dialogInterface.dismiss();
                return;
                
            // Default Case: Download Videos dialog
            default:
                // The default branch leaves dialogInterface alone and closes the shared static
                // DownloadVideosMain.dialog. When skipDismiss is true, that dialog stays open.
                if (!DownloadVideosMain.skipDismiss) {
                    DownloadVideosMain.dialog.dismiss();
                }
        }
    }
}
