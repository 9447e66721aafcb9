/*
 * Suspend functions that start each kind of ad once AdManager's switches allow it and the device
 * has a network. Each calls AdManager.initAdIds before reading an ad unit id. Interstitial
 * preloading and InterstitialShowCoroutine both work through AdManager.interstitialAd: a held ad
 * is reused or shown, and a missing one is loaded or reported as failed. AdFailedTask,
 * AdLoadedTask and NativeAdLoadedListener only change a container's visibility.
 */
package com.daldelin.ucdownloader.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine bodies that AdManager and BannerAdListener launch.

suspend fun BannerAdCoroutine(activity: Activity, frameLayout: FrameLayout) {
    if (!AdManager.bannerAdsEnabled || !ToastUtils.isNetworkConnected(activity)) return
    AdManager.initAdIds(activity.application)
    val adView = AdView(activity)
    adView.setAdSize(AdSize.BANNER)
    // The !! relies on initAdIds on the line before having set bannerAdId; a null id throws here.
    adView.adUnitId = AdManager.bannerAdId!!
    adView.adListener = BannerAdListener(frameLayout)
    // Clearing first means a repeated call leaves one banner in the container instead of stacking
    // them.
    frameLayout.removeAllViews()
    frameLayout.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

suspend fun InterstitialPreloadCoroutine(activity: Activity, callback: FullScreenContentCallback?) {
    if (!AdManager.interstitialAdsEnabled || !ToastUtils.isNetworkConnected(activity)) return
    AdManager.initAdIds(activity.application)
    // An ad that is already loaded only takes the new callback.
    AdManager.interstitialAd?.let {
        it.fullScreenContentCallback = callback
        // This return leaves InterstitialPreloadCoroutine itself, so no second load starts while
        // an ad is held.
        return
    }
    // Reached only with no ad held; the callback argument is not passed to this load.
    InterstitialAd.load(activity, AdManager.interstitialAdId!!, AdRequest.Builder().build(), InterstitialLoadCallback())
}

suspend fun PreloadAdsCoroutine(activity: Activity) {
    if (!AdManager.adsEnabled) return
    // The interstitial step still checks its own switch and the network; the null means no
    // callback is set on an ad that is already held.
    InterstitialPreloadCoroutine(activity, null)
    AdManager.loadRewardedAd(activity, null)
}

suspend fun NativeAdCoroutine(activity: Activity, adContainer: ViewGroup) {
    AdManager.initAdIds(activity.application)
    // The cast throws ClassCastException unless adContainer is a FrameLayout.
    AdManager.loadNativeAd(activity, adContainer as FrameLayout)
}

/** Shows the native ad's container once an ad has loaded. */
class NativeAdLoadedListener(val activity: Activity, val frameLayout: FrameLayout) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // On a closing screen the ad is destroyed and the container's visibility is left
        // unchanged.
        if (activity.isFinishing) {
            nativeAd.destroy()
            return
        }
        // With no media content or video controller the chain stops, and the container is still
        // shown.
        nativeAd.mediaContent?.videoController?.videoLifecycleCallbacks = VideoPlaybackLogger()
        frameLayout.visibility = View.VISIBLE
    }
}

/** A banner that failed to load: its container is hidden. */
class AdFailedTask(val container: ViewGroup, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.visibility = View.GONE
    }
}

/** A banner that loaded: its container is shown. */
class AdLoadedTask(val container: ViewGroup, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.visibility = View.VISIBLE
    }
}

/** Shows an interstitial that tells callback how it went; with none loaded, callback hears that it failed to show. */
class InterstitialShowCoroutine(val activity: Activity, val callback: FullScreenContentCallback, val display: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (AdManager.interstitialAd == null) {
            // Code 0 in the undefined domain sends the caller down the same failure path as an ad
            // that fails to show.
            callback.onAdFailedToShowFullScreenContent(AdError(0, "The interstitial ad wasn't ready yet.", AdError.UNDEFINED_DOMAIN))
            return
        }
        AdManager.showInterstitialAd(activity, callback, display)
    }
}
