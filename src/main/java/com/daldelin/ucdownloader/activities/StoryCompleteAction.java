package com.daldelin.ucdownloader.activities;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a gallery tab's folder scan completes (code 3 StoryFragment, 5 AltStoryFragment). The
 * scan itself posts what the tab shows, so nothing is left to do here.
 */
public final class StoryCompleteAction implements Action {
    public final Object fragment;
    public final int code;

    public StoryCompleteAction(Object fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    /**
     * Empty: the scan has already posted what the tab shows, so completion needs no further work.
     */
    @Override
    public void run() {
    }
}
