/*
 * A ViewCallback that ignores its constructor argument and does nothing when a view becomes
 * visible or is scrolled.
 */
package com.daldelin.ucdownloader.activities;

import android.view.View;

import app.crashreport.ViewCallback;

public final class NoOpViewListener extends ViewCallback {
    public NoOpViewListener(int kind) {

    }

    @Override
    public final void onViewVisible(View view) {
    }

    @Override
    public final void onViewScrolled(View view, int page) {
    }

}
