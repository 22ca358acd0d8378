package com.facebook.ads;

/** Stand-in for Facebook Audience Network: interstitial listener. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
