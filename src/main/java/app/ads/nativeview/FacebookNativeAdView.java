/*
 * Native ad container for the Facebook Audience Network path that also acts as its own ad
 * listener. All ad content lives in an inner NativeAdLayout created in the constructor. Loads and
 * failures rebuild or empty that inner layout, not this view's direct children. onAdLoaded reports
 * success first and then renders by the requested size: baseAd as a full native ad for Medium,
 * otherwise bannerAd as a compact banner. Each path registers its click targets with the ad
 * object. A loaded ad that does not match the field for the current size is ignored.
 */
package app.ads.nativeview;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import com.chat.conversation.mockchat.messenger.R;
import app.ads.nativeview.common.base.BaseNativeAdView;
import app.ads.nativeview.common.base.NativeAdParams;
import app.ads.nativeview.common.base.NativeAdSize;
import app.ads.nativeview.common.base.NativeAdTheme;

public class FacebookNativeAdView extends BaseNativeAdView implements NativeAdListener {
    /**
     * Inner container for the rendered ad. It is created once in the constructor, and every render
     * and clear goes through it.
     */
    public NativeAdLayout adLayout;

    /**
     * Ad rendered when the size is Medium. It is assigned outside this class and must hold a
     * NativeAd for the cast in onAdLoaded.
     */
    public NativeAdBase baseAd;
    /**
     * Ad rendered for every size other than Medium, and only when it is the ad that just loaded.
     */
    public NativeBannerAd bannerAd;

    public FacebookNativeAdView(Context context, NativeAdParams nativeAdParams) {
        super(context, nativeAdParams);
        adLayout = new NativeAdLayout(adContext);
        // adLayout becomes this view's child once, at construction. Later clears empty adLayout
        // but keep it attached.
        addView(adLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Same effect as onError: report the failure, then empty the inner layout while adLayout
     * itself stays attached.
     */
    public void clearOnFailure() {
        if (loadListener != null) {
            loadListener.onFailed();
        }
        adLayout.removeAllViews();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A null listener only skips the notification; the inner layout is still emptied.
        if (loadListener != null) {
            loadListener.onFailed();
        }
        adLayout.removeAllViews();
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Success is reported before any view is built and before the ad is matched against baseAd
        // or bannerAd. So the listener hears of success even when the ad is then ignored.
        if (loadListener != null) {
            loadListener.onLoaded();
        }

        if (params.size == NativeAdSize.Medium) {
            NativeAd nativeAd;
            // Only the ad stored in baseAd is rendered. Its earlier view registration is dropped
            // before the new one is made.
            if (baseAd != null && baseAd == ad) {
                baseAd.unregisterView();
                nativeAd = (NativeAd) baseAd;
            } else return;

            // Makes this container visible again in case it was hidden.
            setVisibility(View.VISIBLE);
            // Inflated without a parent; addView below supplies the layout params.
            View adView = layoutInflater.inflate(layoutId, null);

            // Add the AdOptionsView
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // Emptying the inner layout first keeps a single rendered ad inside it.
            adLayout.removeAllViews();
            // The adaptive medium layout fills the parent both ways; other layouts wrap their
            // height.
            if (layoutId == R.layout.native_layout_medium_adaptive)
                adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            else
                adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The ad-choices container is optional in the layout. When present, the options view
            // goes in at index 0, ahead of any existing children.
            if (adChoicesContainer != null) {
                AdOptionsView adOptionsView = new AdOptionsView(adContext, nativeAd, adLayout);
                adChoicesContainer.addView(adOptionsView, 0);
            }

            // The icon and media views are created in code. Each goes into an emptied container
            // from the layout, replacing whatever the layout put there.
            MediaView adIconView = new MediaView(getContext());
            RelativeLayout iconContainer = adView.findViewById(R.id.myLayoutIconContainer);
            // Add image container round shape
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clipping to the outline rounds the icon container; below Lollipop it stays
                // square.
                iconContainer.setClipToOutline(true);
            }
            iconContainer.removeAllViews();
            iconContainer.addView(adIconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            TextView nativeAdTitle = adView.findViewById(R.id.primary);
            TextView nativeAdBody = adView.findViewById(R.id.body);

            MediaView adMediaView = new MediaView(getContext());
            RelativeLayout mediaContainer = adView.findViewById(R.id.myLayoutMediaViewContainer);
            mediaContainer.removeAllViews();
            mediaContainer.addView(adMediaView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

            // The media listener is attached, but each of its callbacks is empty.
            adMediaView.setListener(new MediaViewListener() {
                @Override
                public void onVolumeChange(MediaView mediaView, float v) {
                }

                @Override
                public void onPause(MediaView mediaView) {
                }

                @Override
                public void onPlay(MediaView mediaView) {
                }

                @Override
                public void onFullscreenBackground(MediaView mediaView) {
                }

                @Override
                public void onFullscreenForeground(MediaView mediaView) {
                }

                @Override
                public void onComplete(MediaView mediaView) {
                }

                @Override
                public void onEnterFullscreen(MediaView mediaView) {
                }

                @Override
                public void onExitFullscreen(MediaView mediaView) {
                }
            });

            TextView nativeAdSocialContext = adView.findViewById(R.id.secondary);
            TextView nativeAdCallToAction = adView.findViewById(R.id.cta);

            // Setting the Text
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            // With no call-to-action the button becomes INVISIBLE, so it still takes up its space
            // in the layout.
            nativeAdCallToAction.setVisibility(
                    nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Icon, media and call-to-action are the click targets; title, body and social context
            // are not.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adIconView);
            clickableViews.add(adMediaView);
            clickableViews.add(nativeAdCallToAction);

            // Binds the ad to the inflated view with the media view and icon view; clicks are
            // taken only from clickableViews.
            nativeAd.registerViewForInteraction(adView, adMediaView, adIconView,
                    clickableViews);

            // Tag each view individually
            NativeAdBase.NativeComponentTag.tagView(adIconView, NativeAdBase.NativeComponentTag.AD_ICON);
            // Each shown text and icon view is tagged with its role in the ad; the media view and
            // sponsored label are not tagged.
            NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
            NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
            NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext,
                    NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
            NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction,
                    NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

            // The layout must contain a rating bar. In this path the bar gets a 0.1 step and is
            // always hidden.
            RatingBar ratingBar = adView.findViewById(R.id.ratingBar);

            ratingBar.setStepSize(0.1f);
            ratingBar.setVisibility(GONE);

            // Only built-in layouts, marked by customLayoutId == -1, get the shared default
            // styling.
            if (params.customLayoutId == -1) {
                applyDefaultStyle(adView);
            }
        } else if (bannerAd != null && bannerAd == ad) {
            // Drops any earlier registration before binding the new view.
            bannerAd.unregisterView();
            NativeBannerAd nativeBannerAd = bannerAd;

            // Create native UI using the ad metadata.
            setVisibility(View.VISIBLE);
            LayoutInflater inflater = layoutInflater;
            View adView;
            // A custom layout replaces the small built-in layout when customLayoutId is not -1.
            if (params.customLayoutId != -1) {
                adView = inflater.inflate(params.customLayoutId, null);
            } else
                adView = inflater.inflate(R.layout.native_layout_small, null);
            // Add the AdOptionsView
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

            adLayout.removeAllViews();
            // Unlike the medium path, the banner always fills the parent both ways, whatever
            // layoutId is.
            adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Optional here as well; the options view goes first in the container.
            if (adChoicesContainer != null) {
                AdOptionsView adOptionsView = new AdOptionsView(adContext, nativeBannerAd, adLayout);
                adChoicesContainer.addView(adOptionsView, 0);
            }

            TextView nativeAdTitle = adView.findViewById(R.id.primary);
            TextView nativeAdSocialContext = adView.findViewById(R.id.secondary);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

            // The icon view is created in code and replaces the contents of the icon container.
            MediaView adIconView = new MediaView(getContext());
            RelativeLayout iconContainer = adView.findViewById(R.id.myLayoutIconContainer);
            // Add image container round shape
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iconContainer.setClipToOutline(true);
            }
            iconContainer.removeAllViews();
            iconContainer.addView(adIconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            TextView nativeAdCallToAction = adView.findViewById(R.id.cta);

            // Set the Text.
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // With no call-to-action the button becomes INVISIBLE and keeps its space.
            nativeAdCallToAction.setVisibility(
                    nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

            // Register the clickable views on the native ad
            List<View> clickableViews = new ArrayList<>();
            // Title and call-to-action are the banner's click targets. The icon is given as the
            // icon view but is not itself clickable.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Registers the banner on the inflated view with the icon view and the two click
            // targets.
            nativeBannerAd.registerViewForInteraction(adView, adIconView, clickableViews);
            // Built-in banner layouts get their text colors here instead of from
            // applyDefaultStyle. Light picks the light set, and any other theme picks the dark
            // set.
            if (params.customLayoutId == -1) {
                if (params.theme == NativeAdTheme.Light) {
                    nativeAdTitle.setTextColor(getContext().getResources().getColor(R.color.native_text_title_light));
                    nativeAdSocialContext.setTextColor(getContext().getResources().getColor(R.color.native_text_title_2_light));
                    sponsoredLabel.setTextColor(getContext().getResources().getColor(R.color.native_text_sponsored_light));
                    nativeAdCallToAction.setTextColor(getContext().getResources().getColor(R.color.native_cta_text_color_light));
                } else {
                    nativeAdTitle.setTextColor(getContext().getResources().getColor(R.color.native_text_title_dark));
                    nativeAdSocialContext.setTextColor(getContext().getResources().getColor(R.color.native_text_title_2_dark));
                    sponsoredLabel.setTextColor(getContext().getResources().getColor(R.color.native_text_sponsored_dark));
                    nativeAdCallToAction.setTextColor(getContext().getResources().getColor(R.color.native_cta_text_color_dark));
                }
            }

        }

    }

    /**
     * Clicks, impressions and media downloads are received and ignored.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * Only passes measuring through to the parent class unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
