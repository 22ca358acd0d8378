package app.main.ui.widget.ads.nativeview.config;

import android.graphics.Color;

import app.ads.nativeview.common.base.NativeAdSize;

/** How a native-ad slot looks: its size, a custom layout (-1 = the default ones) and background. */
public class NativeAdsConfig {
    public NativeAdSize sizeType = NativeAdSize.Medium;
    public int layoutRes = -1;
    public int backgroundColor = Color.TRANSPARENT;
}
