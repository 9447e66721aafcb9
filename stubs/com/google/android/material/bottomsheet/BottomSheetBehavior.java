// Stand-in for material's BottomSheetBehavior (not served here): only the members this app calls.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import com.google.android.material.shape.MaterialShapeDrawable;

import androidx.customview.widget.ViewDragHelper;

/** The sheet's state (expanded, collapsed, ...) and peek height. */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int PEEK_HEIGHT_AUTO = -1;

    public int state = STATE_COLLAPSED;
    /** Null until the sheet is laid out. */
    public ViewDragHelper viewDragHelper;
    /** The sheet's view. */
    public WeakReference<View> viewRef;
    public final java.util.ArrayList callbacks = new java.util.ArrayList();
    /** Null unless the sheet has a shape. */
    public MaterialShapeDrawable materialShapeDrawable;
    private int peekHeight = PEEK_HEIGHT_AUTO;

    public int getState() {
        return state;
    }

    /**
     * Only stores the state. Material's moves the sheet and throws for STATE_SETTLING.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStateInternal(int state) {
        this.state = state;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }
}
