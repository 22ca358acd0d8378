/*
 * Carries the ad params a TemplateView keeps through setStyles.
 */
package app.ads.nativeview.common.template;

import app.ads.nativeview.common.base.NativeAdParams;

public class NativeTemplateStyle {
    public NativeAdParams params;
}
