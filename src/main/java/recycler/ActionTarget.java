package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list adapters: a RecyclerView adapter whose rows are BaseViewHolders.
 */
public abstract class ActionTarget extends RecyclerView.Adapter<BaseViewHolder> {
    /** Shows the adapter's current items again. */
    public void refresh() {
        // Rebinds every row, with no per-item change animations.
        notifyDataSetChanged();
    }
}
