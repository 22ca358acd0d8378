/*
 * Facebook settings parsed from AppPrefs JSON: an enabled flag, a placement ID and a native ID.
 */
package sdk.core.data.remote.api.config;

public class FacebookAdConfig {
    public int enabled;
    public String placementId;
    public String nativeId;
}
