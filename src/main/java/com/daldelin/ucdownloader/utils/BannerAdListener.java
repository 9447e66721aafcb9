package com.daldelin.ucdownloader.utils;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.PrK_2;
import kotlinx.coroutines.coMd_2;
import kotlinx.coroutines.internal.COX_2;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }


    /**
     * Both callbacks only launch a coroutine task for the container: RefreshFragment on failure
     * and AdLoadedTask on success. No view work happens here directly.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        PrK_2.cOC(coMd_2.nJF, COX_2.aux, null, new RefreshFragment(this.container, null), 2);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        PrK_2.cOC(coMd_2.nJF, COX_2.aux, null, new AdLoadedTask(this.container, null), 2);
    }
}
