/*
 * Keeps a floating action button helper's animation bookkeeping in step with one animator: on
 * start it makes the helper's view visible and records the running animator, and on end it resets
 * the state and clears that reference.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import callback.AnimationCallback;

import files.FileNameBuilder;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Helper whose view, animState and currentAnimator fields this listener writes.
     */
    public final FloatingActionButtonImpl owner;
    /**
     * Set to false and null by the single constructor, so start always passes false to
     * internalSetVisibility.
     */
    public final boolean reverse;
    public final AnimationCallback callback;

    public FabAnimatorListener(FloatingActionButtonImpl helper) {
        this.owner = helper;
        this.reverse = false;
        this.callback = null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The end path sets animState to 0 and nulls currentAnimator, undoing what start set, so
        // the helper holds an animator only while this one runs.
        this.owner.animState = 0;
        this.owner.currentAnimator = null;
        if (this.callback != null) {
            FileNameBuilder.handle(this.callback.target);
            throw null;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.view.internalSetVisibility(View.VISIBLE, this.reverse);
        this.owner.animState = 2;
        this.owner.currentAnimator = animator;
    }
}
