/*
 * Applies a floating action button's transform one frame at a time. Each update reads the
 * animator's float progress and interpolates the view's alpha, its X and Y scale, and the icon's
 * image matrix scale between start and end values captured at construction. Alpha finishes within
 * the first fifth of the progress, while the scales follow the whole range.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionButtonImpl owner;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    /**
     * Shared target for both X and Y scale, so the two axes may start apart but always end equal.
     */
    public final float endScale;
    public final float startScaleY;
    public final float startImageMatrixScale;
    public final float endImageMatrixScale;
    /**
     * Reused on every frame: applyImageMatrixScale rewrites it, and then it is handed to the view.
     */
    public final Matrix matrix;

    public FabTransformUpdateListener(FloatingActionButtonImpl helper, float startAlpha, float endAlpha, float startScaleX, float endScale, float startScaleY, float startImageMatrixScale, float endImageMatrixScale, Matrix matrix) {
        this.owner = helper;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startImageMatrixScale = startImageMatrixScale;
        this.endImageMatrixScale = endImageMatrixScale;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Float values, or the cast throws ClassCastException; the value
        // is used directly as the interpolation fraction.
        float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Alpha changes only while progress is between 0 and 0.2 and holds endAlpha after that;
        // for example, start 0, end 1 and progress 0.1 give 0.5.
        this.owner.view.setAlpha(AnimationUtils.lerpInRange(this.startAlpha, this.endAlpha, 0.0f, 0.2f, progress));
        // For example, startScaleX 0.5, endScale 1 and progress 0.5 give a scale of 0.75.
        this.owner.view.setScaleX(AnimationUtils.lerp(this.startScaleX, this.endScale, progress));
        this.owner.view.setScaleY(AnimationUtils.lerp(this.startScaleY, this.endScale, progress));
        // Stored on the helper as well as applied, so the helper's field matches the scale drawn
        // in this frame.
        this.owner.imageMatrixScale = AnimationUtils.lerp(this.startImageMatrixScale, this.endImageMatrixScale, progress);
        this.owner.applyImageMatrixScale(AnimationUtils.lerp(this.startImageMatrixScale, this.endImageMatrixScale, progress), this.matrix);
        // Set after the matrix is updated so the view shows this frame's scale.
        this.owner.view.setImageMatrix(this.matrix);
    }
}
