package app.core;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import anim.Interpolation;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FabAnimationHelper owner;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScaleX;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;

    public FabTransformUpdateListener(FabAnimationHelper helper, float f, float f2, float f3, float f4, float f5, float f6, float f7, Matrix matrix) {
        this.owner = helper;
        this.startAlpha = f;
        this.endAlpha = f2;
        this.startScaleX = f3;
        this.endScaleX = f4;
        this.startScaleY = f5;
        this.startTranslation = f6;
        this.endTranslation = f7;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Alpha is interpolated with the range 0.0 to 0.2 of the animated fraction, while scale
        // and matrix use the full fraction.
        this.owner.view.setAlpha(Interpolation.lerpInRange(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        this.owner.view.setScaleX(Interpolation.lerp(this.startScaleX, this.endScaleX, floatValue));
        this.owner.view.setScaleY(Interpolation.lerp(this.startScaleY, this.endScaleX, floatValue));
        // The image-matrix scale is stored on the owner, applied to the shared matrix, and the
        // matrix is set on the view. The same matrix is reused every frame.
        this.owner.imageMatrixScale = Interpolation.lerp(this.startTranslation, this.endTranslation, floatValue);
        this.owner.applyImageMatrixScale(Interpolation.lerp(this.startTranslation, this.endTranslation, floatValue), this.matrix);
        this.owner.view.setImageMatrix(this.matrix);
    }
}
