// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (not served here): only the members this app calls.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/** The older native ad type a mediation adapter maps (none are ever loaded here). */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract List<NativeAd.Image> getImages();

    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    // The SDK's own obfuscated accessors, as the mediation copy calls them.
    public String zzh() {
        return getHeadline();
    }

    public List<NativeAd.Image> zzk() {
        return getImages();
    }

    public String zzf() {
        return getBody();
    }

    public NativeAd.Image zzb() {
        return getIcon();
    }

    public String zzg() {
        return getCallToAction();
    }

    public String zze() {
        return getAdvertiser();
    }

    public Double zzc() {
        return getStarRating();
    }

    public String zzj() {
        return getStore();
    }

    public String zzi() {
        return getPrice();
    }

    public Object zzd() {
        return null;
    }

    public Object zza() {
        return this;
    }
}
