/*
 * Sizes a native ad can be requested in, carried by NativeAdParams.
 */
package app.ads.nativeview.common.base;

public enum NativeAdSize {
    Medium, Banner
}
