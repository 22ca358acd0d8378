package com.mopub.nativeads;

import android.content.Context;

/** Stand-in for MoPub MoPubNative: makeRequest reports one ad loaded at once. No network. */
public class MoPubNative {
    private final MoPubNativeNetworkListener listener;
    private ViewBinder renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a ViewBinder here, where MoPub takes an ad renderer built from one.
     */
    public void registerAdRenderer(ViewBinder renderer) {
        this.renderer = renderer;
    }

    public void makeRequest() {
        listener.onNativeLoad(new NativeAd(renderer));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
