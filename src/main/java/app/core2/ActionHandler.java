package app.core2;

/**
 * Base for action callbacks; only onAction must be overridden, the others default to doing
 * nothing.
 */
public abstract class ActionHandler {
    public abstract void onAction(int action);

    public void onProgress(int action,float progress,int total){

    }

    public void onSelected(int totalSelected){}
}
