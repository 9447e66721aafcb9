/*
 * Keeps process-wide ad state (unit ids, on/off flags, the loaded interstitial and rewarded ads, a
 * show counter) in a singleton and drives Google Mobile Ads loads and shows from it. Load methods
 * build an AdRequest and hand results to callback classes, while show methods use whichever ad is
 * held in the fields. initAdIds must run first, since loads dereference the id fields with !! and
 * otherwise throw. The exception is caught and printed. Showing is gated by flags, connectivity
 * and a random draw that the display argument overrides. Rewarded paths also require the remote
 * config value to equal one fixed string.
 */
package com.daldelin.ucdownloader.utils

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.daldelin.ucdownloader.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdManager {

    @JvmField
    var adAttemptCount = 0

    @JvmField
    var adPercent = 50

    @JvmField
    var adsEnabled = true

    @JvmField
    var bannerAdId: String? = null

    @JvmField
    var bannerAdsEnabled = true

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var interstitialAdId: String? = null

    @JvmField
    var interstitialAdsEnabled = true

    /**
     * Raised once for each show call that finds a held interstitial; nothing here resets it.
     */
    @JvmField
    var interstitialShowCount = 0

    @JvmField
    var nativeAdId: String? = null

    @JvmField
    var nativeAdsEnabled = true

    /**
     * Only the Activity overload of showRewardedAd clears this before showing; the suspend
     * overload leaves it set.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null

    @JvmField
    var rewardedAdId: String? = null

    /**
     * initAdIds fills this from the same resource as rewardedAdId.
     */
    @JvmField
    var rewardedLoadAdId: String? = null

    fun showBannerAd(context: Activity, frameLayout: FrameLayout) {
        // Returns at once; the coroutine runs later on the main thread in GlobalScope, so it is
        // not tied to the activity's lifetime.
        GlobalScope.launch(Dispatchers.Main) {
            BannerAdCoroutine(context, frameLayout)
        }
    }

    suspend fun showRewardedAd(
        context: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener?,
        display: Boolean
    ) {
        // Offline or with ads off this does nothing; any exception, including from reading remote
        // config, is printed and swallowed.
        if (adsEnabled && ToastUtils.isNetworkConnected(context)) {
            try {
                val cntry = RemoteConfigReader(context).configValue
                if (cntry != null && cntry == "nnn") {
                    val rand = ToastUtils.randomInt(4)
                    // Without display, the ad is shown only when the draw equals 2.
                    if (display || rand == 2) {
                        if (rewardedAd == null || context.isFinishing) {
                            Log.d("adload", "The rewarded ad wasn't ready yet.")
                        } else {
                            // Switches to the main thread because a suspend caller may be on
                            // another dispatcher.
                            withContext(Dispatchers.Main) {
                                // Without a listener the ad still shows, and the reward is not reported.
                                rewardedAd?.show(context, onUserEarnedRewardListener ?: OnUserEarnedRewardListener { })
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the loaded rewarded ad, which tells callback how it went; with none loaded, callback
     * hears that it failed to show.
     */
    @JvmStatic
    fun showRewardedAd(context: Activity, callback: FullScreenContentCallback, display: Boolean) {
        // A local copy keeps the null check and the show on the same instance.
        val ad = rewardedAd
        if (ad == null || context.isFinishing) {
            // Reports absence through the caller's own callback, with code 0 in the undefined
            // domain, so one handler covers both outcomes.
            callback.onAdFailedToShowFullScreenContent(AdError(0, "The rewarded ad wasn't ready yet.", AdError.UNDEFINED_DOMAIN))
            return
        }
        // This runs after the availability check, so a skipped draw reports nothing to the
        // callback and keeps the ad for a later call.
        if (!display && ToastUtils.randomInt(4) != 2) return
        // Cleared before showing so a second call cannot show the same ad; a fresh load must
        // refill it.
        rewardedAd = null
        ad.fullScreenContentCallback = callback
        // The reward listener is empty, so earned rewards reach no one here.
        ad.show(context) { }
    }

    fun showInterstitialAd(
        context: Activity?,
        fullScreenContentCallback: FullScreenContentCallback?,
        display: Boolean
    ) {
        // Drawn on every call, even when display already forces a show.
        val rand = ToastUtils.randomInt(2)
        try {
            if ((display || rand != 0) && interstitialAdsEnabled) {
                // A null context throws here and is caught below, so the call silently does
                // nothing.
                if (ToastUtils.isNetworkConnected(context!!)) {
                    if (interstitialAd != null) {
                        interstitialAd!!.fullScreenContentCallback = fullScreenContentCallback
                        interstitialAd?.show(context)
                        interstitialShowCount++
                    } else Log.d("adload", "The interstitial ad wasn't ready yet.")
                    // Load the next interstitial for a later call
                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.Main) {
                            try {
                                if (interstitialAdsEnabled && ToastUtils.isNetworkConnected(context)) {
                                    val adRequest = AdRequest.Builder().build()
                                    // Throws if initAdIds has not set the id, which lands in the
                                    // catch below.
                                    InterstitialAd.load(
                                        context,
                                        interstitialAdId!!,
                                        adRequest,
                                        InterstitialLoadCallback()
                                    )
                                }
                            } catch (e: Exception) {
                                // Drops the held ad when the reload attempt throws.
                                interstitialAd = null
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initAdIds(application: Application) {
        // Ids load only when the interstitial id is null or empty, so later calls keep the first
        // values.
        if (interstitialAdId == null || interstitialAdId == "") {
            nativeAdId = application.resources.getString(R.string.AdmobNativeID)
            rewardedAdId = application.resources.getString(R.string.AdmobRewardID)
            rewardedLoadAdId = application.resources.getString(R.string.AdmobRewardID)
            interstitialAdId = application.resources.getString(R.string.AdmobInterstitial)
            application.resources.getString(R.string.AdmobRewardedInterstitial)
            bannerAdId = application.resources.getString(R.string.AdmobBanner)
            application.resources.getString(R.string.AdmobAppId)
        }
    }

    fun loadInterstitialAd(
        activity: Activity,
        cb: FullScreenContentCallback?
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            InterstitialPreloadCoroutine(activity, cb)
        }
    }


    fun loadRewardedAd(activity: Activity, fullScreenContentCallback: FullScreenContentCallback?) {
        // Returns early, with no callback notified, when ads are off or the device is offline.
        if (!adsEnabled || ToastUtils.isNetworkConnected(activity) == false) return
        try {
            val cntry = RemoteConfigReader(activity).configValue
            // A null or different config value skips the load entirely.
            if (cntry == null || cntry != "nnn") return
            val adRequest: AdRequest = AdRequest.Builder().build()
            val rand: Int = ToastUtils.randomInt(2)
            val adId: String?
            if (rand == 0) adId = rewardedAdId else adId = rewardedLoadAdId
            // Avoids starting a load for an activity that is closing.
            if (activity.isFinishing) {
                return
            }
            // The caller's callback is passed into RewardedAdCallback along with the load result.
            RewardedAd.load(
                activity, adId!!,
                adRequest, RewardedAdCallback(fullScreenContentCallback)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun preloadAds(context: Activity) {
        GlobalScope.launch(Dispatchers.Main) {
            PreloadAdsCoroutine(context)
        }
    }


    @JvmStatic
    fun showNativeAd(
        activity: Activity,
        adContainer: ViewGroup
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            NativeAdCoroutine(activity, adContainer)
        }
    }


    @JvmStatic
    fun loadNativeAd(context: Activity, frameLayout: FrameLayout) {
        if (nativeAdsEnabled == false || ToastUtils.isNetworkConnected(context) == false) return
        try {
            // Video in native ads starts muted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            // The same frameLayout goes to both the loaded-ad listener and the ad listener;
            // nativeAdId!! throws before initAdIds, caught below.
            val adLoader: AdLoader = AdLoader.Builder(context, nativeAdId!!)
                .forNativeAd(NativeAdLoadedListener(context, frameLayout))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()
                )
                .withAdListener(NativeAdListener(context, frameLayout))
                .build()
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
