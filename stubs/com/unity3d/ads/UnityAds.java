package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Unity Ads: initialize makes every placement ready at once; show reports start, then finish
 * (completed) on the next main-loop turn. No network. */
public class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static boolean initialized;

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Callbacks go out whether or not initialize was called, and the finish state is always
     * COMPLETED; the SDK can also report SKIPPED or ERROR.
     */
    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener l : listeners) l.onUnityAdsStart(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsListener l : listeners) l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
