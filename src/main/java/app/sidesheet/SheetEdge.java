package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/*
mode 0: a sheet on the left edge; any other mode: a sheet on the right edge.
*/
public final class SheetEdge extends  com.google.android.material.sidesheet.SheetDelegate {
    public final int mode;
    public final SideSheetBehavior sheet;

    public SheetEdge(SideSheetBehavior behavior, int mode) {
        this.mode = mode;
        this.sheet = behavior;
    }

    /**
     * The edge is projected by xVelocity times hideFriction, and its magnitude is compared with 0.5.
     */
    public final boolean isOffsetPastHalf(View view, float xVelocity) {
        int i = mode;
        SideSheetBehavior behavior = sheet;
        switch (i) {
            case 0:
                return Math.abs(((float) view.getLeft()) + (xVelocity * behavior.hideFriction)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (behavior.hideFriction * xVelocity)) > 0.5f;
        }
    }

    /**
     * In both modes, horizontal speed must beat vertical speed and exceed 500 in magnitude.
     */
    public final boolean isFlingToEdge(float xVelocity, float yVelocity) {
        int i = mode;
        switch (i) {
            case 0: {
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            }
            default: {
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            }
        }
    }

    /**
     * Never negative; right-edge mode measures back from hidden, so hidden 1080, childWidth 300 and innerMargin
     * 20 give 760.
     */
    public final int getExpandedOffset() {
        int i = mode;
        SideSheetBehavior behavior = sheet;
        switch (i) {
            case 0:
                return Math.max(0, behavior.parentInnerEdge + behavior.innerMargin);
            default:
                return Math.max(0, (getHiddenOffset() - behavior.childWidth) - behavior.innerMargin);
        }
    }

    /**
     * Positive velocity is outward for a left-edge sheet, negative for a right-edge one.
     */
    public final boolean isFlingOutward(float xVelocity) {
        int i = mode;
        switch (i) {
            case 0:
                return xVelocity > 0.0f;
            default:
                return xVelocity < 0.0f;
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
     * Maps hidden to 0 and expanded to 1; for right-edge, hidden 1080, expanded 760 and left 920 give
     * 0.5. Equal offsets give infinity or NaN.
     */
    public final float getSlideOffset(int left) {
        int edgeMode = mode;
        switch (edgeMode) {
            case 0:
                float leftHidden = getHiddenOffset();
                return ((float) (left - leftHidden)) / ((float) (getExpandedOffset() - leftHidden));
            default:
                float rightHidden = getHiddenOffset();
                return ((float) (rightHidden - left)) / ((float) (rightHidden - getExpandedOffset()));
        }
    }

    /**
     * Left-edge is negated childWidth minus innerMargin; right-edge is parentWidth.
     */
    public final int getHiddenOffset() {
        int i = mode;
        SideSheetBehavior behavior = sheet;
        switch (i) {
            case 0:
                return (-behavior.childWidth) - behavior.innerMargin;
            default:
                return behavior.parentWidth;
        }
    }
}
