/*
 * Wraps Unity Ads for two placements: "video", which AdManager shows as an interstitial, and
 * "rewardedVideo", whose events go to a RewardCallback. The constructor derives the AdApplication
 * from the given activity and creates one listener. initUnityAds registers that listener and
 * initializes the SDK only when a game id is configured and a wanted placement is not ready. When
 * "video" finishes, the listener clears app.adShowing, reports true to app.adCallback and asks
 * app.adManager to load the next ads.
 */
package app.ads.manager;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import sdk.core.ads.AppPrefs;
import sdk.core.base.AdApplication;
import sdk.core.data.remote.api.config.UnityAdConfig;
import sdk.core.data.remote.api.config.rate.AdRateConfig;
import sdk.core.data.remote.api.config.rate.RewardConfig;

public class RewardAdHelper {
    public AppPrefs prefs;
    public UnityAdsListener unityListener;
    public RewardCallback callback;
    public AdApplication app;
    public Activity activity;

    /**
     * With a null activity, app stays null and the "video" finish handling is skipped.
     */
    public RewardAdHelper(Activity activity) {
        this.prefs = AppPrefs.getInstance(activity);
        this.activity = activity;

        unityListener = new UnityAdsListener();

        if (this.activity != null) {
            this.app = (AdApplication) this.activity.getApplication();
        }
    }

    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Only "rewardedVideo" readiness is forwarded; "video" readiness is polled by
            // AdManager instead.
            if (placementId.equals("video")) {

            } else if (placementId.equals("rewardedVideo")) {
                // Optional actions to take when the placement becomes ready for a user to watch an ad.
                if (callback != null) {
                    callback.onAdReady();
                }
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Optional actions to take when the end-user triggers an ad.
            if (placementId.equals("video")) {

            } else if (placementId.equals("rewardedVideo")) {
                if (callback != null) {
                    callback.start();
                }
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Optional actions to take after the ad.

            if (placementId.equals("video")) {
                // This is the close path for Unity interstitials shown by AdManager, playing the
                // role the other networks' dismiss listeners play.
                if (app != null) {
                    app.adShowing = false;
                    if (app.adCallback != null) {
                        app.adCallback.onResult(true);
                    }

                    // load next
                    app.adManager.loadAds();
                }
            } else if (placementId.equals("rewardedVideo")) {
                if (callback != null) {
                    // Only a COMPLETED finish earns the reward; every other finish state counts as
                    // skipped.
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        callback.onRewarded();
                    } else {
                        callback.onAdSkipped();
                    }
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // The error carries no placement id, so the placement is matched by searching the
            // message text.
            if (message.contains("video")) {

            } else if (message.contains("rewardedVideo")) {
                if (callback != null) {
                    callback.onAdError();
                }
            }
        }
    }

    /**
     * Init unity ads
     */
    public void initUnityAds() {
        UnityAdConfig unityAdConfig = prefs.getUnityConfig();
        AdRateConfig adRateConfig = prefs.getAdRateConfig();
        String rewardJson = prefs.preferences.getString("KEY_RewardAmong_CONFIG", "");
        RewardConfig rewardConfig;
        if (rewardJson != null && !rewardJson.isEmpty()) {
            rewardConfig = prefs.gson.fromJson(rewardJson, RewardConfig.class);
        } else {
            rewardConfig = null;
        }

        if (unityAdConfig != null) {
            if (unityAdConfig.gameId != null && !unityAdConfig.gameId.isEmpty() &&
                    ((adRateConfig != null && adRateConfig.unityRatio > 0) ||
                            (rewardConfig != null && rewardConfig.amount > 0))) {
                UnityAds.addListener(unityListener);

                if (UnityAds.isReady("rewardedVideo") && UnityAds.isReady("video")) {
                    if (rewardConfig != null) {
                        int reward = rewardConfig.amount;
                    }
                    // rewarded đã được init r, ko init nữa
                    return;
                }
                if ((!UnityAds.isReady("video") && adRateConfig != null && adRateConfig.unityRatio > 0) ||
                        (!UnityAds.isReady("rewardedVideo") && rewardConfig != null && rewardConfig.amount > 0)) {
                    // init
                    UnityAds.initialize(activity, unityAdConfig.gameId, false);
                } else if (UnityAds.isReady("rewardedVideo") && rewardConfig != null) {
                    int reward = rewardConfig.amount;
                }
            }
        }
    }

    /**
     * Receives the "rewardedVideo" events from UnityAdsListener; only one callback is held at a
     * time.
     */
    public interface RewardCallback {
        void onAdReady();

        void onRewarded();

        void onAdSkipped();

        void onAdError();

        void start();
    }
}
