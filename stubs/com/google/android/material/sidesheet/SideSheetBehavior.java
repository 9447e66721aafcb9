// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (not served here): only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/** A side sheet's behavior; viewRef is the sheet's view. */
public class SideSheetBehavior {
    public WeakReference<View> viewRef;
    public ViewDragHelper viewDragHelper;
    public int state;
    public app.sidesheet.SheetEdge sheetDelegate = new app.sidesheet.SheetEdge(this, 1);
    public float hideFriction = 0.1f;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    public boolean draggable = true;
    public WeakReference<View> coplanarSiblingViewRef;
    public final Set callbacks = new LinkedHashSet();

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Settles at once. */
    public void startSettling(View child, boolean isReleasingView, int state) {
        // Jumps straight to the state, while Material animates through STATE_SETTLING.
        setStateInternal(state);
    }
}
