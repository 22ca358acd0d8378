/*
 * Builds a gift-box animation view from an inflated layout and drives blinking light, star and
 * jewelry effects on it. The constructor looks up the child images and loads one Animation per
 * effect, with a separate alpha animation for each star. It attaches them and then calls
 * setAnimating(true), so the effects start as soon as the view is created. Callers turn the
 * effects on or off through setAnimating or the static animate helper. A caller-supplied
 * AnimSuccessListener is only stored here, and the box animation reports to a
 * GiftAnimationListener built around this layout.
 */
package ixbezo.bananaone.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.main.res.Anims;
import app.main.res.Ids;
import app.main.res.Layouts;
import app.main.ui.widget.GiftAnimationListener;

public class GiftAnimationLayout extends LinearLayout {
    /**
     * Indexes 0 to 6 here line up with starImages and starAnimations, which are sized from this
     * array, so adding an id grows both arrays and every loop over them.
     */
    public final int[] starIds = new int[]{
            Ids.imgStar1,
            Ids.imgStar2,
            Ids.imgStar3,
            Ids.imgStar4,
            Ids.imgStar5,
            Ids.imgStar6,
            Ids.imgStar7,
    };
    public Context context;
    public ImageView bottomImage;
    public ImageView topImage;
    public ImageView lightImage;
    public ImageView faceImage;
    public ImageView jewelryImage;
    public ImageView[] starImages;
    public RelativeLayout backgroundLayout;
    public Animation lightAnimation;
    public Animation jewelryAnimation;
    public Animation[] starAnimations;
    public Animation boxAnimation;

    public AnimSuccessListener animSuccessListener;

    public GiftAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Layouts.layout_gift_anim, this, true);
        this.context = context;
        lightImage = findViewById(Ids.imgLigh);
        faceImage = findViewById(Ids.imgBorringFace);
        jewelryImage = findViewById(Ids.imgJewelry);
        bottomImage = findViewById(Ids.bottom);
        topImage = findViewById(Ids.imgTop);
        backgroundLayout = findViewById(Ids.background);
        lightAnimation = AnimationUtils.loadAnimation(this.context, Anims.anim_alpha);
        jewelryAnimation = AnimationUtils.loadAnimation(this.context, Anims.anim_jewelry);
        boxAnimation = AnimationUtils.loadAnimation(this.context, Anims.anim_box);
        boxAnimation.setAnimationListener(new GiftAnimationListener(this));

        lightImage.setAnimation(lightAnimation);

        starAnimations = new Animation[starIds.length];
        starImages = new ImageView[starIds.length];
        for (int i = 0; i < starIds.length; i++) {
            starImages[i] = findViewById(starIds[i]);
            // Each call loads a fresh Animation from the same resource, so the duration set on one
            // star below does not change the others.
            starAnimations[i] = AnimationUtils.loadAnimation(this.context,
                    Anims.anim_alpha);
            // stagger the blinking of the stars
            if (i % 3 == 0) {
                // i % 3 cycles through 0, 1 and 2, so the seven stars get 600, 300, 600, 600, 300,
                // 600 and 600 ms, and the middle star of each group of three blinks twice as fast.
                starAnimations[i].setDuration(600);
            } else if (i % 3 == 1) {
                starAnimations[i].setDuration(300);
            } else if (i % 3 == 2) {
                starAnimations[i].setDuration(600);
            }
            starImages[i].setAnimation(starAnimations[i]);
        }


        // Starts every effect right away, so a freshly inflated view is already animating without
        // any call from outside.
        setAnimating(true);
    }

    /**
     * Static form of setAnimating for callers that hold only a layout reference; layout must not
     * be null.
     */
    public static void animate(GiftAnimationLayout layout, boolean state) {
        layout.setAnimating(state);
    }

    /**
     * Final because the constructor calls it, and an override in a subclass would run before that
     * subclass's own fields were set.
     */
    public final void setAnimating(boolean animating) {
        if (animating) {
            lightImage.setVisibility(VISIBLE);
            // reset rewinds an animation that may already have finished, so start replays it from
            // the beginning, and setAnimation reattaches it after any earlier clearAnimation.
            lightAnimation.reset();
            lightAnimation.start();
            lightImage.setAnimation(lightAnimation);

            for (int i = 0; i < starIds.length; i++) {
                starImages[i].setVisibility(VISIBLE);
                starAnimations[i].reset();
                starAnimations[i].start();
                starImages[i].setAnimation(starAnimations[i]);
            }

            jewelryImage.setVisibility(VISIBLE);
            jewelryAnimation.reset();
            jewelryAnimation.start();
            jewelryImage.setAnimation(jewelryAnimation);
        } else {
            // Clearing detaches each animation so the hidden views stop running it. The face image
            // is also hidden here, but the true branch never makes it visible again.
            lightImage.clearAnimation();
            lightImage.setVisibility(INVISIBLE);

            for (int i = 0; i < starIds.length; i++) {
                starImages[i].setVisibility(INVISIBLE);
                starImages[i].clearAnimation();
            }

            jewelryImage.setVisibility(INVISIBLE);
            jewelryImage.clearAnimation();

            faceImage.setVisibility(INVISIBLE);
        }
    }

    public void setOnAnimSuccessListener(AnimSuccessListener animSuccessListener) {
        this.animSuccessListener = animSuccessListener;
    }

    public interface AnimSuccessListener {
        void onAnimSuccess();
    }
}
