package app.ads.nativeview;

import e.f.b.d.a.c;

public class AdmobAdListener extends c {

    public final AdmobNativeAdView adView;

    public AdmobAdListener(AdmobNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void c(int errorCode) {

        adView.clearOnFailure();
    }
}
