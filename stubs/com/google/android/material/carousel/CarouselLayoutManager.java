// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (not served here): only the members this app calls.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Lays the carousel's items out in a row. */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** The item sizes are worked out again on the next layout. */
    public void refreshKeylineState() {
        requestLayout();
    }
}
