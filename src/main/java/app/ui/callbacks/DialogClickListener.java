/*
 * Routes a dialog button click to one of three static handlers on InstaFbStatusFragment, chosen by
 * the type number fixed at construction, and passes the fragment, the dialog and the clicked
 * button code through unchanged.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final InstaFbStatusFragment fragment;

    public DialogClickListener(InstaFbStatusFragment instaFbStatusFragment, int type) {
        this.type = type;
        this.fragment = instaFbStatusFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        switch (type) {
            case 0:
                InstaFbStatusFragment.onFirstDialogClick(instaFbStatusFragment, dialogInterface, which);
                return;
            case 1:
                InstaFbStatusFragment.onSecondDialogClick(instaFbStatusFragment, dialogInterface, which);
                return;
            // Every type other than 0 and 1, including negative ones, lands here, so type 2 and
            // type 7 both reach onThirdDialogClick.
            default:
                InstaFbStatusFragment.onThirdDialogClick(instaFbStatusFragment, dialogInterface, which);
                return;
        }
    }
}
