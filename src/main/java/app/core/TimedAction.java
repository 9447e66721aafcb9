package app.core;

public final class TimedAction extends ShadowAnimator {
    public final int maxSize;
    public final FabAnimationHelper owner;

    /**
     * maxSize is stored as given; owner is the same helper passed to super.
     */
    public TimedAction(ShadowFabAnimationHelper helper, int maxSize) {
        super(helper);
        this.maxSize = maxSize;
        this.owner = helper;
    }
}
