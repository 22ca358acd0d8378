/*
 * Switch settings parsed from AppPrefs JSON, holding only an integer enabled flag.
 */
package sdk.core.data.remote.api.config;

public class AdSwitchConfig {
    public int enabled;
}
