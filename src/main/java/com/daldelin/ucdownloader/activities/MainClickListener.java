/*
 * Forwards a click to one of four static MainActivity handlers, chosen by the caseIndex fixed at
 * construction. Indices 0, 1 and 2 each pick their own handler, and any other index falls to
 * onDefaultClick.
 */
package com.daldelin.ucdownloader.activities;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
   public final int caseIndex;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                MainActivity.onPrimaryClick(activity, view);
                return;
            case 1:
                MainActivity.onSecondaryClick(activity, view);
                return;
            case 2:
                MainActivity.onTertiaryClick(activity, view);
                return;
            default:
                MainActivity.onDefaultClick(activity, view);
                return;
        }
    }


}
