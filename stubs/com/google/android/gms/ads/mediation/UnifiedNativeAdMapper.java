// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper (not served here): only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/** Holds a mediated native ad's assets for the SDK. */
public class UnifiedNativeAdMapper {
    /**
     * Each setter here only stores its value in these fields, and no getter reads them back,
     * unlike the SDK class, which exposes matching getters such as getHeadline.
     */
    private String headline;
    private List<NativeAd.Image> images;
    private String body;
    private NativeAd.Image icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    private Object mediaContent;
    private Object nativeAd;

    public final void zzd(Object mediaContent) {
        this.mediaContent = mediaContent;
    }

    public final void zze(Object nativeAd) {
        this.nativeAd = nativeAd;
    }
}
