/*
 * Forwards a view click to one of seven static handlers on InstaFbStatusFragment, picked by the
 * type number stored at construction, and hands over the fragment and the clicked view. Both
 * fields are final, so an instance keeps routing to the same handler, and each target handler
 * needs its own instance.
 */
package app.ui.callbacks;

import android.view.View;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final InstaFbStatusFragment fragment;

    public FragmentClickListener(InstaFbStatusFragment instaFbStatusFragment, int type) {
        this.type = type;
        this.fragment = instaFbStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        // The type is read again on every click, but since it is final the branch taken never
        // changes for this instance.
        switch (type) {
            case 0:
                InstaFbStatusFragment.onFirstViewClick(instaFbStatusFragment, view);
                return;
            case 1:
                InstaFbStatusFragment.onSecondViewClick(instaFbStatusFragment, view);
                return;
            case 2:
                InstaFbStatusFragment.onThirdViewClick(instaFbStatusFragment, view);
                return;
            case 3:
                InstaFbStatusFragment.onFourthViewClick(instaFbStatusFragment, view);
                return;
            case 4:
                InstaFbStatusFragment.onFifthViewClick(instaFbStatusFragment, view);
                return;
            case 5:
                InstaFbStatusFragment.onSixthViewClick(instaFbStatusFragment, view);
                return;
            // Any type outside 0 to 5 falls through to here, so a number like 9 or -1 reaches
            // onSeventhViewClick without any error.
            default:
                InstaFbStatusFragment.onSeventhViewClick(instaFbStatusFragment, view);
                return;
        }
    }
}
