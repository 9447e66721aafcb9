package com.daldelin.ucdownloader.activities;

import me.ibrahimsn.lib.SmoothBottomBar;

import app.core2.ActionHandler;

public final class BottomBarSelectListener extends ActionHandler {

    public final int index;
    public final GalleryActivity activity;

    public BottomBarSelectListener(GalleryActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        if (index == 0) {
            ((SmoothBottomBar) activity.binding.bottomBar).setItemActiveIndex(i);
        } else {
            ((SmoothBottomBar) activity.binding.secondBottomBar).setItemActiveIndex(i);
        }
    }
}
