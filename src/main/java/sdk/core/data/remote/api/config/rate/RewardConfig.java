/*
 * Config type holding a single integer reward amount field.
 */
package sdk.core.data.remote.api.config.rate;

public class RewardConfig {
    public int amount;
}
