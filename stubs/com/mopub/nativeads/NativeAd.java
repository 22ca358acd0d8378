package com.mopub.nativeads;

import android.view.View;

/** Stand-in for MoPub NativeAd: a loaded native ad drawn with its renderer's layout. */
public class NativeAd {
    public final ViewBinder renderer;

    NativeAd(ViewBinder renderer) {
        this.renderer = renderer;
    }

    /**
     * Drops the listener; no impressions or clicks fire.
     */
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
