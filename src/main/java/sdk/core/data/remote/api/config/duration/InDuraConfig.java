package sdk.core.data.remote.api.config.duration;

/** Minimum minutes between two interstitials; missing or 0 = interstitials off. */
public class InDuraConfig {
    /**
     * Gson maps by field name, so this must match the JSON key intervalMinutes.
     */
    public int intervalMinutes;
}
