/*
 * Ad sources; their enum names also form the AppPrefs counter keys.
 */
package sdk.core.data.model;

public enum AdType {
    TYPE_GG, TYPE_FB, TYPE_UNITY, TYPE_MOPUB, TYPE_OWNER, TYPE_EMPTY
}
