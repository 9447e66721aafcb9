/*
 * Keeps a gallery bottom bar's highlighted item in step with the selected page, and a fixed index
 * picks which of two bars to update.
 */
package com.daldelin.ucdownloader.activities;

import app.core2.ActionHandler;

public final class BottomBarSelectListener extends ActionHandler {

    public final int index;
    public final GalleryActivity activity;

    public BottomBarSelectListener(GalleryActivity activity, int barIndex) {
        index = barIndex;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Index 0 drives the first bar; every other index drives the second.
        if (index == 0) {
            activity.binding.bottomBar.setItemActiveIndex(position);
        } else {
            activity.binding.secondBottomBar.setItemActiveIndex(position);
        }
    }
}
