// Stand-in for androidx.recyclerview.widget.GridLayoutManager (not served here): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays the items out in a grid of spanCount equal columns (or rows when horizontal). */
public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Counts below 1 become 1 here; the library throws IllegalArgumentException instead.
        this.spanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    @Override
    int spans() {
        return spanCount;
    }
}
