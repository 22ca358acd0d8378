/*
 * Loads one native ad when the layout is attached to a window. loadAd picks the first usable
 * network from AppPrefs in the order Facebook, AdMob, MoPub, owner, and start puts that network's
 * view into nativeAdUnit. The view then reports to onLoaded or onFailed, which set adLoaded and
 * the visibility of the shimmer, the ad unit and the slot. nativeAdUnit, shimmerLayout and
 * nativeLayoutRes are never assigned here, so they must be set before a network is chosen.
 */
package app.main.ui.widget.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chat.conversation.mockchat.messenger.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.ViewBinder;

import app.ads.nativeview.AdmobAdListener;
import app.ads.nativeview.AdmobNativeAdView;
import app.ads.nativeview.AdmobNativeLoadListener;
import app.ads.nativeview.DudeLoadTask;
import app.ads.nativeview.DudeNativeAdView;
import app.ads.nativeview.FacebookNativeAdView;
import app.ads.nativeview.MopubNativeAdView;
import app.ads.nativeview.common.base.BaseNativeAdView;
import app.ads.nativeview.common.base.NativeAdLoadListener;
import app.ads.nativeview.common.base.NativeAdParams;
import app.ads.nativeview.common.base.NativeAdSize;
import app.ads.nativeview.common.base.NativeAdTheme;
import app.main.ui.widget.ads.nativeview.config.NativeAdsConfig;
import sdk.core.ads.AppPrefs;
import sdk.core.data.remote.api.config.AdMobConfig;
import sdk.core.data.remote.api.config.FacebookAdConfig;
import sdk.core.data.remote.api.config.MopubConfig;
import sdk.core.data.remote.api.config.OwnerConfig;

/** A native-ad slot: a shimmering skeleton until the first configured network's ad is loaded. */
public class BaseNativeAdsLayout extends FrameLayout implements NativeAdLoadListener {
    public final int[] shimmerViewIds = {R.id.native_ad_icon_image, R.id.primary, R.id.secondary, R.id.body,
            R.id.native_ad_main_image, R.id.cta};
    public final Context viewContext;
    public final LayoutInflater inflater;
    /**
     * Read when the request starts, so any change must come before attach.
     */
    public final NativeAdsConfig adConfig = new NativeAdsConfig();
    /**
     * Stays 0 until set. start gives it to every ad view, and MoPub uses it for Medium ads.
     */
    public int nativeLayoutRes;
    public ShimmerFrameLayout shimmerLayout;
    public ViewGroup nativeAdUnit;
    public ImageView adsHolderImage;
    public View backgroundView;
    public View rootLayout;
    /**
     * start sets this before any ad arrives, and loadAd's guard checks it. When no network
     * qualifies it stays null, so the next attach tries again.
     */
    public BaseNativeAdView adView;
    /** The ad is loaded. */
    public boolean adLoaded;

    public BaseNativeAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadAd();
    }

    /** Starts the load once; without an enabled native config the slot hides. */
    public void loadAd() {
        if (adView != null) return;
        AppPrefs prefs = AppPrefs.getInstance(viewContext);
        NativeAdParams params = new NativeAdParams(adConfig.sizeType, adConfig.layoutRes, NativeAdTheme.Light);
        FacebookAdConfig facebook = prefs.getFacebookConfig();
        AdMobConfig adMob = prefs.getAdMobConfig();
        MopubConfig mopub = prefs.getMopubConfig();
        OwnerConfig owner = prefs.getOwnerConfig();
        // Each network needs a non-null config, enabled equal to 1 and a non-empty id. For
        // example, Facebook enabled 0 and AdMob enabled 1 with an id picks AdMob, whatever MoPub
        // holds.
        if (facebook != null && facebook.enabled == 1 && set(facebook.nativeId)) {
            FacebookNativeAdView view = start(new FacebookNativeAdView(viewContext, params));
            // Medium slots get a full NativeAd and other sizes a NativeBannerAd, with the view as
            // the load listener.
            if (params.size == NativeAdSize.Medium) (view.baseAd = new NativeAd(viewContext, facebook.nativeId)).loadAd(view);
            else (view.bannerAd = new NativeBannerAd(viewContext, facebook.nativeId)).loadAd(view);
        } else if (adMob != null && adMob.enabled == 1 && set(adMob.nativeId)) {
            AdmobNativeAdView view = start(new AdmobNativeAdView(viewContext, params));
            view.adLoader = new AdLoader(viewContext, adMob.nativeId, new AdmobNativeLoadListener(view), new AdmobAdListener(view));
            view.adLoader.loadAd(new AdRequest.Builder().build());
        } else if (mopub != null && mopub.enabled == 1 && set(mopub.nativeId)) {
            MopubNativeAdView view = start(new MopubNativeAdView(viewContext, params));
            view.loader = new MoPubNative(viewContext, mopub.nativeId, view);
            // For example, a non-Medium slot with customLayoutId -1 renders with
            // native_layout_small.
            int layout = params.size == NativeAdSize.Medium ? nativeLayoutRes
                    : params.customLayoutId == -1 ? R.layout.native_layout_small : params.customLayoutId;
            view.loader.registerAdRenderer(new ViewBinder.Builder(layout).build());
            view.loader.makeRequest();
        } else if (owner != null && owner.enabled == 1 && set(prefs.getOwnerAdsJson())) {
            DudeNativeAdView view = start(new DudeNativeAdView(viewContext, params));
            view.loadTask = new DudeLoadTask(view).execute();
        } else {
            onFailed();
        }
    }

    /**
     * Only null and empty strings fail; a string of spaces counts as set.
     */
    private static boolean set(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Sets adView, the layout and the listener before the caller starts the request, so every
     * callback reaches this layout. Any earlier children of nativeAdUnit are removed first.
     */
    private <T extends BaseNativeAdView> T start(T view) {
        adView = view;
        view.layoutId = nativeLayoutRes;
        view.loadListener = this;
        nativeAdUnit.removeAllViews();
        nativeAdUnit.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void onLoaded() {
        adLoaded = true;
        // This also undoes an earlier onFailed, because the slot itself is shown again.
        shimmerLayout.setVisibility(GONE);
        nativeAdUnit.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    @Override
    public void onFailed() {
        adLoaded = false;
        // GONE takes the whole slot out of layout, so it leaves no blank space.
        setVisibility(GONE);
    }
}
