// Stand-in for com.google.android.material.appbar.AppBarLayout (not served here): only the members this app calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;


/** A vertical LinearLayout under AppBarLayout's name (no scrolling behaviour here). */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean liftOnScroll;
    public boolean lifted;

    /** Lifts when the scrolling child is scrolled away from its top. */
    public boolean shouldLift(android.view.View target) {
        return target != null && (target.canScrollVertically(-1) || target.getScrollY() > 0);
    }

    /** Returns whether it changed. */
    public boolean setLiftedState(boolean lifted) {
        // Only records the flag, while Material's AppBarLayout also redraws its lifted elevation.
        boolean changed = this.lifted != lifted;
        this.lifted = lifted;
        return changed;
    }

    /** The app bar's scroll behaviour, a HeaderBehavior. */
    public static class BaseBehavior extends HeaderBehavior {
        public BaseBehavior() {
        }

        /** Children do not snap here. */
        public void snapToChildIfNeeded(androidx.coordinatorlayout.widget.CoordinatorLayout parent, AppBarLayout appBar) {
        }

        /** The first child that can scroll vertically, or null. */
        public static android.view.View findFirstScrollingChild(androidx.coordinatorlayout.widget.CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                android.view.View child = parent.getChildAt(i);
                if (child.canScrollVertically(1) || child.canScrollVertically(-1)) {
                    return child;
                }
            }
            return null;
        }
    }
}
