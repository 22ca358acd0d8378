/*
 * Builds its layout in code, with a close button above a native ad view, and loads the ad in a
 * task. Every way out goes through finish, which clears the application's ad flag and hands the
 * result to the callback stored on AdApplication. That result is true unless loading failed.
 */
package helper.tools.base.app.misc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ads.nativeview.DudeLoadTask;
import app.ads.nativeview.DudeNativeAdView;
import app.ads.nativeview.common.base.NativeAdLoadListener;
import app.ads.nativeview.common.base.NativeAdParams;
import app.ads.nativeview.common.base.NativeAdSize;
import app.ads.nativeview.common.base.NativeAdTheme;
import sdk.core.base.AdApplication;
import sdk.core.base.callback.AdResultCallback;

/** The house-ad interstitial: one Dude ad full screen and a close button. */
public class OwnerAdActivity extends Activity {
    private boolean failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(this);
        close.setText("✕");
        close.setOnClickListener(v -> finish());
        root.addView(close, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DudeNativeAdView adView = new DudeNativeAdView(this, new NativeAdParams(NativeAdSize.Medium, -1, NativeAdTheme.Light));
        adView.loadListener = new NativeAdLoadListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
                // Set before finish so that the callback reports false.
                failed = true;
                finish();
            }
        };
        root.addView(adView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);
        adView.loadTask = new DudeLoadTask(adView).execute();
    }

    @Override
    public void finish() {
        super.finish();
        AdApplication app = (AdApplication) getApplication();
        app.adShowing = false;
        AdResultCallback callback = app.adCallback;
        // Cleared before the call, so a later finish does not report again.
        app.adCallback = null;
        if (callback != null) callback.onResult(!failed);
    }
}
