/*
 * Native ad container for the AdMob path. It holds a loader reference and the loaded ad, which
 * AdmobNativeLoadListener assigns before it binds the ad to a template.
 */
package app.ads.nativeview;

import android.content.Context;

import app.ads.nativeview.common.base.BaseNativeAdView;
import app.ads.nativeview.common.base.NativeAdParams;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdmobNativeAdView extends BaseNativeAdView {

    public AdLoader adLoader;
    public UnifiedNativeAd nativeAd;

    public AdmobNativeAdView(Context context, NativeAdParams nativeAdParams) {
        super(context, nativeAdParams);
    }

    /**
     * Tells the listener about the failure first, then drops all child views so the slot shows
     * nothing. A null listener only skips the notification.
     */
    public void clearOnFailure(){
        if(loadListener != null){
            loadListener.onFailed();
        }
        removeAllViews();
    }

}
