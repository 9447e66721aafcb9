// Stand-in for material's FloatingActionButtonImpl (not served here): only the members this app calls.
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;
import android.graphics.Matrix;

public class FloatingActionButtonImpl {
    public final FloatingActionButton view;
    public int animState;
    public Animator currentAnimator;
    public float imageMatrixScale = 1f;

    public FloatingActionButtonImpl(FloatingActionButton view) {
        this.view = view;
    }

    public void applyImageMatrixScale(float scale, Matrix matrix) {
        matrix.reset();
        // Scales about the origin, while Material's scales about the image's centre.
        matrix.postScale(scale, scale);
    }

    /** Only the constructor this app calls. */
    public abstract static class ShadowAnimatorImpl {
        public final FloatingActionButtonImpl helper;

        public ShadowAnimatorImpl(FloatingActionButtonImpl helper) {
            this.helper = helper;
        }
    }
}
