// Stand-in for Glide's BaseRequestOptions (obfuscated name kept; not served here): only the members the generated builder calls; options with no effect here return the builder.
package z;

import android.content.res.Resources;

public abstract class aux_2 {
    /** isLocked */
    public boolean COm2;

    /** override(width, height) */
    public aux_2 COX(int width, int height) {
        return this;
    }

    /** placeholder(resourceId) */
    public aux_2 COZ(int resourceId) {
        return this;
    }

    /** centerCrop() */
    public aux_2 CoB() {
        return this;
    }

    /** lock() */
    public aux_2 CoYr4() {
        COm2 = true;
        return this;
    }

    /** theme(theme) */
    public aux_2 NJI(Resources.Theme theme) {
        return this;
    }

    /** sizeMultiplier(multiplier) */
    public aux_2 NJJhy(float multiplier) {
        return this;
    }

    /** set(option, value) */
    public aux_2 NJT(j.coVde_2 option, Object value) {
        return this;
    }

    /** centerInside() */
    public aux_2 PrK() {
        return this;
    }

    /** signature(key) */
    public aux_2 YJMde(s.COR_2 signature) {
        return this;
    }

    /** transition(options) */
    public aux_2 YJN(l.cOC_2 transition) {
        return this;
    }

    /** decode(resourceClass) */
    public aux_2 YhZ(Class resourceClass) {
        return this;
    }

    /** autoClone() */
    public aux_2 ahx_3() {
        return this;
    }

    /** apply(options) */
    public aux_2 aux(aux_2 options) {
        return this;
    }

    /** fitCenter() */
    public aux_2 cOPde() {
        return this;
    }

    /** circleCrop() */
    public aux_2 coVde() {
        return this;
    }

    /** dontAnimate() */
    public aux_2 nJF() {
        return this;
    }

    /** optionalCenterCrop() */
    public aux_2 nJH() {
        return this;
    }

    /** diskCacheStrategy(strategy) */
    public aux_2 nJY(j.CoYr4_2 strategy) {
        return this;
    }

    /** transform(transformation, isRequired) */
    public aux_2 NUPju(j.nJF_2 transformation, boolean isRequired) {
        return this;
    }

    /** dontTransform() */
    public aux_2 nJR() {
        return this;
    }
}
