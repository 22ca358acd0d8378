/*
 * Exposes seven layout resource ids from R as int constants under their R names.
 */
package app.main.res;

import com.chat.conversation.mockchat.messenger.R;

public final class Layouts {
    /**
     * native_layout_small holds the same id that BaseNativeAdsLayout uses directly as the fallback
     * for non-Medium MoPub ads.
     */
    public static final int native_layout_small = R.layout.native_layout_small, native_layout_medium = R.layout.native_layout_medium,
            native_layout_medium_adaptive = R.layout.native_layout_medium_adaptive,
            layout_native_ads_container = R.layout.layout_native_ads_container,
            layout_native_ads_container_adaptive = R.layout.layout_native_ads_container_adaptive,
            loading_custom_data_layout = R.layout.loading_custom_data_layout, layout_gift_anim = R.layout.layout_gift_anim;
}
