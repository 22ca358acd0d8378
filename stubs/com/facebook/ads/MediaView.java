package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network MediaView (an ad's icon or media). */
public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }

    /**
     * Drops the listener, so no media events ever fire.
     */
    public void setListener(MediaViewListener listener) {
    }
}
