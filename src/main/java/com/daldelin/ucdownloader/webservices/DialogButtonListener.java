/*
 * Click listener tied to one BottomSheetDialog, with its action fixed by the id given at
 * construction: ids 0 and 1 and any unlisted id cancel the dialog, while id 2 keeps the dialog
 * open and enlarges it.
 */
package com.daldelin.ucdownloader.webservices;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonId;
    public final BottomSheetDialog dialog;

    public DialogButtonListener(BottomSheetDialog dialog, int id) {
        this.buttonId = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int id = buttonId;
        BottomSheetDialog dialog = this.dialog;
        switch (id) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                return;
            case 2:
                // The sheet is expanded first and its peek height is then set to PEEK_HEIGHT_AUTO,
                // so it stays open at full height; this is the only path that does not cancel the
                // dialog.
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.getBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                return;
            default:
                dialog.cancel();
        }
    }
}
