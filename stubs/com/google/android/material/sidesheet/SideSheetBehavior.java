// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (not served here): only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import dragging.DragTracker;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/** A side sheet's behavior; cOC is the sheet's view. */
public class SideSheetBehavior {
    /** viewRef */
    public WeakReference<View> cOC;
    /** viewDragHelper */
    public DragTracker EJFgt;
    /** state */
    public int YJKfr;
    /** sheetDelegate */
    public app.sidesheet.SheetEdge aux = new app.sidesheet.SheetEdge(this, 1);
    /** hideFriction */
    public float CoYr4 = 0.1f;
    /** childWidth */
    public int cOPde;
    /** parentWidth */
    public int COR_3;
    /** parentInnerEdge */
    public int coVde;
    /** innerMargin */
    public int CoB;
    /** draggable */
    public boolean YJMde = true;
    /** coplanarSiblingViewRef */
    public WeakReference<View> COX;
    /** callbacks */
    public final Set NJT = new LinkedHashSet();

    /** setStateInternal(state) */
    public void NJJhy(int state) {
        YJKfr = state;
    }

    /** startSettling(child, state, isReleasingView): settles at once */
    public void NJI(View child, boolean isReleasingView, int state) {
        NJJhy(state);
    }
}
