// Stand-in for material's MaterialShapeDrawable as BottomSheetBehavior animates it (obfuscated name kept; not served here): only the members this app calls.
package drawables;

import android.graphics.drawable.GradientDrawable;

public class AnimatedShape extends GradientDrawable {
    public float progress;

    /** setInterpolation(progress) */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }
}
