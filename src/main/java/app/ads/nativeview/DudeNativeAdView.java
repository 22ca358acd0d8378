/*
 * Native ad container for self-served ads. It holds the async task that loads its content, and it
 * opens ad links after filling in the URL placeholders.
 */
package app.ads.nativeview;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import app.ads.nativeview.common.base.BaseNativeAdView;
import app.ads.nativeview.common.base.NativeAdParams;
import app.data.local.util.Constants;
import helper.tools.base.app.misc.AppUtils;
import ixbezo.bananaone.data.model.DudeModel;

public class DudeNativeAdView extends BaseNativeAdView {
    public AsyncTask<Void, Void, List<DudeModel>> loadTask;
    public DudeNativeAdView(Context context, NativeAdParams nativeAdParams) {
        super(context, nativeAdParams);
    }
    /**
     * Replaces every {SOURCE} with "1" and every {ADS_TYPE} with the native ads-type constant
     * before opening. url must be non-null.
     */
    public void openLink(String url){
        url = url.replace("{SOURCE}", "1");
        url = url.replace("{ADS_TYPE}", Constants.ADS_TYPE_NATIVE);
        AppUtils.openLink(adContext, url);
    }
}
