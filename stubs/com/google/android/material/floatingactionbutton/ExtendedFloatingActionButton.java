// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton (not served here): a plain Button with the collapsed size the code reads.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public int getCollapsedSize() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - Math.round(24 * getResources().getDisplayMetrics().density)) / 2;
    }

    /** Only the members this app implements. */
    public interface Size {
        int getWidth();

        int getHeight();

        int getPaddingStart();

        int getPaddingEnd();

        android.view.ViewGroup.LayoutParams getLayoutParams();
    }
}
