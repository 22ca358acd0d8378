/*
 * Handles clicks on a self-served ad's call-to-action button by opening the stored model's link
 * through the owning DudeNativeAdView. That view fills in the URL placeholders first.
 */
package app.ads.nativeview;

import android.view.View;

import ixbezo.bananaone.data.model.DudeModel;

public class CtaClickListener implements View.OnClickListener {

    public final DudeNativeAdView view;
    public final DudeModel model;

    public CtaClickListener(DudeNativeAdView view, DudeModel dudeModel) {
        this.view = view;
        this.model = dudeModel;
    }

    @Override
    public void onClick(View v) {
        view.openLink(model.link);
    }
}
