/*
 * Shrinks a side sheet sibling's edge margin from endMargin to zero while a ValueAnimator runs.
 * The sheet delegate's mode chooses whether the left or the right margin is written. The shared
 * params object is changed in place, and the view is laid out again on each frame.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import com.google.android.material.animation.AnimationUtils;

public final class SheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheet;
    public final ViewGroup.MarginLayoutParams params;
    public final int endMargin;
    public final View view;

    public SheetMarginAnimator(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = behavior;
        this.params = marginLayoutParams;
        this.endMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SideSheetBehavior behavior = this.sheet;
        float fraction = animator.getAnimatedFraction();
        // lerp runs from endMargin at fraction 0 to 0 at fraction 1; for example, endMargin 280 at
        // fraction 0.25 gives 280 - 70 = 210.
        int margin = AnimationUtils.lerp(this.endMargin, 0, fraction);
        // Mode 0 is a left-edge sheet, so its left margin shrinks; any other mode shrinks the
        // right margin.
        int mode = behavior.sheetDelegate.mode;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.params;
        switch (mode) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                break;

            default:
                marginLayoutParams.rightMargin = margin;
                break;
        }
        // The params are changed without setLayoutParams, so this request is what makes the new
        // margin take effect.
        this.view.requestLayout();
    }

}
