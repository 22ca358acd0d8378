/*
 * Preloads interstitial ads from AdMob, Facebook Audience Network, MoPub and Unity. On each showAd
 * call it picks one ready network to display and reports the outcome through an AdResultCallback.
 * loadAds reads the rate and switch configs from AppPrefs and starts loads, throttled by
 * per-network failure counters and stored load and fail timestamps. The listener callbacks update
 * those counters and timestamps and call loadAds again after an ad closes. showAd enforces a
 * minimum interval since the last shown ad, orders the networks by configured ratio and persisted
 * shown counts, then shows the first one that is ready. app.adShowing is shared state: it is set
 * when an ad is shown, cleared by dismiss and load callbacks, and checked by notifyNotShown.
 */
package app.ads.manager;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import helper.tools.base.app.misc.AppUtils;

import shared.util.helper.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import sdk.core.ads.AdRatioComparator;
import sdk.core.ads.AdSlotComparator;
import sdk.core.ads.AppPrefs;
import sdk.core.base.AdApplication;
import sdk.core.base.callback.AdResultCallback;
import sdk.core.data.model.AdSlot;
import sdk.core.data.model.AdType;
import sdk.core.data.model.DudeListResult;
import sdk.core.data.remote.api.config.AdMobConfig;
import sdk.core.data.remote.api.config.AdSwitchConfig;
import sdk.core.data.remote.api.config.FacebookAdConfig;
import sdk.core.data.remote.api.config.MopubConfig;
import sdk.core.data.remote.api.config.OwnerConfig;
import sdk.core.data.remote.api.config.UnityAdConfig;
import sdk.core.data.remote.api.config.duration.InDuraConfig;
import sdk.core.data.remote.api.config.rate.AdRateConfig;

import ixbezo.bananaone.data.model.DudeModel;

public class AdManager {
    /**
     * Receiver of the latest showAd call; the dismiss listeners report true to it, so a later
     * showAd call replaces whoever hears about an earlier ad's close.
     */
    public AdResultCallback callback;

    /**
     * Replaced by a new object on every loadAdMob call, so isLoaded and isLoading always refer to
     * the most recent request.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial = null;
    /**
     * Replaced by a new object on every loadFacebook call; destroyFacebookAd releases it but
     * leaves the field set.
     */
    public InterstitialAd interstitialAd = null;

    public AdApplication app;
    /**
     * Created lazily by getInstance; the app passed on the first call is kept for the life of the
     * instance.
     */
    public static AdManager instance = null;
    public AppPrefs prefs = null;
    public AdRateConfig adRateConfig = null;
    /**
     * True from loadFacebook until the Facebook listener reports a load, an error or a dismiss;
     * loadAds checks it so no second Facebook request starts while one is pending.
     */
    public boolean facebookLoading = false;
    public AdSwitchConfig adSwitchConfig = null;

    /**
     * Consecutive load failures per network. From three on, loads pause until 300000 ms (five
     * minutes) have passed since the fail time stored by the listener, and then the counter
     * resets.
     */
    public int adMobFailCount = 0;
    public int facebookFailCount = 0;

    public AdManager(AdApplication app) {
        this.app = app;
        this.prefs = AppPrefs.getInstance(app);
    }

    /**
     * Later calls return the existing instance and ignore their argument.
     */
    public static AdManager getInstance(AdApplication app) {
        if (instance == null) {
            instance = new AdManager(app);
        }

        return instance;
    }

    public void destroyFacebookAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Only the "video" placement is checked; that is the placement showAd uses for Unity
     * interstitials.
     */
    public final boolean isUnityReady() {
        return UnityMonetization.isReady("video");
    }

    /**
     * Refreshes the cached configs on every call and returns early when the rate config is missing
     * or disabled. Otherwise it rebuilds the Unity helper and readies MoPub. It then loads AdMob
     * and Facebook when each has an id, a positive ratio, an enabled global switch and its own
     * enabled flag.
     */
    public void loadAds() {
        adRateConfig = prefs.getAdRateConfig();
        adSwitchConfig = prefs.getAdSwitchConfig();

        // nothing to load while ads are disabled
        if (adRateConfig == null || adRateConfig.enabled != 1) {
            return;
        }

        // Unity keeps every added listener, so the old helper's listener is removed before the new
        // helper adds its own; otherwise each Unity event would be handled twice.
        if (rewardHelper != null) {
            UnityAds.removeListener(rewardHelper.unityListener);
        }
        // The helper is bound to the activity current at this moment; initUnityAds registers its
        // listener and may initialize the SDK.
        rewardHelper = new RewardAdHelper(app.currentActivity);
        rewardHelper.initUnityAds();

        // Init mopub
        if (MopubHolder.instance == null) {
            MopubHolder.instance = new MopubHolder(app.currentActivity);
        }
        mopubHolder = MopubHolder.instance;
        if (mopubHolder.interstitial != null) {
            mopubHolder.interstitial.setInterstitialAdListener(mopubListener);
            if (!mopubHolder.interstitial.isReady()) {
                mopubHolder.load();
            }
        }

        // check then load AdMob
        AdMobConfig adMobConfig = prefs.getAdMobConfig();
        if (adMobConfig != null && adMobConfig.adUnitId != null && !adMobConfig.adUnitId.isEmpty() &&
                (adRateConfig != null && adRateConfig.adMobRatio > 0) &&
                (adSwitchConfig != null && adSwitchConfig.enabled == 1) &&
                adMobConfig.enabled == 1) {

            if (adMobInterstitial != null) {
                // Reload when nothing is loaded or the loaded ad is older than 1500000 ms (25
                // minutes), measured from the time onAdLoaded stored. For example, an ad loaded 30
                // minutes ago gives diff 1800000, which is greater than 1500000, so a new request
                // starts.
                long loadTime = prefs.getLoadTime(AdType.TYPE_GG);
                Date currentTime = new Date();
                long diff = currentTime.getTime() - loadTime;
                if (!adMobInterstitial.isLoaded() || diff > 1500000L) {
                    // skip reloading while a request is still in progress
                    if (!adMobInterstitial.isLoading()) {
                        loadAdMob(adMobConfig.adUnitId);
                    }
                }
            } else {
                loadAdMob(adMobConfig.adUnitId);
            }
        }

        // check and load Facebook
        FacebookAdConfig facebookAdConfig = prefs.getFacebookConfig();
        if (facebookAdConfig != null && facebookAdConfig.placementId != null && !facebookAdConfig.placementId.isEmpty() &&
                (adRateConfig != null && adRateConfig.facebookRatio > 0) &&
                (adSwitchConfig != null && adSwitchConfig.enabled == 1) &&
                facebookAdConfig.enabled == 1) {
            if (interstitialAd != null) {
                // Same 25-minute refresh rule as AdMob, with the facebookLoading flag used to skip
                // the reload while a request is pending.
                long loadTime = prefs.getLoadTime(AdType.TYPE_FB);
                Date currentTime = new Date();
                long diff = currentTime.getTime() - loadTime;
                if (!facebookLoading && (!interstitialAd.isAdLoaded() || diff > 1500000L)) {
                    loadFacebook(facebookAdConfig.placementId);
                }
            } else {
                loadFacebook(facebookAdConfig.placementId);
            }
        }

        // init unity ads
        UnityAdConfig unityAdConfig = prefs.getUnityConfig();
        if (unityAdConfig != null && unityAdConfig.enabled == 1) {
            // Unity is reinitialized only when a game id is set and the "video" placement is not
            // ready yet.
            if (unityAdConfig.gameId != null && !unityAdConfig.gameId.isEmpty() && !isUnityReady() && rewardHelper != null) {
                rewardHelper.initUnityAds();
            }
        }
    }

    /**
     * Only the dismiss event acts; loads, failures, shows and clicks are ignored.
     */
    public MoPubInterstitial.InterstitialAdListener mopubListener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {

        }

        @Override
        public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {

        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
            // Clearing adShowing first lets later notifyNotShown calls report again. Only MoPub is
            // reloaded here, not the other networks.
            app.adShowing = false;
            if (callback != null) {
                callback.onResult(true);
            }
            // mopub load
            if (mopubHolder.interstitial != null && !mopubHolder.interstitial.isReady()) {
                mopubHolder.load();
            }
        }
    };

    public RewardAdHelper rewardHelper = null;
    public MopubHolder mopubHolder = null;

    /**
     * When three failures have accumulated, the stored fail time decides whether to retry. For
     * example, a failure 6 minutes ago gives diff 360000, which is at least 300000, so the counter
     * resets and a load starts; a failure 2 minutes ago keeps the counter at 3, and nothing loads.
     */
    public final void loadAdMob(String adUnitId) {
        if (adMobFailCount >= 3) {
            long failTime = prefs.getFailTime(AdType.TYPE_GG);
            Date currentTime = new Date();
            long diff = currentTime.getTime() - failTime;
            if (diff >= 300000L) {
                adMobFailCount = 0;
            }
        }

        if (adMobFailCount < 3) {
            // load
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(app);
            adMobInterstitial.setAdListener(adMobListener);

            adMobInterstitial.setAdUnitId(adUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Reports false only when no ad is on screen, so a false result is not sent while a displayed
     * ad will still report true on close.
     */
    public final void notifyNotShown() {
        if (!app.adShowing) {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public AdListener adMobListener = new AdListener() {
        @Override
        public void onAdClosed() {
            // loadAds runs before adShowing is cleared and the callback gets true, so the next ad
            // is already requested when the caller hears the result.
            loadAds();
            app.adShowing = false;
            if (callback != null) {
                callback.onResult(true);
            }
        }

        @Override
        public void onAdLeftApplication() {
            app.adShowing = false;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // From the third consecutive failure on, each further failure refreshes the stored
            // fail time, which pushes back the five-minute pause that loadAdMob checks.
            adMobFailCount++;
            if (adMobFailCount >= 3) {
                Date currentTime = new Date();
                prefs.setFailTime(AdType.TYPE_GG, currentTime.getTime());
            }
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public void onAdLoaded() {
            // A successful load resets the failure counter and stores the load time that the
            // 25-minute refresh in loadAds measures from.
            app.adShowing = false;
            adMobFailCount = 0;

            prefs.setLoadTime(AdType.TYPE_GG, new Date().getTime());
        }
    };

    /**
     * Mirrors the AdMob listener, and additionally clears facebookLoading on every outcome so
     * loadAds can request again.
     */
    public AbstractAdListener facebookListener = new AbstractAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            facebookLoading = false;
            app.adShowing = false;

            loadAds();
            if (callback != null) {
                callback.onResult(true);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            facebookLoading = false;

            facebookFailCount++;
            if (facebookFailCount >= 3) {
                Date currentTime = new Date();
                prefs.setFailTime(AdType.TYPE_FB, currentTime.getTime());
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            app.adShowing = false;
            facebookLoading = false;
            facebookFailCount = 0;

            prefs.setLoadTime(AdType.TYPE_FB, new Date().getTime());
        }

        @Override
        public void onAdClicked(Ad ad) {

        }
    };

    /**
     * Uses the same three-failure, five-minute gate as loadAdMob, with the Facebook counter and
     * fail time.
     */
    public final void loadFacebook(String placementId) {
        if (facebookFailCount >= 3) {
            long failTime = prefs.getFailTime(AdType.TYPE_FB);
            Date currentTime = new Date();
            long diff = currentTime.getTime() - failTime;
            if (diff >= 300000L) {
                facebookFailCount = 0;
            }
        }

        if (facebookFailCount < 3) {
            interstitialAd = new InterstitialAd(app, placementId);
            InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = interstitialAd.buildLoadAdConfig();
            configBuilder.withAdListener(facebookListener);
            // Set before loadAd so that a listener callback arriving during the call leaves the
            // flag cleared rather than stuck.
            facebookLoading = true;
            interstitialAd.loadAd(configBuilder.build());
        }
    }

    /**
     * Show ads
     *
     * @param callback notified whether an ad was shown
     */
    public void showAd(AdResultCallback callback) {
        // Show in app ads
        String inDuraJson = prefs.preferences.getString("KEY_InDura_CONFIG", "");
        InDuraConfig inDuraConfig;
        if (inDuraJson != null && !inDuraJson.isEmpty()) {
            inDuraConfig = prefs.gson.fromJson(inDuraJson, InDuraConfig.class);
        } else {
            inDuraConfig = null;
        }
        this.callback = callback;

        long lastShowAds = prefs.preferences.getLong("LastAdsInAppTime", 0L);

        Date dateNow = new Date();
        long diff = dateNow.getTime() - lastShowAds;
        long minDiff = 0;
        long allowTime = inDuraConfig != null ? inDuraConfig.intervalMinutes : 0;

        if (allowTime <= 0) {
            notifyNotShown();
            return;
        } else {
            // Elapsed whole minutes since the last in-app ad. For example, diff 185000 ms gives 3;
            // with intervalMinutes 5, 3 < 5, so the call reports false and only preloads.
            minDiff = (int) (diff / (1000 * 60));
        }

        if (minDiff < allowTime) {
            notifyNotShown();
            loadAds();
            return;
        }

        // Build the order in which the networks are tried
        AppPrefs selectionPrefs = AppPrefs.getInstance(app);
        List<AdSlot> slots = new ArrayList<>();
        AdRateConfig rateConfig = selectionPrefs.getAdRateConfig();
        List<AdType> candidates;
        if (rateConfig != null && rateConfig.enabled == 1) {
            OwnerConfig ownerConfig = selectionPrefs.getOwnerConfig();
            AdSlot ownerSlot = new AdSlot(AdType.TYPE_OWNER,
                    ownerConfig != null && ownerConfig.enabled == 1 ? rateConfig.ownerRatio : 0,
                    selectionPrefs.getShownCount(AdType.TYPE_OWNER));
            if (ownerSlot.ratio > 0) {
                slots.add(ownerSlot);
            }
            FacebookAdConfig facebookAdConfig = selectionPrefs.getFacebookConfig();
            AdSlot facebookSlot = new AdSlot(AdType.TYPE_FB,
                    facebookAdConfig != null && facebookAdConfig.enabled == 1 ? rateConfig.facebookRatio : 0,
                    selectionPrefs.getShownCount(AdType.TYPE_FB));
            if (facebookSlot.ratio > 0) {
                slots.add(facebookSlot);
            }
            AdMobConfig adMobConfig = selectionPrefs.getAdMobConfig();
            AdSlot adMobSlot = new AdSlot(AdType.TYPE_GG,
                    adMobConfig != null && adMobConfig.enabled == 1 ? rateConfig.adMobRatio : 0,
                    selectionPrefs.getShownCount(AdType.TYPE_GG));
            if (adMobSlot.ratio > 0) {
                slots.add(adMobSlot);
            }
            UnityAdConfig unityAdConfig = selectionPrefs.getUnityConfig();
            AdSlot unitySlot = new AdSlot(AdType.TYPE_UNITY,
                    unityAdConfig != null && unityAdConfig.enabled == 1 ? rateConfig.unityRatio : 0,
                    selectionPrefs.getShownCount(AdType.TYPE_UNITY));
            if (unitySlot.ratio > 0) {
                slots.add(unitySlot);
            }
            MopubConfig mopubConfig = selectionPrefs.getMopubConfig();
            AdSlot mopubSlot = new AdSlot(AdType.TYPE_MOPUB,
                    mopubConfig != null && mopubConfig.enabled == 1 ? rateConfig.mopubRatio : 0,
                    selectionPrefs.getShownCount(AdType.TYPE_MOPUB));
            if (mopubSlot.ratio > 0) {
                slots.add(mopubSlot);
            }
            if (!slots.isEmpty()) {
                int shownTotal = 0;
                for (int i = 0; i < slots.size(); i++) {
                    shownTotal += slots.get(i).shownCount;
                }
                // reset the shown counters once enough ads were shown
                if (shownTotal >= 50) {
                    for (int i = 0; i < slots.size(); i++) {
                        slots.get(i).shownCount = 0;
                        selectionPrefs.setShownCount(slots.get(i).type, 0);
                    }
                }
                if (!slots.isEmpty()) {
                    List<AdType> ordered = new ArrayList<>();
                    Collections.sort(slots, new AdSlotComparator());
                    int ratioSum = 0;
                    int shownSum = 0;
                    for (int i = 0; i < slots.size(); i++) {
                        ratioSum += slots.get(i).ratio;
                        shownSum += slots.get(i).shownCount;
                    }
                    if (ratioSum > 0) {
                        // While fewer than 6 ads have been shown in total, the first network is
                        // drawn at random by ratio. After that, the order favours the network with
                        // the fewest shows per ratio point.
                        if (shownSum < 6) {
                            // weighted random pick first, the others follow in reverse order
                            int random = CommonUtils.randomInt(1, ratioSum);
                            int size = slots.size();
                            // cumulative[i] is the sum of ratios up to slot i. For sorted ratios
                            // 50, 30 and 20 it is 50, 80, 100, and a draw of 65 falls in (50, 80],
                            // so the second slot is picked; a draw of 30 picks the first.
                            int[] cumulative = new int[size];
                            for (int i = 0; i < size; i++) {
                                for (int j = 0; j <= i; j++) {
                                    cumulative[i] += slots.get(j).ratio;
                                }
                            }
                            AdType picked;
                            if (random > cumulative[0]) {
                                // If the draw exceeds every cumulative bound, nothing is picked
                                // and all slots are listed from last to first.
                                picked = AdType.TYPE_EMPTY;
                                for (int i = 1; i < size; i++) {
                                    if (random > cumulative[i - 1] && random <= cumulative[i]) {
                                        picked = slots.get(i).type;
                                        break;
                                    }
                                }
                            } else {
                                picked = slots.get(0).type;
                            }
                            if (picked != AdType.TYPE_EMPTY) {
                                ordered.add(picked);
                                // After the picked type, the remaining types follow from the end
                                // of the sorted list back to its start.
                                for (int i = slots.size() - 1; i >= 0; i--) {
                                    if (slots.get(i).type != picked && slots.get(i).ratio > 0) {
                                        ordered.add(slots.get(i).type);
                                    }
                                }
                            } else {
                                for (int i = slots.size() - 1; i >= 0; i--) {
                                    if (slots.get(i).ratio > 0) {
                                        ordered.add(slots.get(i).type);
                                    }
                                }
                            }
                        } else {
                            // shown count per ratio point
                            for (int i = 0; i < slots.size(); i++) {
                                if (slots.get(i).ratio > 0) {
                                    // For example, a slot with 4 shows at ratio 40 gets 0.1 and
                                    // one with 3 shows at ratio 10 gets 0.3; AdRatioComparator
                                    // then orders by this value. The 10000 case covers a ratio of
                                    // zero or less.
                                    slots.get(i).showRate = (float) slots.get(i).shownCount / slots.get(i).ratio;
                                } else {
                                    slots.get(i).showRate = 10000.0F;
                                }
                            }
                            Collections.sort(slots, new AdRatioComparator());
                            for (int i = 0; i < slots.size(); i++) {
                                if (slots.get(i).ratio > 0) {
                                    ordered.add(slots.get(i).type);
                                }
                            }
                        }
                    }
                    candidates = ordered;
                } else {
                    candidates = null;
                }
            } else {
                candidates = null;
            }
        } else {
            candidates = null;
        }

        // first candidate that is ready to show
        AdType type = AdType.TYPE_EMPTY;
        if (candidates != null && candidates.size() > 0) {
            search:
            for (int i = 0; i < candidates.size(); i++) {
                switch (candidates.get(i)) {
                    case TYPE_GG:
                        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                            type = AdType.TYPE_GG;
                            break search;
                        }
                        break;
                    case TYPE_FB:
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            type = AdType.TYPE_FB;
                            break search;
                        }
                        break;
                    case TYPE_UNITY:
                        if (isUnityReady()) {
                            type = AdType.TYPE_UNITY;
                            break search;
                        }
                        break;
                    case TYPE_MOPUB:
                        if (mopubHolder != null && mopubHolder.interstitial != null
                                && mopubHolder.interstitial.isReady()) {
                            type = AdType.TYPE_MOPUB;
                            break search;
                        }
                        break;
                    case TYPE_OWNER: {
                        String ownerAdsJson = AppPrefs.getInstance(app).getOwnerAdsJson();
                        List<DudeModel> ownerAds = new ArrayList<>();
                        if (ownerAdsJson != null && !ownerAdsJson.equals("")) {
                            try {
                                DudeListResult dudeList = CommonUtils.getDudeList(app);
                                // The installed apps come as one string, so a model counts as
                                // installed when its package name occurs anywhere in that string.
                                String installedApps = AppUtils.getInstalledApps(app);
                                if (dudeList != null && (dudeList.models != null && !dudeList.models.isEmpty())) {
                                    // leave out apps that are already installed
                                    List<DudeModel> installed = new ArrayList<>();
                                    if (installedApps != null) {
                                        for (DudeModel model : dudeList.models) {
                                            if (installedApps.contains(model.packageName)) {
                                                installed.add(model);
                                            }
                                        }
                                    }
                                    if (installed.size() > 0) {
                                        dudeList.models.removeAll(installed);
                                    }
                                    ownerAds.addAll(dudeList.models);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (!ownerAds.isEmpty()) {
                            type = AdType.TYPE_OWNER;
                            break search;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        this.callback = callback;
        boolean load = false;

        Date currentTime = new Date();
        AdRateConfig adRateConfig = prefs.getAdRateConfig();

        if (type != AdType.TYPE_EMPTY && adRateConfig != null &&
                adRateConfig.enabled == 1) {
            // The shown count is incremented as soon as a type is chosen, before the show below is
            // attempted.
            int count = prefs.getShownCount(type);
            prefs.setShownCount(type, count + 1);

            switch (type) {
                case TYPE_OWNER: {
                    OwnerConfig ownerConfig = app.prefs.getOwnerConfig();
                    AdRateConfig ownerRateConfig = app.prefs.getAdRateConfig();
                    if (ownerConfig != null && ownerConfig.getEnabled() == 1 && ownerRateConfig != null
                            && ownerRateConfig.getEnabled() == 1 && ownerRateConfig.getOwnerRatio() > 0) {
                        // app.adCallback is set before showing so the owner ad flow can report the
                        // result; the last shown time is stored and loadAds runs whether or not
                        // the owner ad was shown.
                        app.adCallback = callback;
                        AppUtils.showOwnerAd(app, 1);
                        app.adShowing = true;
                    } else if (!app.adShowing && callback != null) {
                        callback.onResult(false);
                    }
                    prefs.setLastShownTime(currentTime.getTime());
                    load = true;
                    break;
                }
                case TYPE_FB: {
                    // Readiness is checked again at show time, and the last shown time is stored
                    // only when the ad is actually shown.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        app.adShowing = true;
                        prefs.setLastShownTime(currentTime.getTime());
                    } else {
                        notifyNotShown();
                    }
                    break;
                }
                case TYPE_GG: {
                    if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                        app.adShowing = true;
                        prefs.setLastShownTime(currentTime.getTime());
                    } else {
                        notifyNotShown();
                    }
                    break;
                }
                case TYPE_UNITY: {
                    if (isUnityReady()) {
                        // adShowing is set on the helper's application. The last shown time is
                        // written through the helper activity's prefs before the show and again
                        // through this manager's prefs afterwards.
                        if (rewardHelper != null) {
                            if (rewardHelper.app != null) {
                                rewardHelper.app.adShowing = true;
                            }
                            AppPrefs.getInstance(rewardHelper.activity).setLastShownTime(new Date().getTime());
                            UnityAds.show(rewardHelper.activity, "video");
                        }
                        prefs.setLastShownTime(currentTime.getTime());
                    } else {
                        notifyNotShown();
                    }
                    break;
                }
                case TYPE_MOPUB:
                    if (mopubHolder != null && mopubHolder.interstitial != null && mopubHolder.interstitial.isReady()) {
                        mopubHolder.interstitial.show();
                        app.adShowing = true;
                        prefs.setLastShownTime(currentTime.getTime());
                    } else {
                        notifyNotShown();
                    }
                    break;
                default:
                    notifyNotShown();
                    load = true;
                    break;
            }
        } else {
            notifyNotShown();
            load = true;
        }
        // Network ads reload from their own dismiss or finish callbacks, so a reload here runs
        // only when no network ad was shown.
        if (load) {
            loadAds();
        }
    }

    /**
     * Clearing the shared holder makes the next loadAds build a new MoPubHolder for the
     * then-current activity; the mopubHolder field keeps the old reference until then.
     */
    public void releaseMopub() {
        if (mopubHolder != null) {
            if (mopubHolder.interstitial != null) {
                mopubHolder.interstitial.destroy();
            }
            mopubHolder.activity = null;
            MopubHolder.instance = null;
        }
    }
}
