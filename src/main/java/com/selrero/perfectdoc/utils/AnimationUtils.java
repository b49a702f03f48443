/*
 * Static helpers for a spinning-loader rotation and for the slide animations an activity uses when
 * it opens or closes.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.selrero.perfectdoc.R;

public class AnimationUtils {

    public static RotateAnimation createRotateAnimation() {
        // Two full turns about the view's own centre.
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // At 1800 ms for 720 degrees, the linear interpolator gives a steady 400 degrees per
        // second. The animation repeats forever, so the caller must stop it.
        rotateAnimation.setDuration(1800);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        return rotateAnimation;
    }

    public static void pushRightTransition(Activity activity) {
        // Takes effect only when called right after startActivity or finish.
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    public static void pushLeftTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
