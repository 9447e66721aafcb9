package app.sidesheet;

import customview.ViewDragCallback;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import util.FileNameBuilder;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps a side sheet's drag within horizontal bounds and picks the state it settles in on release.
 */
public final class SheetDragCallback extends ViewDragCallback {
    public final SideSheetBehavior sheet;

    public SheetDragCallback(SideSheetBehavior sheetBehavior) {
        this.sheet = sheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int i0) {
        int minLeft;
        int maxLeft;
        SideSheetBehavior sheetBehavior = this.sheet;
        SheetEdge edge = sheetBehavior.aux;
        // Lower bound is negated cOPde for a left-edge sheet, or the expanded offset for a
        // right-edge one.
        switch (edge.mode) {
            case 0:
                minLeft = -edge.sheet.cOPde;
                break;
            default:
                minLeft = edge.getExpandedOffset();
                break;
        }
        SheetEdge sheetEdge = sheetBehavior.aux;
        int i1 = sheetEdge.mode;
        SideSheetBehavior sheetBehavior0 = sheetEdge.sheet;
        // Upper bound is CoB for a left-edge sheet, or COR_3 for a right-edge one.
        switch (i1) {
            case 0:
                maxLeft = sheetBehavior0.CoB;
                break;
            default:
                maxLeft = sheetBehavior0.COR_3;
                break;
        }
        return Math.max(minLeft, Math.min(i, maxLeft));
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int i0) {
        // Returning the current top blocks all vertical movement.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        SideSheetBehavior behavior = this.sheet;
        return behavior.cOPde + behavior.CoB;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only state 1 matters here, and NJJhy(1) runs only while YJMde is set.
        if (i == 1) {
            SideSheetBehavior sheetBehavior = this.sheet;
            if (sheetBehavior.YJMde) {
                sheetBehavior.NJJhy(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i0, int i1, int i2) {
        int edgePad;
        SideSheetBehavior sheetBehavior = this.sheet;
        // COX may be unset or cleared, so margins change only while its view and params both
        // exist.
        Reference reference = sheetBehavior.COX;
        View view0 = null;
        if(reference != null) {
            view0 = (View) reference.get();}
        if(view0 != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view0.getLayoutParams();
            if(marginLayoutParams != null) {
                SheetEdge sheetEdge = sheetBehavior.aux;
                int i3 = view.getLeft();
                int i4 = view.getRight();
                switch(sheetEdge.mode) {
                    case 0: {
                        // For a left-edge sheet, the margin follows the dragged view's right edge
                        // only while its left is at most COR_3.
                        if (i3 > sheetEdge.sheet.COR_3) {
                            break;
                        }
                        marginLayoutParams.leftMargin = i4;
                        break;
                    }
                    default: {
                        edgePad = sheetEdge.sheet.COR_3;
                        // For a right-edge sheet, the margin is COR_3 minus left; for example,
                        // COR_3 1080 and left 800 give 280.
                        if (i3 <= edgePad) {
                            marginLayoutParams.rightMargin = edgePad - i3;
                        }
                    }
                }
                // Setting the params again makes the new margin apply on the next layout.
                view0.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = sheetBehavior.NJT;
        if(!set.isEmpty()) {
            sheetBehavior.aux.getSlideOffset(i);
            Iterator it = set.iterator();
            // 등록된 콜백이 있으면 더 진행하지 않는다
            if(it.hasNext()) {
                FileNameBuilder.process(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f0) {
        int i;
        SideSheetBehavior sheetBehavior = this.sheet;
        // An outward fling always picks state 3, whatever the position.
        if(sheetBehavior.aux.isFlingOutward(f)) {
            i = 3;
        }
        else {
            boolean shouldHide = sheetBehavior.aux.isOffsetPastHalf(view, f);
            if(shouldHide) {
                // Past half, state 3 is kept unless there is a fling to the edge or the view is
                // past halfway.
                if(!sheetBehavior.aux.isFlingToEdge(f, f0) && !sheetBehavior.aux.isPastHalfway(view)) {
                    i = 3;
                }
                else {
                    i = 5;
                }
            }
            else {
                // A nonzero horizontal velocity that beats the vertical one picks state 5.
                if(f != 0f && Math.abs(f) > Math.abs(f0)) {
                    i = 5;
                }
                else if(Math.abs(view.getLeft() - sheetBehavior.aux.getExpandedOffset()) >= Math.abs(view.getLeft() - sheetBehavior.aux.getHiddenOffset())) {
                    i = 5;
                }
                else {
                    i = 3;
                }
            }
        }
        sheetBehavior.NJI(view, true, i);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        SideSheetBehavior sheetBehavior = this.sheet;
        // Capture is refused while YJKfr is 1, and only the view held in cOC can be captured.
        return sheetBehavior.YJKfr != 1 && (sheetBehavior.cOC != null && sheetBehavior.cOC.get() == view);
    }
}
