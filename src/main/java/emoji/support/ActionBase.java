package emoji.support;

/**
 * ActionBase
 * <p>
 * Base class with an abstract action and an optional preparation step.
 */
public abstract class ActionBase {
    public abstract void onExecute();
    /**
     * Does nothing by default; subclasses override it only when they need preparation.
     */
    public void onPrepare() {}
}
