// Stand-in for me.ibrahimsn.lib.SmoothBottomBar (not served here): only the members this app calls.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A bottom bar that remembers its active item (no menu drawing here). */
public class SmoothBottomBar extends LinearLayout {
    private int itemActiveIndex;

    public SmoothBottomBar(Context context) {
        super(context);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    public void setItemActiveIndex(int itemActiveIndex) {
        this.itemActiveIndex = itemActiveIndex;
        invalidate();
    }
}
