/*
 * A TextSwitcher that changes its text with a sliding and 3D flipping animation. The four
 * FlipAnimation instances are created once in the constructor; switchToDefault and
 * switchToAlternate install either the pure-slide pair or the rotating pair as the in and out
 * animations. Each view the switcher swaps in comes from makeView. FlipAnimation reads the
 * switcher's own size at initialize time and, on each frame, combines a vertical camera
 * translation with a rotation about the X axis.
 */
package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

/**
 * 文本上下翻转切换的跑马灯效果
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;
    private float distance = 10;
    private Animation defaultInAnimation;
    private Animation defaultOutAnimation;
    private Animation altInAnimation;
    private Animation altOutAnimation;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    /**
     * Every animation runs for 1000 ms with an accelerating curve and does not keep its final
     * transform after it ends.
     */
    private Animation createAnimation(float start, float end, boolean turnIn, boolean turnUp) {
        Animation animation = new FlipAnimation(start, end, turnIn, turnUp);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    private void initAnimations() {
        setFactory(this);
        // The default pair rotates from 0 to 0 degrees, so it only slides: the incoming view
        // travels the full height into place and the outgoing view travels the full height away.
        defaultInAnimation = createAnimation(0, 0, true, true);
        defaultOutAnimation = createAnimation(0, 0, false, true);
        // The alternate pair tilts the incoming view from 90 to 0 degrees and the outgoing view
        // from 0 to -90; downward is false here, so the slide runs in the opposite direction from
        // the default pair.
        altInAnimation = createAnimation(90, 0, true, false);
        altOutAnimation = createAnimation(0, -90, false, false);
        setInAnimation(defaultInAnimation);
        setOutAnimation(defaultOutAnimation);
    }

    public void switchToDefault() {
        // The checks compare by reference, so a setter runs only when a different pair is
        // currently installed.
        if (getOutAnimation() != defaultOutAnimation) {
            setOutAnimation(defaultOutAnimation);
        }
        if (getInAnimation() != defaultInAnimation) {
            setInAnimation(defaultInAnimation);
        }
    }

    public void switchToAlternate() {
        if (getInAnimation() != altInAnimation) {
            setInAnimation(altInAnimation);
        }
        if (getOutAnimation() != altOutAnimation) {
            setOutAnimation(altOutAnimation);
        }
    }

    @Override
    public View makeView() {

        TextView textView = new TextView(context);
        //设置文本垂直居中显示
        textView.setGravity(Gravity.CENTER_VERTICAL);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        // The text color is resolved through MSApplication.mContext rather than through the
        // context passed to this view.
        textView.setTextColor(ContextCompat.getColor(MSApplication.mContext, R.color.color_fa6400));
        //设置文本最少显示2行  
        textView.setMinLines(2);
        return textView;
    }

    class FlipAnimation extends Animation {

        private float pivotX, pivotY;
        private final float startDegrees, endDegrees;
        private final boolean reversed, downward;
        private Camera camera;

        public FlipAnimation(float startDegrees, float endDegrees, boolean reversed, boolean downward) {

            this.startDegrees = startDegrees;
            this.endDegrees = endDegrees;
            this.reversed = reversed;
            this.downward = downward;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

            // Linear interpolation of the angle: from 90 to 0 at interpolatedTime 0.25 gives 90 +
            // (0 - 90) * 0.25 = 67.5 degrees.
            float degrees = startDegrees + ((endDegrees - startDegrees) * interpolatedTime);
            float centerX = pivotX;
            float centerY = pivotY;
            final Camera camera = this.camera;
            // value sets the sign of the slide, so downward and upward flips travel in opposite
            // directions.
            int value = downward ? 1 : -1;

            Matrix matrix = t.getMatrix();
            camera.save();
            if (reversed) {
                // For an incoming animation the offset runs from -value * pivotY at the start to 0
                // at the end; for example, with height 100 at time 0.5 it is value * -50. An
                // outgoing animation instead runs from 0 to value * pivotY.
                camera.translate(0, value * pivotY * (interpolatedTime - 1), 0);
            } else {
                camera.translate(0, value * pivotY * interpolatedTime, 0);
            }
            camera.rotateX(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            // Shifting the matrix before and after the camera transform makes the rotation pivot
            // on (pivotX, pivotY), the middle of the bottom edge, instead of the top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {

            super.initialize(width, height, parentWidth, parentHeight);
            // applyTransformation uses this Camera, so it depends on initialize having run before
            // the first frame.
            this.camera = new Camera();
            // The pivot comes from the switcher's size, not from the animated child's width and
            // height arguments.
            this.pivotY = AutoTextView.this.getHeight();
            this.pivotX = AutoTextView.this.getWidth() / 2;
        }
    }

}
