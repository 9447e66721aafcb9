// Stand-in for androidx.viewpager.widget.ViewPager (not served here): only the members this app calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one page of its adapter at a time (no swiping). Pages are made the first time they are
 * shown (at layout, like the real pager) and kept; setCurrentItem switches the page shown and
 * tells the page-change listeners.
 */
public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    private PagerAdapter adapter;
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean laidOut;
    private final Map<Integer, Object> pages = new HashMap<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            for (Map.Entry<Integer, Object> page : pages.entrySet()) {
                this.adapter.destroyItem(this, page.getKey(), page.getValue());
            }
            pages.clear();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            if (laidOut) {
                populate();
            } else {
                requestLayout();
            }
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * Switches at once whatever smoothScroll says; the real pager scrolls there and reports
     * onPageScrolled and scroll-state changes, which this method never does.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        if (laidOut) {
            populate();
        } else {
            requestLayout();
        }
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    /**
     * Ignored here: every page is made once when first shown and then kept, where the real pager
     * keeps only this many pages on each side of the current one.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    /** Records the scroll state and tells the listeners when it changes. */
    public void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(newState);
        }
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
        for (Map.Entry<Integer, Object> page : new ArrayList<>(pages.entrySet())) {
            int newPosition = adapter.getItemPosition(page.getValue());
            // A new position from getItemPosition is ignored here, unlike the real pager, which
            // moves that page; only POSITION_NONE or a position past the end drops it.
            if (newPosition == PagerAdapter.POSITION_NONE || page.getKey() >= adapter.getCount()) {
                adapter.startUpdate(this);
                adapter.destroyItem(this, page.getKey(), page.getValue());
                adapter.finishUpdate(this);
                pages.remove(page.getKey());
            }
        }
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        if (laidOut) {
            populate();
        }
    }

    /** Makes and shows the current page. */
    public void populate() {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        adapter.startUpdate(this);
        Object current = pages.get(currentItem);
        if (current == null) {
            current = adapter.instantiateItem(this, currentItem);
            pages.put(currentItem, current);
        }
        adapter.setPrimaryItem(this, currentItem, current);
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Other pages are hidden, not laid out beside it.
            child.setVisibility(adapter.isViewFromObject(child, current) ? View.VISIBLE : View.GONE);
        }
    }

    /** Told when the selected page changes. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
