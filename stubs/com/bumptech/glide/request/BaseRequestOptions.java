// Stand-in for com.bumptech.glide.request.BaseRequestOptions (members under their obfuscated names; not served here): only the members the generated builder calls; options with no effect here return the builder.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * CoYr4 sets COm2, but no method here checks it, while Glide throws IllegalStateException when
 * locked options are changed.
 */
public abstract class BaseRequestOptions {
    /** isLocked */
    public boolean COm2;

    /** override(width, height) */
    public BaseRequestOptions COX(int width, int height) {
        return this;
    }

    /** placeholder(resourceId) */
    public BaseRequestOptions COZ(int resourceId) {
        return this;
    }

    /** centerCrop() */
    public BaseRequestOptions CoB() {
        return this;
    }

    /** lock() */
    public BaseRequestOptions CoYr4() {
        COm2 = true;
        return this;
    }

    /** theme(theme) */
    public BaseRequestOptions NJI(Resources.Theme theme) {
        return this;
    }

    /** sizeMultiplier(multiplier) */
    public BaseRequestOptions NJJhy(float multiplier) {
        return this;
    }

    /** set(option, value) */
    public BaseRequestOptions NJT(Option option, Object value) {
        return this;
    }

    /** centerInside() */
    public BaseRequestOptions PrK() {
        return this;
    }

    /** signature(key) */
    public BaseRequestOptions YJMde(Key signature) {
        return this;
    }

    /** transition(options) */
    public BaseRequestOptions YJN(TransitionOptions transition) {
        return this;
    }

    /** decode(resourceClass) */
    public BaseRequestOptions YhZ(Class resourceClass) {
        return this;
    }

    /** autoClone() */
    public BaseRequestOptions ahx_3() {
        // Glide's autoClone also locks the options and makes later changes apply to a copy; this
        // stub sets nothing, not even COm2.
        return this;
    }

    /** apply(options) */
    public BaseRequestOptions aux(BaseRequestOptions options) {
        return this;
    }

    /** fitCenter() */
    public BaseRequestOptions cOPde() {
        return this;
    }

    /** circleCrop() */
    public BaseRequestOptions coVde() {
        return this;
    }

    /** dontAnimate() */
    public BaseRequestOptions nJF() {
        return this;
    }

    /** optionalCenterCrop() */
    public BaseRequestOptions nJH() {
        return this;
    }

    /** diskCacheStrategy(strategy) */
    public BaseRequestOptions nJY(DiskCacheStrategy strategy) {
        return this;
    }

    /** transform(transformation, isRequired) */
    public BaseRequestOptions NUPju(Transformation transformation, boolean isRequired) {
        return this;
    }

    /** dontTransform() */
    public BaseRequestOptions nJR() {
        return this;
    }
}
