/*
 * Owner-ad settings parsed from AppPrefs JSON; getEnabled returns the integer flag.
 */
package sdk.core.data.remote.api.config;

public class OwnerConfig {
    public int enabled;

    public int getEnabled() {
        return enabled;
    }
}
