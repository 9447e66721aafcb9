package com.daldelin.ucdownloader.utils;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }


    /**
     * Both callbacks only launch a coroutine task for the container: AdFailedTask on failure
     * and AdLoadedTask on success. No view work happens here directly.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdFailedTask(this.container, null));
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdLoadedTask(this.container, null));
    }
}
