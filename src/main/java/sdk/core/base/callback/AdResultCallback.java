/*
 * Single-method callback reporting whether an ad attempt succeeded.
 */
package sdk.core.base.callback;

public interface AdResultCallback {
    void onResult(boolean success);
}
