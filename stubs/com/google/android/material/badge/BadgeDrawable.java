// Stand-in for com.google.android.material.badge.BadgeDrawable (not served here): there is no badge to place.
package com.google.android.material.badge;

import android.view.View;
import android.widget.FrameLayout;

public class BadgeDrawable {
    /**
     * Places nothing, unlike Material's.
     */
    public void updateBadgeCoordinates(View anchor, FrameLayout parent) {
    }
}
