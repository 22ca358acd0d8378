package app.ads.nativeview;

import android.content.Context;

import app.ads.nativeview.common.base.BaseNativeAdView;
import app.ads.nativeview.common.base.NativeAdParams;
import e.f.b.d.a.d;
import e.f.b.d.a.u.j_2;

public class AdmobNativeAdView extends BaseNativeAdView {

    public d adView;
    public j_2 nativeAd;

    public AdmobNativeAdView(Context context, NativeAdParams nativeAdParams) {
        super(context, nativeAdParams);
    }

    public void clearOnFailure(){
        if(loadListener != null){
            loadListener.onFailed();
        }
        removeAllViews();
    }

}
