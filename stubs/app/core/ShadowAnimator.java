// Stand-in for material's FloatingActionButtonImpl.ShadowAnimatorImpl (obfuscated name kept; not served here): only the constructor this app calls.
package app.core;

public abstract class ShadowAnimator {
    public final FabAnimationHelper helper;

    public ShadowAnimator(FabAnimationHelper helper) {
        this.helper = helper;
    }
}
