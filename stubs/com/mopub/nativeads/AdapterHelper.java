package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for MoPub AdapterHelper: inflates the ad's layout (the binder's, else its renderer's). */
public class AdapterHelper {
    private final Context context;

    /**
     * Ignores start and interval, which real MoPub uses to place ads.
     */
    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        int layout = viewBinder.layoutId != 0 ? viewBinder.layoutId : nativeAd.renderer.layoutId;
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
