/*
 * MoPub settings parsed from AppPrefs JSON: an enabled flag, a unit ID and a native ID.
 */
package sdk.core.data.remote.api.config;

public class MopubConfig {
    public int enabled;
    public String adUnitId;
    public String nativeId;
}
