/*
 * AdMob settings parsed from AppPrefs JSON: an enabled flag and two unit IDs.
 */
package sdk.core.data.remote.api.config;

public class AdMobConfig {
    public int enabled;
    public String adUnitId;
    public String nativeId;
}
