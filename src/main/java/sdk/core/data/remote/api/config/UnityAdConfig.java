/*
 * Unity settings parsed from AppPrefs JSON: an enabled flag and a game ID.
 */
package sdk.core.data.remote.api.config;

public class UnityAdConfig {
    public int enabled;
    public String gameId;
}
