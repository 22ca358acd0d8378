/*
 * Base view for a native ad that keeps the context, the ad params, an inflater and the app
 * preferences, and recolours an inflated ad layout's text to match the params' theme. Callers pass
 * that layout to applyDefaultStyle, which sets each known text view's colour from the light or
 * dark palette.
 */
package app.ads.nativeview.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chat.conversation.mockchat.messenger.R;

import sdk.core.ads.AppPrefs;

/** A native ad of one network; the subclass fills itself once its load reports back. */
public class BaseNativeAdView extends LinearLayout {
    public NativeAdLoadListener loadListener;
    public Context adContext;
    public NativeAdParams params;
    /**
     * Medium is the default layout; nothing in this class changes it.
     */
    public int layoutId = R.layout.native_layout_medium;
    public LayoutInflater layoutInflater;
    public AppPrefs appPreferences;

    public BaseNativeAdView(Context context, NativeAdParams params) {
        super(context);
        this.adContext = context;
        this.params = params;
        this.layoutInflater = LayoutInflater.from(context);
        this.appPreferences = AppPrefs.getInstance(context);
    }

    public void applyDefaultStyle(View adView) {
        // Only Light picks the light colours; Dark, or a null theme, gets the dark set.
        boolean light = params.theme == NativeAdTheme.Light;
        color(adView, R.id.primary, light ? R.color.native_text_title_light : R.color.native_text_title_dark);
        color(adView, R.id.secondary, light ? R.color.native_text_title_2_light : R.color.native_text_title_2_dark);
        // The body shares the secondary text colour.
        color(adView, R.id.body, light ? R.color.native_text_title_2_light : R.color.native_text_title_2_dark);
        color(adView, R.id.native_ad_sponsored_label, light ? R.color.native_text_sponsored_light : R.color.native_text_sponsored_dark);
        color(adView, R.id.cta, light ? R.color.native_cta_text_color_light : R.color.native_cta_text_color_dark);
    }

    private void color(View adView, int id, int color) {
        // Views missing from the given layout are skipped, so one palette serves layouts with
        // fewer text views.
        TextView text = adView.findViewById(id);
        if (text != null) text.setTextColor(ContextCompat.getColor(adContext, color));
    }
}
