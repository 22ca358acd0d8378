/*
 * Sets up ad state at startup by building the AppPrefs instance and creating the AdManager, which
 * is also published in AdManager.instance. It then registers itself for activity lifecycle events
 * so it can track the current activity.
 */
package sdk.core.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.manager.AdManager;
import sdk.core.ads.AppPrefs;
import sdk.core.base.callback.AdResultCallback;

public class AdApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public boolean adShowing = false;
    public Activity currentActivity;
    public AppPrefs prefs;
    public AdResultCallback adCallback;
    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = AppPrefs.getInstance(this);
        // The field and the static AdManager.instance hold the same object, so code that reaches
        // the manager either way sees one state.
        adManager = AdManager.instance = new AdManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field only when the destroyed activity is the tracked one, so a newer
        // activity already set by onActivityResumed is kept.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
