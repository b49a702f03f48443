/*
 * An image view that the user drags vertically by changing its top margin within a RelativeLayout
 * parent. A drag is accepted only while the new top stays strictly between 90 dp from the top and
 * 160 dp above the bottom of the screen. A touch whose vertical movement never exceeds 2 px in a
 * single move event is treated as a tap, and performClick runs on release.
 */
package com.selrero.perfectdoc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrero.emojifaceview.util.ScreenUtils;

/**
 * 可竖直拖动的图片
 */
@SuppressLint("AppCompatCustomView")
public class FloatView extends ImageView {

    private float lastRawX;
    private float lastRawY;
    private boolean mayClick;
    private Context context;

    public FloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mayClick = true;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Movement is measured in screen coordinates since the previous event, because the
                // last position is updated on every move.
                int dy = (int) (rawY - lastRawY);
                // Only vertical motion cancels the tap; any horizontal movement is ignored.
                if (Math.abs(dy) > 2) {
                    mayClick = false;
                }
                int newTop = getTop() + dy;
                // Moves that would leave the band are dropped rather than clamped, so a new top
                // exactly at dp2px(90) leaves the view where it is.
                if (newTop > ScreenUtils.dp2px(90) && newTop < ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(160)) {
                    // The cast requires the view's parent to be a RelativeLayout, because its
                    // layout params must be RelativeLayout.LayoutParams.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    layoutParams.topMargin = newTop;
                    setLayoutParams(layoutParams);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                if (mayClick) {
                    performClick();
                }
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view.
        return true;
    }
}
