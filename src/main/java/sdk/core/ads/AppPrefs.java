/*
 * Keeps ad settings in the private "ads_prefs" SharedPreferences file behind one cached instance
 * per application context. Each config getter reads a JSON string and parses it with the shared
 * Gson on every call, so callers get a new object each time and edits to it are not saved back.
 * Per-AdType load time, fail time and shown count live under keys built from the enum name. A
 * single last-shown time is stored next to them.
 */
package sdk.core.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import sdk.core.data.model.AdType;
import sdk.core.data.remote.api.config.AdMobConfig;
import sdk.core.data.remote.api.config.AdSwitchConfig;
import sdk.core.data.remote.api.config.FacebookAdConfig;
import sdk.core.data.remote.api.config.MopubConfig;
import sdk.core.data.remote.api.config.OwnerConfig;
import sdk.core.data.remote.api.config.UnityAdConfig;
import sdk.core.data.remote.api.config.rate.AdRateConfig;

/** Ad settings: configs are JSON strings (written by the remote config, absent = ads off), plus counters. */
public class AppPrefs {
    private static AppPrefs instance;
    public final Context context;
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    private AppPrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Rebuilds the instance whenever the application context differs from the cached one, so a
        // new Application does not read through an old context.
        if (instance == null || instance.context != app) instance = new AppPrefs(app);
        return instance;
    }

    private <T> T config(String key, Class<T> type) {
        String json = preferences.getString(key, "");
        // A missing key reads as an empty string and returns null without calling Gson, so callers
        // must treat null as not configured.
        return json.isEmpty() ? null : gson.fromJson(json, type);
    }

    public AdRateConfig getAdRateConfig() { return config("KEY_AdRate_CONFIG", AdRateConfig.class); }

    public AdSwitchConfig getAdSwitchConfig() { return config("KEY_AdSwitch_CONFIG", AdSwitchConfig.class); }

    public AdMobConfig getAdMobConfig() { return config("KEY_AdMob_CONFIG", AdMobConfig.class); }

    public FacebookAdConfig getFacebookConfig() { return config("KEY_Facebook_CONFIG", FacebookAdConfig.class); }

    public UnityAdConfig getUnityConfig() { return config("KEY_Unity_CONFIG", UnityAdConfig.class); }

    public MopubConfig getMopubConfig() { return config("KEY_Mopub_CONFIG", MopubConfig.class); }

    public OwnerConfig getOwnerConfig() { return config("KEY_Owner_CONFIG", OwnerConfig.class); }

    public String getOwnerAdsJson() { return preferences.getString("KEY_OwnerAds_JSON", ""); }

    /**
     * The key is the prefix plus the enum name, e.g. "LoadTime_TYPE_GG"; a type that was never set
     * reads as 0.
     */
    public long getLoadTime(AdType type) { return preferences.getLong("LoadTime_" + type, 0L); }

    public void setLoadTime(AdType type, long time) { preferences.edit().putLong("LoadTime_" + type, time).apply(); }

    public long getFailTime(AdType type) { return preferences.getLong("FailTime_" + type, 0L); }

    public void setFailTime(AdType type, long time) { preferences.edit().putLong("FailTime_" + type, time).apply(); }

    public int getShownCount(AdType type) { return preferences.getInt("ShownCount_" + type, 0); }

    public void setShownCount(AdType type, int count) { preferences.edit().putInt("ShownCount_" + type, count).apply(); }

    public void setLastShownTime(long time) { preferences.edit().putLong("LastAdsInAppTime", time).apply(); }
}
