package sdk.core.data.remote.api.config.rate;

/** Share of interstitials per network; enabled == 1 turns interstitials on. */
public class AdRateConfig {
    public int enabled;
    /**
     * These are weights, not percentages. The tests use 1, 2 and 3 for a total of 6.
     */
    public int adMobRatio;
    public int facebookRatio;
    public int unityRatio;
    public int mopubRatio;
    public int ownerRatio;

    public int getEnabled() {
        return enabled;
    }

    public int getOwnerRatio() {
        return ownerRatio;
    }
}
