/*
 * Builds a native ad container whose loading skeleton depends on the configured ad size. For the
 * medium size it uses the adaptive container and an adaptive medium skeleton that fills the height
 * of the shimmer area. For other sizes it uses the standard container and a small or custom
 * skeleton that wraps its height. adConfig, inflater and the view fields are inherited from
 * BaseNativeAdsLayout and must be ready once its constructor returns.
 */
package ixbezo.bananaone.ui.widget.medium;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.main.res.Colors;
import app.main.res.Ids;
import app.main.res.Layouts;
import app.main.ui.widget.ads.BaseNativeAdsLayout;
import app.ads.nativeview.common.base.NativeAdSize;

public class AdaptiveNativeAdsLayout extends BaseNativeAdsLayout {


    public AdaptiveNativeAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NativeAdSize type = NativeAdSize.Medium;
        // Set even when the size is not medium, although only the medium branch below inflates it.
        this.nativeLayoutRes = Layouts.native_layout_medium_adaptive;
        if (adConfig.sizeType == type) {

            inflater.inflate(Layouts.layout_native_ads_container_adaptive, this, true);

        } else {

            inflater.inflate(Layouts.layout_native_ads_container, this, true);
        }
        shimmerLayout = findViewById(Ids.shimmer_view_container);
        nativeAdUnit = findViewById(Ids.native_ad_unit);
        adsHolderImage = findViewById(Ids.myImageViewAdsHolder);
        backgroundView = findViewById(Ids.background);
        // A layoutRes of -1 means no custom layout, and the configured background color is used.
        // With a custom layout the background takes a fixed color resource instead.
        if (adConfig.layoutRes == -1) {
            backgroundView.setBackgroundColor(adConfig.backgroundColor);
        } else
            backgroundView.setBackgroundColor(ContextCompat.getColor(viewContext, Colors.transparent_fuck_white));
        rootLayout = findViewById(Ids.root);
        View skeletonView;
        if (adConfig.sizeType == type) {

            // Inflated without a parent, so its size comes from the addView calls below.
            skeletonView = inflater.inflate(nativeLayoutRes, null, false);
        } else {
            skeletonView = inflater.inflate(adConfig.layoutRes == -1 ? Layouts.native_layout_small : adConfig.layoutRes, null, false);
        }
        // paint the placeholder views of the loading skeleton
        for (int i = 0; i < shimmerViewIds.length; i++) {
            // Ids that are missing from the chosen skeleton return null and are skipped, so one id
            // list serves every skeleton layout.
            View view = skeletonView.findViewById(shimmerViewIds[i]);
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.shrimer_color));
            }
        }
        // Empties the shimmer area so the skeleton added next is its only child.
        shimmerLayout.removeAllViews();
        if (adConfig.sizeType == type) {
            // Medium ads fill the height. For example, a small ad with layoutRes -1 gets
            // native_layout_small with a wrapped height.
            shimmerLayout.addView(skeletonView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            shimmerLayout.addView(skeletonView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

}
