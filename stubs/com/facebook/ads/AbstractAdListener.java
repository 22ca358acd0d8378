package com.facebook.ads;

/** Stand-in for Facebook Audience Network: interstitial listener base. */
public abstract class AbstractAdListener implements InterstitialAdListener {
}
