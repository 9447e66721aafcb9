// Stand-in for androidx.viewpager2.widget.ViewPager2 (not served here): only the members this app calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the current page of a RecyclerView.Adapter (no swiping). A page's holder is made and
 * bound the first time it is shown (at layout, like the real pager) and kept; setCurrentItem
 * switches the page shown and calls the registered callbacks' onPageSelected.
 */
public final class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    private RecyclerView.Adapter adapter;
    private int currentItem;
    private boolean laidOut;
    private boolean userInputEnabled = true;
    private int orientation = ORIENTATION_HORIZONTAL;
    private final Map<Integer, RecyclerView.ViewHolder> pages = new HashMap<>();
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            if (laidOut) {
                populate();
            } else {
                requestLayout();
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the switch is immediate; only onPageSelected is called, never
     * onPageScrolled or onPageScrollStateChanged as in the real pager.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        if (laidOut) {
            populate();
        } else {
            requestLayout();
        }
        if (changed) {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(item);
            }
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Ignored here; every page shown once keeps its holder until the adapter changes or shrinks
     * below it.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    /**
     * Only stored; pages here never move by touch, so the flag changes nothing.
     */
    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    /**
     * Only stored; pages are stacked and shown one at a time whatever the orientation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!laidOut) {
            laidOut = true;
            populate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void dataSetChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (Map.Entry<Integer, RecyclerView.ViewHolder> page : new ArrayList<>(pages.entrySet())) {
            if (page.getKey() >= count) {
                removeView(page.getValue().itemView);
                pages.remove(page.getKey());
            } else if (laidOut) {
                bind(page.getValue(), page.getKey());
            }
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (laidOut) {
            populate();
        }
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // Holders are made straight from the adapter and never recycled; the real pager goes
        // through a RecyclerView.
        RecyclerView.ViewHolder holder = pages.get(currentItem);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(currentItem));
            View itemView = holder.itemView;
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.put(currentItem, holder);
            bind(holder, currentItem);
        }
        for (Map.Entry<Integer, RecyclerView.ViewHolder> page : pages.entrySet()) {
            // Pages that are not current are made GONE, not laid out beside it as in the real
            // pager.
            page.getValue().itemView.setVisibility(page.getKey() == currentItem ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(RecyclerView.ViewHolder holder, int position) {
        setHolderPosition(holder, position);
        adapter.onBindViewHolder(holder, position);
    }

    /** The holder's adapter position is RecyclerView's own field; the pager fills it in. */
    private static void setHolderPosition(RecyclerView.ViewHolder holder, int position) {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("position");
            field.setAccessible(true);
            field.setInt(holder, position);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Told when the selected page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** The pager's accessibility provider: only the pager it serves. */
    public static class PageAwareAccessibilityProvider {
        public ViewPager2 pager;
    }
}
