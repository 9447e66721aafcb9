// Stand-in for com.google.android.material.tabs.TabLayout (not served here): only the members this app calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** A row of tabs, each a tappable text; tapping one selects it and tells the listeners. */
public class TabLayout extends LinearLayout {
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setPadding(24, 24, 24, 24);
        tab.view.setOnClickListener(v -> tab.select());
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tab.parent = this;
        // The first tab becomes selected here without telling any listener, unlike the library,
        // where adding the first tab selects it and notifies the listeners.
        if (selected == null) {
            selected = tab;
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public Tab getTabAt(int index) {
        // An index out of range throws here, unlike the library, which returns null.
        return tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    /** One tab: its text and position. */
    public static class Tab {
        final TextView view;
        int position = -1;
        TabLayout parent;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Tab setText(int resId) {
            view.setText(resId);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            Tab old = parent.selected;
            parent.selected = this;
            for (OnTabSelectedListener listener : new ArrayList<>(parent.listeners)) {
                if (old == this) {
                    listener.onTabReselected(this);
                } else {
                    if (old != null) {
                        listener.onTabUnselected(old);
                    }
                    listener.onTabSelected(this);
                }
            }
        }
    }

    /** Told when a tab is selected, unselected or selected again. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
