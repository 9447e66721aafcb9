// Stand-in for com.google.android.material.appbar.HeaderBehavior (not served here): its fling scroller and offset setter.
package com.google.android.material.appbar;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HeaderBehavior {
    public OverScroller scroller;
    public int offset;

    /** Returns the change applied. */
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int newOffset) {
        int consumed = offset - newOffset;
        offset = newOffset;
        header.setTranslationY(newOffset);
        return consumed;
    }
}
