package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/*
mode 0: 왼쪽 가장자리에 붙는 시트, 그 외: 오른쪽 가장자리에 붙는 시트.
*/
public final class SheetEdge extends  sheetbase.SheetEdgeBase {
    public final int mode;
    public final SideSheetBehavior sheet;

    public SheetEdge(SideSheetBehavior behavior, int i) {
        this.mode = i;
        this.sheet = behavior;
    }

    /**
     * The edge is projected by f times CoYr4, and its magnitude is compared with 0.5.
     */
    public final boolean isOffsetPastHalf(View view, float f) {
        int i = mode;
        SideSheetBehavior behavior = sheet;
        switch (i) {
            case 0:
                return Math.abs(((float) view.getLeft()) + (f * behavior.CoYr4)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (behavior.CoYr4 * f)) > 0.5f;
        }
    }

    /**
     * In both modes, horizontal speed must beat vertical speed and exceed 500 in magnitude.
     */
    public final boolean isFlingToEdge(float f, float f0) {
        int i = mode;
        switch (i) {
            case 0: {
                return Math.abs(f) > Math.abs(f0) && Math.abs(f) > 500;
            }
            default: {
                return Math.abs(f) > Math.abs(f0) && Math.abs(f) > 500;
            }
        }
    }

    /**
     * Never negative; right-edge mode measures back from hidden, so hidden 1080, cOPde 300 and CoB
     * 20 give 760.
     */
    public final int getExpandedOffset() {
        int i = mode;
        SideSheetBehavior behavior = sheet;
        switch (i) {
            case 0:
                return Math.max(0, behavior.coVde + behavior.CoB);
            default:
                return Math.max(0, (getHiddenOffset() - behavior.cOPde) - behavior.CoB);
        }
    }

    /**
     * Positive velocity is outward for a left-edge sheet, negative for a right-edge one.
     */
    public final boolean isFlingOutward(float f) {
        int i = mode;
        switch (i) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    public final boolean isPastHalfway(View view) {
        int i = mode;
        switch (i) {
            case 0:
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return view.getLeft() > (getExpandedOffset() + getHiddenOffset()) / 2;
        }
    }

    /**
     * Maps hidden to 0 and expanded to 1; for right-edge, hidden 1080, expanded 760 and i 920 give
     * 0.5. Equal offsets give infinity or NaN.
     */
    public final float getSlideOffset(int i) {
        int i0 = mode;
        switch (i0) {
            case 0:
                float fF = getHiddenOffset();
                return ((float) (i - fF)) / ((float) (getExpandedOffset() - fF));
            default:
                float fF1 = getHiddenOffset();
                return ((float) (fF1 - i)) / ((float) (fF1 - getExpandedOffset()));
        }
    }

    /**
     * Left-edge is negated cOPde minus CoB; right-edge is COR_3.
     */
    public final int getHiddenOffset() {
        int i = mode;
        SideSheetBehavior behavior = sheet;
        switch (i) {
            case 0:
                return (-behavior.cOPde) - behavior.CoB;
            default:
                return behavior.COR_3;
        }
    }
}
