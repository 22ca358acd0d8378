/*
 * Native ad container for the MoPub path that acts as the network listener for its loader. A
 * successful load reports to the load listener and clears the container. It then builds the ad
 * view through AdapterHelper, styles it and adds it as the only child. A failed load reports the
 * failure and clears the container. Impression and click events on the ad go to a listener that
 * does nothing.
 */
package app.ads.nativeview;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

import com.chat.conversation.mockchat.messenger.R;
import app.ads.nativeview.common.base.BaseNativeAdView;
import app.ads.nativeview.common.base.NativeAdParams;

public class MopubNativeAdView extends BaseNativeAdView implements MoPubNative.MoPubNativeNetworkListener {
    public MoPubNative loader;

    public MopubNativeAdView(Context context, NativeAdParams nativeAdParams) {
        super(context, nativeAdParams);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // Success is reported before the ad view is built or added.
        if(loadListener != null){
            loadListener.onLoaded();
        }

        // Clearing first keeps a single ad view in the container.
        removeAllViews();
        AdapterHelper adapterHelper = new AdapterHelper(getContext(), 0, 3);
        // No view is reused (null is passed), and this container is given as the parent for the
        // new ad view.
        View adView = adapterHelper.getAdView(null, this, nativeAd, new ViewBinder.Builder(0).build());

        // Hooks the ad's impression and click events to the empty listener below.
        nativeAd.setMoPubNativeEventListener(eventListener);

        // The returned view must contain the rating bar and icon container ids; the rating bar is
        // kept hidden here.
        RatingBar ratingBar = adView.findViewById(R.id.ratingBar);
        ratingBar.setStepSize(0.1f);
        ratingBar.setVisibility(GONE);
        // Only built-in layouts, marked by customLayoutId == -1, get the shared default styling.
        if(params.customLayoutId == -1){
            applyDefaultStyle(adView);
        }
        RelativeLayout myLayoutIconContainer = adView.findViewById(R.id.myLayoutIconContainer);
        // Add image container round shape
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clipping to the outline rounds the icon container; below Lollipop it stays square.
            myLayoutIconContainer.setClipToOutline(true);
        }

        // The adaptive medium layout fills the parent both ways; other layouts wrap their height.
        if(layoutId == R.layout.native_layout_medium_adaptive)
            addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        else
            addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


    }

    /**
     * Attached to each loaded ad; both callbacks are empty.
     */
    public NativeAd.MoPubNativeEventListener eventListener = new NativeAd.MoPubNativeEventListener() {

        @Override
        public void onImpression(View view) {

        }

        @Override
        public void onClick(View view) {

        }
    };
    /**
     * Only passes measuring through to the parent class unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // A null listener only skips the notification; the container is emptied either way.
        if(loadListener != null){
            loadListener.onFailed();
        }
        removeAllViews();
    }
}
