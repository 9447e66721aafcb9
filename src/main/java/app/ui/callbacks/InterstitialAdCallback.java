/*
 * Passes interstitial full-screen events to one of two owners, and the constructor used decides
 * which one. In kind 0 the main activity is the target and an Intent is the payload: whether the
 * ad fails to show or is dismissed, more ads are preloaded and the Intent is then started, so the
 * user reaches the next screen either way. In kind 1 an ad-view adapter and a mediation
 * interstitial listener are paired, and the opened and closed events are relayed to the listener
 * with the adapter as argument. Any event a kind does not handle goes to the base class.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.utils.AdManager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Only the constructors set this, to 1 for the mediation pair and 0 for the activity and
     * Intent pair. Every switch below relies on that pairing when it casts target and payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public InterstitialAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 1;
        this.target = abstractAdViewAdapter;
        this.payload = mediationInterstitialListener;
    }

    public InterstitialAdCallback(MainActivityNewUi mainActivityNewUi, Intent intent) {
        this.kind = 0;
        this.target = mainActivityNewUi;
        this.payload = intent;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                // A null error throws here, before any preload or navigation happens.
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                MainActivityNewUi mainActivityNewUi = (MainActivityNewUi) this.target;
                AdManager.preloadAds(mainActivityNewUi);
                // The Intent is started after the preload, so the pending navigation still happens
                // when the ad cannot be shown.
                mainActivityNewUi.startActivity((Intent) this.payload);
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                MainActivityNewUi mainActivityNewUi = (MainActivityNewUi) this.target;
                AdManager.preloadAds(mainActivityNewUi);
                mainActivityNewUi.startActivity((Intent) this.payload);
                return;
            default:
                ((MediationInterstitialListener) this.payload).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 1:
                ((MediationInterstitialListener) this.payload).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }
}
