// Stand-in for androidx.recyclerview's RecyclerView.AdapterDataObservable (obfuscated name kept; not served here): only the members this app calls.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Tells the lists showing an adapter that its items changed. */
public class AdapterObservable {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterObservable(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }
}
