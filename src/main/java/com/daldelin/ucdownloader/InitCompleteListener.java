package com.daldelin.ucdownloader;

import android.content.ComponentCallbacks;
import android.view.ViewGroup;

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
import com.libs.smarteist.autoimageslider.SliderView;

/**
 * Routes one ads-initialization callback to a screen chosen by callbackKind. The target passed in
 * must be the class that kind casts to, or the cast throws ClassCastException.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int callbackKind;
    public final ComponentCallbacks callbackTarget;

    public InitCompleteListener(ComponentCallbacks callbackTarget, int callbackKind) {
        this.callbackKind = callbackKind;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Every kind outside 0 to 7, negatives included, falls to the default branch and is cast
        // to DownloadMainFragment.
        int i = this.callbackKind;
        ComponentCallbacks target = this.callbackTarget;
        switch (i) {
            case 0:
                // The initializer is built only for what its constructor does. The instance is not
                // kept.
                new AppInitializer((AppController) target);
                return;
            case 1:
                // Gallery Activity
                GalleryActivity galleryActivity = (GalleryActivity) target;
                AdManager.showNativeAd(galleryActivity, (SliderView) galleryActivity.binding.slider);
                return;
            case 2:
                // Instagram Followers List
                InstagramFollowersList followersList = (InstagramFollowersList) target;
                AdManager.showNativeAd(followersList, (SliderView) followersList.binding.slider);
                return;
            case 3:
                // Only kinds 3, 5 and the default pass the initialization status on. The other
                // kinds ignore it.
                MainActivity.onAdsInitialized((MainActivity) target, status);
                return;
            case 4:
                // Gallery Activity New UI
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) target;
                // findViewById returns null if the current layout has no banner_container view.
                AdManager.showNativeAd(galleryActivityNewUi, (ViewGroup) galleryActivityNewUi.findViewById(R.id.banner_container));
                return;
            case 5:
                InstaFbStatusFragment.onAdsInitialized((InstaFbStatusFragment) target, status);
                return;
            case 6:
                // HostFragment - Preload ads
                HostFragment hostFragment = (HostFragment) target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when initialization completes.
                AdManager.preloadAds(hostFragment.requireActivity());
                return;
            case 7:
                // MainActivityLivewallpaper
                MainActivityLivewallpaper livewallpaperActivity = (MainActivityLivewallpaper) target;
                AdManager.showNativeAd(livewallpaperActivity, (SliderView) livewallpaperActivity.binding.slider);
                return;
            default:
                // DownloadMainFragment
                DownloadMainFragment.onAdsInitialized((DownloadMainFragment) target, status);
                return;
        }
    }
}
