/*
 * One listener with two modes fixed by the constructor. Kind 0 serves an Activity and a
 * FrameLayout; kind 1 relays events to a MediationNativeListener, with the adapter as the source.
 * Each callback switches on kind: kind 1 forwards to the delegate, and kind 0 falls back to the
 * base AdListener, except that a kind 0 load failure starts a new native ad load for the same
 * activity and frame. The zza, zzb and zzc methods always cast delegate to
 * MediationNativeListener, so they only work on a kind 1 instance.
 */
package com.daldelin.ucdownloader.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgx;

public final class NativeAdListener extends AdListener implements zzi, zzg, zzf {
    /**
     * Decides how owner and delegate are cast; each constructor sets all three together, which
     * keeps the types matched.
     */
    public final int kind;
    public final Object owner;
    public final Object delegate ;

    public NativeAdListener(Activity activity, FrameLayout frameLayout) {
        this.kind = 0;
        this.owner = activity ;
        this.delegate = frameLayout;
    }

    public NativeAdListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.kind = 1;
        this.owner = abstractAdViewAdapter ;
        this.delegate = mediationNativeListener;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.delegate).onAdClicked((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.delegate).onAdClosed((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object owner = this.owner ;
        Object delegate = this.delegate ;
        switch (kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                Log.e("adload", "Native adload failed " + loadAdError.getMessage());
                // Requests another native ad for the same activity and frame right after each
                // failure.
                AdManager.loadNativeAd((Activity) owner, (FrameLayout) delegate);

                return;
            default:
                ((MediationNativeListener) delegate).onAdFailedToLoad((AbstractAdViewAdapter) owner, loadAdError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.delegate).onAdImpression((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                Log.e("adload", "NativeAd loaded");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.delegate).onAdOpened((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    /**
     * Copies each asset of the loaded unified ad into a new mapper, then reports that mapper to
     * the delegate as the loaded ad, with the adapter as the source.
     */
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdMapper mapper = new com.google.ads.mediation.aux_2();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) this.delegate).onAdLoaded((AbstractAdViewAdapter) this.owner, mapper);
    }

    /**
     * Forwards custom-format callbacks to the delegate's zze, and the one below to zzd, passing
     * the adapter along with the ad and any asset name unchanged.
     */
    public final void zzb(zzbgx customFormatAd, String assetName) {
        ((MediationNativeListener) this.delegate).zze((AbstractAdViewAdapter) this.owner, customFormatAd, assetName);
    }

    public final void zzc(zzbgx customFormatAd) {
        ((MediationNativeListener) this.delegate).zzd((AbstractAdViewAdapter) this.owner, customFormatAd);
    }
}
