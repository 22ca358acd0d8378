/*
 * Calls the GiftAnimationLayout's animSuccessListener, if set, when the animation ends. Start and
 * repeat are ignored.
 */
package app.main.ui.widget;

import android.view.animation.Animation;

import ixbezo.bananaone.ui.widget.GiftAnimationLayout;

public class GiftAnimationListener implements Animation.AnimationListener {
    public final GiftAnimationLayout layout;

    public GiftAnimationListener(GiftAnimationLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The field is read at end time, so a listener set after the animation began is still
        // called.
        if (layout.animSuccessListener != null) layout.animSuccessListener.onAnimSuccess();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
