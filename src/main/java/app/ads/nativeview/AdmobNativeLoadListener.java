/*
 * Builds a template view for a freshly loaded AdMob native ad and installs it as the only child of
 * the AdmobNativeAdView. The layout is picked from the view's size setting. The ad is stored on
 * the view before it is bound. The view's load listener hears of success last, once the new
 * content is in place.
 */
package app.ads.nativeview;

import android.widget.LinearLayout;

import com.chat.conversation.mockchat.messenger.R;
import app.ads.nativeview.common.base.NativeAdSize;
import app.ads.nativeview.common.template.NativeTemplateStyle;
import app.ads.nativeview.common.template.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * custom listener for admob load native ad
 */
public class AdmobNativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final AdmobNativeAdView adView;

    public AdmobNativeLoadListener(AdmobNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedAd) {

        TemplateView templateView;

        NativeTemplateStyle styles = new NativeTemplateStyle();
        // Assigns the view's params to the style object and tests the size in one expression.
        // Medium uses the view's own layoutId. Any other size uses the custom layout, or the small
        // layout when customLayoutId is -1.
        if ((styles.params = adView.params).size == NativeAdSize.Medium) {
            templateView = new TemplateView(adView.adContext, adView.params, adView.layoutId);
        } else {
            templateView = new TemplateView(adView.adContext, adView.params, adView.params.customLayoutId == -1 ? R.layout.native_layout_small : adView.params.customLayoutId);
        }
        // The field is written before setNativeAd, so the template is bound from the value the
        // view now holds.
        adView.nativeAd = loadedAd;
        templateView.setStyles(styles);
        templateView.setNativeAd(adView.nativeAd);

        // Clearing first keeps exactly one template inside the container.
        adView.removeAllViews();
        // The adaptive medium layout fills the parent both ways; every other layout wraps its
        // height.
        if (adView.layoutId == R.layout.native_layout_medium_adaptive)
            adView.addView(templateView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        else
            adView.addView(templateView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (adView.loadListener != null) {
            adView.loadListener.onLoaded();
        }
    }


}
