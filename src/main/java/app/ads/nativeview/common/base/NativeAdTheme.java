/*
 * Colour theme for a native ad; Light selects the light palette.
 */
package app.ads.nativeview.common.base;

public enum NativeAdTheme {
    Light, Dark
}
