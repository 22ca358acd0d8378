package com.facebook.ads;

/** Stand-in for Facebook Audience Network: empty interstitial listener. */
public class AbstractAdListener implements InterstitialAdListener {
    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
