/*
 * Reacts to full-screen ad events for five kinds of owner, chosen by the kind code passed at
 * construction. For kinds 0 to 3, dismissal casts target to its screen type and asks AdManager to
 * preload more ads for that screen's activity. Kind 4 serves AppInitializer's app-open ad: showing
 * sets the shared static isShowingAd flag, and dismissal drops the held ad, clears the flag and
 * fetches a new one. Each branch casts target without checking, so a target that does not match
 * its kind throws ClassCastException.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.AppInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.lanvomex.HostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final Object target;
    /**
     * 0 is the main activity, 1 HostFragment, 2 the live wallpaper activity, 3
     * DownloadMainFragment and 4 AppInitializer. A value outside 0 to 4 acts like 0 to 3 for
     * showing and failing, but on dismissal it takes the AppInitializer branch.
     */
    public final int kind;

    public FullScreenAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // For kind 4, a failed show is ignored, so isShowingAd keeps its value and no new ad is
        // fetched. Every other kind defers to the base callback.
        switch (this.kind) {
            case 4:
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AdManager.preloadAds((MainActivityNewUi) target);
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                // The fragment must still be attached, because requireActivity throws
                // IllegalStateException when it is not.
                AdManager.preloadAds(((HostFragment) target).requireActivity());
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                AdManager.preloadAds((MainActivityLivewallpaper) target);
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                FragmentActivity activity = ((DownloadMainFragment) target).getActivity();
                // getActivity returns null once the fragment is detached. This check then throws
                // NullPointerException instead of passing null on to preloadAds.
                Intrinsics.checkNotNull(activity);
                AdManager.preloadAds(activity);
                return;
            default:
                AppInitializer appInitializer = (AppInitializer) target;
                // The ad that was just shown and the flag are both cleared before fetchAd runs, so
                // the fetch does not find the old ad still held or marked as showing.
                appInitializer.appOpenAd = null;
                AppInitializer.isShowingAd = false;
                appInitializer.fetchAd();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 4:
                AppInitializer.isShowingAd = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }
}
