/*
 * Receives the load-failure callback from the AdMob loader and passes it to the owning view, which
 * reports the failure and empties itself.
 */
package app.ads.nativeview;

import com.google.android.gms.ads.AdListener;

public class AdmobAdListener extends AdListener {

    public final AdmobNativeAdView adView;

    public AdmobAdListener(AdmobNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        adView.clearOnFailure();
    }
}
