package app.sidesheet;

import androidx.customview.widget.ViewDragHelper;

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
public final class SheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior sheet;

    public SheetDragCallback(SideSheetBehavior sheetBehavior) {
        this.sheet = sheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int minLeft;
        int maxLeft;
        SideSheetBehavior sheetBehavior = this.sheet;
        SheetEdge edge = sheetBehavior.sheetDelegate;
        // Lower bound is negated childWidth for a left-edge sheet, or the expanded offset for a
        // right-edge one.
        switch (edge.mode) {
            case 0:
                minLeft = -edge.sheet.childWidth;
                break;
            default:
                minLeft = edge.getExpandedOffset();
                break;
        }
        SheetEdge sheetEdge = sheetBehavior.sheetDelegate;
        int mode = sheetEdge.mode;
        SideSheetBehavior edgeSheet = sheetEdge.sheet;
        // Upper bound is innerMargin for a left-edge sheet, or parentWidth for a right-edge one.
        switch (mode) {
            case 0:
                maxLeft = edgeSheet.innerMargin;
                break;
            default:
                maxLeft = edgeSheet.parentWidth;
                break;
        }
        return Math.max(minLeft, Math.min(left, maxLeft));
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top blocks all vertical movement.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        SideSheetBehavior behavior = this.sheet;
        return behavior.childWidth + behavior.innerMargin;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only state 1 matters here, and setStateInternal(1) runs only while draggable is set.
        if (state == 1) {
            SideSheetBehavior sheetBehavior = this.sheet;
            if (sheetBehavior.draggable) {
                sheetBehavior.setStateInternal(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        int edgePad;
        SideSheetBehavior sheetBehavior = this.sheet;
        // coplanarSiblingViewRef may be unset or cleared, so margins change only while its view and params both
        // exist.
        Reference reference = sheetBehavior.coplanarSiblingViewRef;
        View sibling = null;
        if(reference != null) {
            sibling = (View) reference.get();}
        if(sibling != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) sibling.getLayoutParams();
            if(marginLayoutParams != null) {
                SheetEdge sheetEdge = sheetBehavior.sheetDelegate;
                int childLeft = view.getLeft();
                int childRight = view.getRight();
                switch(sheetEdge.mode) {
                    case 0: {
                        // For a left-edge sheet, the margin follows the dragged view's right edge
                        // only while its left is at most parentWidth.
                        if (childLeft > sheetEdge.sheet.parentWidth) {
                            break;
                        }
                        marginLayoutParams.leftMargin = childRight;
                        break;
                    }
                    default: {
                        edgePad = sheetEdge.sheet.parentWidth;
                        // For a right-edge sheet, the margin is parentWidth minus left; for example,
                        // parentWidth 1080 and left 800 give 280.
                        if (childLeft <= edgePad) {
                            marginLayoutParams.rightMargin = edgePad - childLeft;
                        }
                    }
                }
                // Setting the params again makes the new margin apply on the next layout.
                sibling.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = sheetBehavior.callbacks;
        if(!set.isEmpty()) {
            sheetBehavior.sheetDelegate.getSlideOffset(left);
            Iterator it = set.iterator();
            // A registered callback stops here.
            if(it.hasNext()) {
                FileNameBuilder.process(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetState;
        SideSheetBehavior sheetBehavior = this.sheet;
        // An outward fling always picks state 3, whatever the position.
        if(sheetBehavior.sheetDelegate.isFlingOutward(xVelocity)) {
            targetState = 3;
        }
        else {
            boolean shouldHide = sheetBehavior.sheetDelegate.isOffsetPastHalf(view, xVelocity);
            if(shouldHide) {
                // Past half, state 3 is kept unless there is a fling to the edge or the view is
                // past halfway.
                if(!sheetBehavior.sheetDelegate.isFlingToEdge(xVelocity, yVelocity) && !sheetBehavior.sheetDelegate.isPastHalfway(view)) {
                    targetState = 3;
                }
                else {
                    targetState = 5;
                }
            }
            else {
                // A nonzero horizontal velocity that beats the vertical one picks state 5.
                if(xVelocity != 0f && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    targetState = 5;
                }
                else if(Math.abs(view.getLeft() - sheetBehavior.sheetDelegate.getExpandedOffset()) >= Math.abs(view.getLeft() - sheetBehavior.sheetDelegate.getHiddenOffset())) {
                    targetState = 5;
                }
                else {
                    targetState = 3;
                }
            }
        }
        sheetBehavior.startSettling(view, true, targetState);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        SideSheetBehavior sheetBehavior = this.sheet;
        // Capture is refused while state is 1, and only the view held in viewRef can be captured.
        return sheetBehavior.state != 1 && (sheetBehavior.viewRef != null && sheetBehavior.viewRef.get() == view);
    }
}
