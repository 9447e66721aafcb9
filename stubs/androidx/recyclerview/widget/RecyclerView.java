// Stand-in for androidx.recyclerview.widget.RecyclerView (not served here): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list view without recycling: setAdapter creates and binds one holder per item, every
 * notify* call brings the holders in line with the adapter and binds them all again, and the
 * layout manager places the item views in a column, a row or a grid.
 */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            sync();
        }
    };
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            sync();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /**
     * Does nothing here, while the library scrolls so the item is shown.
     */
    public void scrollToPosition(int position) {
    }

    public void smoothScrollToPosition(int position) {
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Any bound position finds its holder, since every item has a view here, while the library
        // returns null for items not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /** Makes one holder per item (a new one where the view type changed) and binds them all. */
    @SuppressWarnings("unchecked")
    void sync() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder removed = holders.remove(holders.size() - 1);
            removeView(removed.itemView);
        }
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != viewType) {
                ViewHolder created = adapter.onCreateViewHolder(this, viewType);
                created.itemViewType = viewType;
                created.ownerRecyclerView = this;
                if (holder != null) {
                    removeView(holder.itemView);
                    holders.set(position, created);
                } else {
                    holders.add(created);
                }
                if (created.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) created.itemView.getParent()).removeView(created.itemView);
                }
                addView(created.itemView, position);
                holder = created;
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutManager == null) {
            // With no layout manager the children are measured and placed as in a FrameLayout,
            // while the library measures only the list itself and skips laying out children.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        layoutManager.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layoutManager == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        layoutManager.layout();
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    /** Tells the lists showing an adapter that its items changed. */
    public static class AdapterDataObservable {
        private final Adapter<?> adapter;

        /**
         * Unlike the library's observable, which holds the observers, this one wraps an adapter
         * and forwards to its notify methods.
         */
        public AdapterDataObservable(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void notifyItemRemoved(int position) {
            adapter.notifyItemRemoved(position);
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    /** Binds data to item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // No check here, while the library throws IllegalStateException when this is changed
            // while observers are registered.
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        private void changed() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        public final void notifyItemChanged(int position) {
            changed();
        }

        public final void notifyItemChanged(int position, Object payload) {
            // The payload is dropped and the item is bound again without it, while the library
            // hands payloads to an onBindViewHolder overload.
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            changed();
        }

        public final void notifyItemInserted(int position) {
            changed();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            changed();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRemoved(int position) {
            changed();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            changed();
        }
    }

    /** Told when an adapter's data changes (every notify* call reports onChanged here). */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        /**
         * Never called here, as every notify* call reaches observers only through onChanged, while
         * the library reports range changes here.
         */
        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        /** Overridden by ActionHandlerAdapter; which AdapterDataObserver member this is, is not identified. */
        public void onAction(int action) {
        }
    }

    /** One item view and its place in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Places the item views; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract void measure(int widthMeasureSpec, int heightMeasureSpec);

        abstract void layout();

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        /** Asks the list for a new layout pass. */
        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    /** Told when the list scrolls (it never scrolls here, so only registered). */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
