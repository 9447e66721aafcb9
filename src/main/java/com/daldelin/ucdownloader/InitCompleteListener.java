/*
 * Receives the ads SDK's initialization-complete callback and routes it to one screen or the
 * application, chosen by an integer kind fixed at construction. The constructor stores the target
 * and the kind. onInitializationComplete casts the target to the class that kind implies. It then
 * shows a native ad in that screen, preloads ads, starts AppInitializer, or passes the
 * InitializationStatus to a static handler. Kind and target must match, because each case casts
 * without checking and a mismatch throws ClassCastException.
 */
package com.daldelin.ucdownloader;

import android.content.ComponentCallbacks;

import app.lanvomex.HostFragment;

import com.daldelin.ucdownloader.activities.GalleryActivity;
import com.daldelin.ucdownloader.activities.InstagramFollowersList;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.AppInitializer;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    /**
     * Selects the branch in onInitializationComplete: 0 to 7 each name one target class, and every
     * other value, negative ones included, goes to DownloadMainFragment.
     */
    public final int callbackKind;
    /**
     * Typed as ComponentCallbacks so one field can hold the application, activities and fragments;
     * each case casts it back to its concrete class.
     */
    public final ComponentCallbacks callbackTarget;

    public InitCompleteListener(ComponentCallbacks callbackTarget, int callbackKind) {
        this.callbackKind = callbackKind;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Every case returns at once, so exactly one action runs per callback.
        switch (callbackKind) {
            case 0:
                // The new AppInitializer is not kept; only the work done by its constructor
                // matters here.
                new AppInitializer((AppController) callbackTarget);
                return;
            case 1:
                // Gallery Activity
                GalleryActivity galleryActivity = (GalleryActivity) callbackTarget;
                // Cases 1, 2 and 7 place the native ad in the screen's binding slider, so that
                // binding must already be set when the SDK calls back.
                AdManager.showNativeAd(galleryActivity, galleryActivity.binding.slider);
                return;
            case 2:
                // Instagram Followers List
                InstagramFollowersList followersList = (InstagramFollowersList) callbackTarget;
                AdManager.showNativeAd(followersList, followersList.binding.slider);
                return;
            case 3:
                // Cases 3, 5 and the default do nothing themselves and pass the status on to the
                // screen's static handler.
                MainActivity.onAdsInitialized((MainActivity) callbackTarget, status);
                return;
            case 4:
                // Gallery Activity New UI
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) callbackTarget;
                // Here the container is found by id instead of through a binding; findViewById
                // gives null if the current layout has no banner_container.
                AdManager.showNativeAd(galleryActivityNewUi, galleryActivityNewUi.findViewById(R.id.banner_container));
                return;
            case 5:
                InstaFbStatusFragment.onAdsInitialized((InstaFbStatusFragment) callbackTarget, status);
                return;
            case 6:
                // HostFragment - Preload ads
                HostFragment hostFragment = (HostFragment) callbackTarget;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the callback arrives.
                AdManager.preloadAds(hostFragment.requireActivity());
                return;
            case 7:
                // MainActivityLivewallpaper
                MainActivityLivewallpaper livewallpaperActivity = (MainActivityLivewallpaper) callbackTarget;
                AdManager.showNativeAd(livewallpaperActivity, livewallpaperActivity.binding.slider);
                return;
            default:
                // DownloadMainFragment
                DownloadMainFragment.onAdsInitialized((DownloadMainFragment) callbackTarget, status);
                return;
        }
    }
}
