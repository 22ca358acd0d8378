package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Facebook Audience Network NativeAdLayout: the frame a native ad is drawn in. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
