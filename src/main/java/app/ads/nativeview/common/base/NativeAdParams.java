/*
 * Bundles the size, custom layout id and theme chosen for one native ad; applyDefaultStyle reads
 * the theme.
 */
package app.ads.nativeview.common.base;

public class NativeAdParams {
    public NativeAdSize size;
    public int customLayoutId;
    public NativeAdTheme theme;

    public NativeAdParams(NativeAdSize size, int customLayoutId, NativeAdTheme theme) {
        this.size = size;
        this.customLayoutId = customLayoutId;
        this.theme = theme;
    }
}
