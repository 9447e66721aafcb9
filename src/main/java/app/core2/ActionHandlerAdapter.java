/*
 * Funnels item-range changes and actions into onChanged, so subclasses handle every notification
 * in one place.
 */
package app.core2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionHandlerAdapter extends RecyclerView.AdapterDataObserver {
    @Override
    final public void onItemRangeChanged(int start, int count) {
        onChanged();
    }

    @Override
    final public void onAction(int action) {
        onChanged();
    }
}
