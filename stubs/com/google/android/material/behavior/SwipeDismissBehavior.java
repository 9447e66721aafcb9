// Stand-in for material's SwipeDismissBehavior (obfuscated member names kept; not served here): only the members this app calls.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** swipeDirection */
    public int YhZ;

    /** canSwipeDismissView(view) */
    public boolean nJY(View view) {
        return true;
    }
}
