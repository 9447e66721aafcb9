// Stand-in for material's FloatingActionButtonImpl (obfuscated name kept; not served here): only the members this app calls.
package app.core;

import android.animation.Animator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabAnimationHelper {
    public final FloatingActionButton view;
    public int animState;
    public Animator currentAnimator;
    public float imageMatrixScale = 1f;

    public FabAnimationHelper(FloatingActionButton view) {
        this.view = view;
    }

    public void applyImageMatrixScale(float scale, Matrix matrix) {
        matrix.reset();
        matrix.postScale(scale, scale);
    }
}
