package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for Google Mobile Ads AdLoader: loadAd reports one native ad loaded at once. */
public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;

    public AdLoader(Context context, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener adListener) {
        this.onLoaded = onLoaded;
    }

    /**
     * Calls back before returning; adListener is never called.
     */
    public void loadAd(AdRequest request) {
        onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }
}
