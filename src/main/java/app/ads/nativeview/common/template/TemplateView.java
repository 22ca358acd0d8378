/*
 * Frame view that inflates a given ad layout into itself and fills its headline, body and
 * call-to-action texts from a Google unified native ad, hiding the rating bar.
 */
package app.ads.nativeview.common.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.conversation.mockchat.messenger.R;

import app.ads.nativeview.common.base.NativeAdParams;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public NativeTemplateStyle styles;

    /**
     * The layout is attached to this view at construction; params is not stored.
     */
    public TemplateView(Context context, NativeAdParams params, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        ((TextView) findViewById(R.id.primary)).setText(ad.getHeadline());
        TextView body = findViewById(R.id.body);
        ((TextView) (body != null ? body : findViewById(R.id.secondary))).setText(ad.getBody());
        ((TextView) findViewById(R.id.cta)).setText(ad.getCallToAction());
        findViewById(R.id.ratingBar).setVisibility(GONE);
    }
}
