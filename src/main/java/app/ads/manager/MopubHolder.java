/*
 * Holds an activity and, when the stored MoPub config allows it, an interstitial built for that
 * config's ad unit; load asks that interstitial to fetch an ad.
 */
package app.ads.manager;

import android.app.Activity;

import com.mopub.mobileads.MoPubInterstitial;

import sdk.core.ads.AppPrefs;
import sdk.core.data.remote.api.config.MopubConfig;

public class MopubHolder {
    public static MopubHolder instance;
    public Activity activity;
    public MoPubInterstitial interstitial;

    public MopubHolder(Activity activity) {
        this.activity = activity;
        MopubConfig config = AppPrefs.getInstance(activity).getMopubConfig();
        // All checks must pass or interstitial stays null: config present, enabled equal to 1, and
        // a non-empty ad unit id.
        if (config != null && config.enabled == 1 && config.adUnitId != null && !config.adUnitId.isEmpty()) {
            interstitial = new MoPubInterstitial(activity, config.adUnitId);
        }
    }

    public void load() {
        interstitial.load();
    }
}
