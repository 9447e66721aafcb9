// Stand-in for material's com.google.android.material.shape.MaterialShapeDrawable (not served here): a plain GradientDrawable.
package com.google.android.material.shape;

import android.graphics.drawable.GradientDrawable;

public class MaterialShapeDrawable extends GradientDrawable {
    public final ShapeAppearanceModel shapeAppearanceModel;
    public float interpolation;

    public MaterialShapeDrawable() {
        // Leaves the model null, unlike the library's default ShapeAppearanceModel.
        this(null);
    }

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void setInterpolation(float interpolation) {
        this.interpolation = interpolation;
        invalidateSelf();
    }
}
