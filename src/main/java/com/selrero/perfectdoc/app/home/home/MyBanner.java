/*
 * Extends the Banner widget to report whether the user is touching it. Each event reaches
 * dispatchTouchEvent before normal handling. Down and move events report true, and up and cancel
 * events report false. The event is then always forwarded to Banner, so the banner's own swiping
 * is unchanged. Nothing is reported until a listener is set with setMyDispatchTouchListener.
 */
package com.selrero.perfectdoc.app.home.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

// 触摸时通过回调通知外部当前是否处于触摸状态
public class MyBanner extends Banner {

    private int touchDownX=0;
    private int touchDownY=0;

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The down coordinates are kept for the move branch, which takes distances from
                // them.
                touchDownX= (int) ev.getX();
                touchDownY= (int) ev.getY();
                if (touchListener != null)
                    touchListener.onTouchStateChanged(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int deltaX = Math.abs(moveX - touchDownX);
                int deltaY = Math.abs(moveY - touchDownY);
                // Move events repeat the true report, so a listener may receive it many times per
                // gesture and should treat it as a state, not a change.
                if (touchListener != null)
                    touchListener.onTouchStateChanged(true);
                break;
            case MotionEvent.ACTION_UP:
                if (touchListener != null)
                    touchListener.onTouchStateChanged(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchListener != null)
                    touchListener.onTouchStateChanged(false);
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchStateListener {
        void onTouchStateChanged(boolean state);
    }

    private TouchStateListener touchListener;

    public void setMyDispatchTouchListener(TouchStateListener listener) {
        touchListener = listener;
    }
}
