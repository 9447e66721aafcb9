package app.core2;

import app.common.ChangeObserver;

/**
 * Routes both range changes and actions into onChanged, so subclasses override onChanged only.
 */
public abstract class ActionHandlerAdapter extends ChangeObserver {
    @Override
    final public void onRangeChanged(int start, int count) {
        onChanged();
    }

    @Override
    final public void onAction(int action) {
        onChanged();
    }
}
