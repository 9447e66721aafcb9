// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (not served here): only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import dragging.DragTracker;

import java.lang.ref.WeakReference;

/** A side sheet's behavior; cOC is the sheet's view. */
public class SideSheetBehavior {
    /** viewRef */
    public WeakReference<View> cOC;
    /** viewDragHelper */
    public DragTracker EJFgt;
    /** state */
    public int YJKfr;

    /** setStateInternal(state) */
    public void NJJhy(int state) {
        YJKfr = state;
    }
}
