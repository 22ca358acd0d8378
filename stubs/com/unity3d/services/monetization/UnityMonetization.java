package com.unity3d.services.monetization;

import com.unity3d.ads.UnityAds;

/** Stand-in for Unity Ads: UnityMonetization, sharing UnityAds' readiness. */
public class UnityMonetization {
    public static boolean isReady(String placementId) {
        return UnityAds.isReady(placementId);
    }
}
