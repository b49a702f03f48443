/*
 * A draggable linear layout that snaps to the left or right screen edge when released.
 * onInterceptTouchEvent takes a gesture away from the children only after the finger has moved at
 * least 5 px on both axes. onTouchEvent then shifts the view with offsets while dragging, keeping
 * it within the screen, and on release snaps it to the nearer side and pulls it back vertically
 * inside the screen. offsetY and adsorb persist across layouts, so onLayout reapplies the vertical
 * drag and the chosen side after each layout pass.
 */
package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.emojifaceview.util.ScreenUtils;
import com.selrero.perfectdoc.MSApplication;

/**
 * 可拖动的线性布局，松手后吸附到左右边缘
 */
public class DragLinearLayout extends RLinearLayout {
    // 屏幕宽度
    private static final int screenWidth = ScreenUtils.getScreenWidth(MSApplication.mContext);
    // 屏幕高度
    private static final int screenHeight = ScreenUtils.getScreenHeight(MSApplication.mContext);
    // 手指按下的坐标
    private float downX = 0, downY = 0;
    // 手指移动的坐标
    private float moveX = 0;
    private float moveY = 0;
    // 控件右边的位置
    private float right;
    // 控件左边的位置
    private float left;
    // 控件顶部的位置
    private float top;
    // 控件底部的位置
    private float bottom;
    // 超出右边屏幕边界
    boolean hitRight = false;
    // 超出左边屏幕边界
    boolean hitLeft = false;
    // 控件水平方向的累计偏移量
    private int offsetX;
    // 控件竖直方向的累计偏移量
    private int offsetY;
    // 是否吸附在左边
    private boolean adsorb = true;

    public DragLinearLayout(Context context) {
        super(context);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking removes the pointer-index bits, so the checks see only the action type.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下的坐标
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动的距离
                moveX = ev.getX();
                moveY = ev.getY();
                // A gesture is intercepted only when both axes move at least 5 px; for example, 20
                // px across and 2 px down stays with the child, so its click listener can still
                // fire.
                if (Math.abs(moveX - downX) < 5 || Math.abs(moveY - downY) < 5) {
                    // 移动距离小，返回false，让子View的ClickListener执行点击
                    return false;
                } else {
                    // 移动距离大，返回true，让onTouchEvent解析执行滑动
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 设置view竖直方向偏移量
        offsetTopAndBottom(offsetY);
        // 设置view水平方向偏移量
        if (adsorb) {
            // 左边吸附
            offsetLeftAndRight(-getLeft());
        } else {
            // 右边吸附
            offsetLeftAndRight(screenWidth - getRight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                hitRight = false;
                hitLeft = false;

                // ----------------获取拖动位移-----------------
                // 获取手指当前的坐标
                float rawX = event.getX();
                float rawY = event.getY();
                // 获取手指移动的距离
                float dx = rawX - downX;
                float dy = rawY - downY;

                // ----------------获取改变后的位置-----------------
                left = getLeft() + dx;
                top = getTop() + dy;
                right = getRight() + dx;
                bottom = getBottom() + dy;

                // ----------------设置view改变后的位置-----------------
                // 如果移动后的位置小于0，则取相对于屏幕的最小偏移量，即0
                if (left < 0) {
                    hitLeft = true;
                    left = 0;
                    right = 0 + getWidth();
                }
                // 如果移动后的位置大于屏幕宽度，则取相对于屏幕的最大偏移量
                if (right > screenWidth) {
                    hitRight = true;
                    // 贴边时
                    right = screenWidth;
                    left = right - getWidth();
                }
                // 如果拖动的位置超出屏幕的顶部，则top=0，bottom=0+控件的高度
                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                // 如果拖动的位置超出屏幕的底部，则做下面的处理
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - getHeight();
                }

                // 累计view偏移量，在onLayout里用于恢复位置
                offsetX = (int) (offsetX + dx);
                // offsetY is the running total that onLayout reapplies, so the vertical drag
                // survives a relayout.
                offsetY = (int) (offsetY + dy);

                //---------------拖动完成后，对位置进行偏移
                // 设置水平的偏移量
                offsetLeftAndRight((int) dx);
                // 设置垂直的偏移量
                offsetTopAndBottom((int) dy);
                if (hitLeft) {//吸附到左边
                    // 设置view水平方向偏移量
                    offsetLeftAndRight(-getLeft());
                }
                if (hitRight) {//吸附到右边
                    // 设置view水平方向偏移量
                    offsetLeftAndRight(screenWidth - getRight());
                }
                break;

            case MotionEvent.ACTION_UP:
                // 抬起时view靠近哪边就吸附在哪边
                if ((int) event.getRawX() > screenWidth / 2) {
                    adsorb = false;
                    // 右边界吸附
                    offsetLeftAndRight(screenWidth - getRight());
                    // 通知组件绘制自己
                    invalidate();
                } else {
                    adsorb = true;
                    // 左边界吸附
                    offsetLeftAndRight(-getLeft());
                    // 通知组件绘制自己
                    invalidate();
                }
                // 超出顶部
                if (getTop() < 0) {//手抬起时置顶
                    // The vertical correction is also added to offsetY, so the next layout keeps
                    // the view inside the screen.
                    offsetY += -getTop();
                    // 设置垂直方向偏移量
                    offsetTopAndBottom(-getTop());
                }
                // 超出底部
                if (getBottom() > screenHeight) {
                    offsetY += screenHeight - getBottom();
                    offsetTopAndBottom(screenHeight - getBottom());
                }
                break;
        }
        // Every event is consumed, so this view keeps receiving the rest of the gesture.
        return true;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
