/*
 * Callback for the outcome of a native ad load: loaded or failed.
 */
package app.ads.nativeview.common.base;

public interface NativeAdLoadListener {
    void onLoaded();

    void onFailed();
}
