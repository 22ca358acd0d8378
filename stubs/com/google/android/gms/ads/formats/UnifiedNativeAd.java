package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads UnifiedNativeAd. */
public class UnifiedNativeAd {
    /**
     * Fixed texts here; the SDK returns the loaded ad's assets.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
