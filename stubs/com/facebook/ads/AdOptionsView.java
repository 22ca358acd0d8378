package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network AdOptionsView (the AdChoices mark). */
public class AdOptionsView extends View {
    /**
     * Draws no AdChoices mark, unlike the real view.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
