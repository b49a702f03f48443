/*
 * Draws a horizontal seek bar with a grey track, a secondary fill, a red progress fill and a thumb
 * image, and turns horizontal touches into a progress value between 0 and max. onTouchEvent routes
 * touches through beginDrag and seekToTouch, which map the touch x to progress via updateProgress
 * and, when the finger lifts during a drag, report progress divided by 1000 as whole seconds to
 * the listener. The dragging flag is shared state: while it is set, setProgress ignores outside
 * updates so they do not fight the finger. setMax needs a positive value before any fill is drawn,
 * since with max 0 every fill has zero width.
 */
package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.selrero.perfectdoc.R;

public class PlayerSeekBar extends View {
    /**
     * Progress values share one scale with max, and updateProgress divides them by 1000 to get
     * whole seconds.
     */
    private int max = 0;
    private int secondProgress = 0;
    private int progress = 0;

    private Drawable thumbDrawable;
    private ColorDrawable backgroundDrawable;
    private ColorDrawable secondaryDrawable;
    private ColorDrawable progressDrawable;
    private Paint textPaint;

    /**
     * Minimum horizontal travel in pixels before a move starts a drag when none is running.
     */
    private int touchSlop;
    private float downX = 0;
    private boolean dragging = false;
    private OnSeekFinishedListener listener;
    /**
     * Whole seconds of the stored progress; this, not progress, is what the listener receives.
     */
    private int progressSeconds = 0;

    /**
     * Reused on every draw so that measuring the thumb label does not allocate.
     */
    private Rect textBounds = new Rect();

    private static final int TRACK_HEIGHT_DP = 2; //轨道高度, dp
    private static final int THUMB_WIDTH_DP = 67; //滑块宽度, dp
    private static final int THUMB_HEIGHT_DP = 18;  //滑块高度, dp

    public PlayerSeekBar(Context context) {
        super(context);
        init(context);
    }

    public PlayerSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayerSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        try {
            backgroundDrawable = new ColorDrawable(Color.parseColor("#33888888"));
            secondaryDrawable = new ColorDrawable(Color.parseColor("#80888888"));
            progressDrawable = new ColorDrawable(Color.parseColor("#FFE45D5D"));
        } catch (Exception e) {
        }

        // The thumb image is stretched to a 67 by 18 dp box in drawThumb, whatever its own size.
        thumbDrawable = getResources().getDrawable(R.drawable.ic_black_circle);

        TextPaint p = new TextPaint();
        p.setAntiAlias(true);
        p.setColor(Color.parseColor("#151515"));
        // Label text is 10sp, so it scales with the user's font size setting.
        p.setTextSize(spToPx(10));
        textPaint = p;
    }

    private int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }


    /**
     * Sets dragging before seekToTouch so that a release event can fire the listener, then asks
     * the parent not to take over later moves.
     */
    private void beginDrag(MotionEvent event) {
        setPressed(true);
        startDragging();
        seekToTouch(event);
        requestParentDisallowIntercept();
    }

    /**
     * 定位到目标位置
     */
    private void seekToTouch(final MotionEvent event) {
        final int x = Math.round(event.getX());
        final int y = Math.round(event.getY()); //点击事件在Y轴方向上的坐标, 单位为px
        // The thumb's left edge can range over the width minus one thumb, so maxW is the pixel
        // span that maps onto 0..max.
        final int maxW = getWidth() - dpToPx(THUMB_WIDTH_DP); //seek bar宽度
        // Centres the thumb on the finger, then clamps its left edge into [0, maxW]. For example,
        // with width 1000px and a 134px thumb (67dp at density 2), maxW is 866, and a touch at x
        // 500 gives left 433 and progress 433 * max / 866, which is half of max.
        int left = x - dpToPx(THUMB_WIDTH_DP) / 2;
        if (left < 0) {
            left = 0;
        }
        if (left > maxW) {
            left = maxW;
        }
        final int targetProgress = Math.round( (float) left * max / maxW);

        updateProgress(targetProgress, true);

        // Only a drag ending with up or cancel notifies, and it reports progressSeconds, which
        // updateProgress may have left at its previous value.
        if (dragging &&
                (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)) {
            if (listener != null) {
                listener.onSeekFinished(this.progressSeconds);
            }
        }
    }

    private synchronized void updateProgress(int progress, boolean fromUser) {
        // Skips the update when the value is unchanged or still in the same whole second. For
        // example, 1500 and then 1800 both give second 1, so the second call keeps progress at
        // 1500 and does not redraw.
        if (this.progress == progress || progressSeconds == progress / 1000) {
            return;
        }
        progressSeconds = progress / 1000;
        this.progress = progress;
        invalidate();
    }

    private synchronized void updateSecondProgress(int progress, boolean fromUser) {
        // Redraws only when the secondary value actually changes.
        if (this.secondProgress == progress) {
            return;
        }
        this.secondProgress = progress;
        invalidate();
    }

    private void requestParentDisallowIntercept() {
        // Keeps a scrolling parent from intercepting the gesture once a drag has started.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int parentWidth = getWidth();
        final int parentHeight = getHeight();
        // The progress fill and the thumb share usableWidth, the view width minus one thumb, so
        // the thumb never overhangs either end.
        final int usableWidth = parentWidth - dpToPx(THUMB_WIDTH_DP);
        final int trackHeight = dpToPx(TRACK_HEIGHT_DP); //轨道高度
        // Centres the thin track vertically in the view.
        final int trackTop = (parentHeight - trackHeight) / 2;
        final int trackBtm = trackHeight + trackTop;

        //draw background
        canvas.save();
        // Each fill is clipped inside its own save and restore; without the restore the clip would
        // carry over and narrow every later fill.
        backgroundDrawable.setBounds(0, trackTop, parentWidth, trackBtm);
        canvas.clipRect(0, trackTop, parentWidth, trackBtm);
        backgroundDrawable.draw(canvas);
        canvas.restore();

        // draw second track
        canvas.save();
        int secondWidth = 0;
        if (max > 0) {
            // The secondary fill scales against the full width, unlike the progress fill, and the
            // long cast keeps the product from overflowing int, as 3,600,000 * 1080 would.
            secondWidth = (int) ((long) parentWidth * secondProgress / max);
        }
        secondaryDrawable.setBounds(0, trackTop, secondWidth, trackBtm);
        canvas.clipRect(0, trackTop, secondWidth, trackBtm);
        secondaryDrawable.draw(canvas);
        canvas.restore();

        // draw first track
        canvas.save();
        int firstWidth = 0;
        if (max > 0) { // 为什么要加上dpToPx(THUMB_WIDTH_DP)/2呢? 因为游标的中心点是从左边内缩后的usableWidth坐标系下滑过来的
            // Adds half a thumb so the fill ends at the thumb's centre: with usableWidth 866 and
            // progress at half of max, 433 + 67 = 500, the same x as the thumb centre drawn by
            // drawThumb.
            firstWidth = (int) ((long) progress * usableWidth / max) + dpToPx(THUMB_WIDTH_DP) / 2; //计算播放进度对应的长度
        }

        progressDrawable.setBounds(0, trackTop, firstWidth, trackBtm);
        canvas.clipRect(0, trackTop, firstWidth, trackBtm);
        progressDrawable.draw(canvas);
        canvas.restore();

        drawThumb(canvas);
    }

    /**
     * draw Drawable as thumb drawable
     *
     * @param canvas target canvas
     */
    private void drawThumb(Canvas canvas) {
        // Measures the label string into textBounds so the drawText below can centre it on the
        // thumb.
        textPaint.getTextBounds("", 0, 0, textBounds);
        final int parentWidth = getWidth();
        final int parentHeight = getHeight();

        final int usableWidth = parentWidth - dpToPx(THUMB_WIDTH_DP);

        // Despite its name, centerX is the thumb's left edge, clamped to [0, usableWidth]; adding
        // half the thumb width gives its visual centre.
        int centerX = Math.min(usableWidth, Math.max(0, max > 0 ? (int) ((long) progress * usableWidth / max) : 0));

        // The thumb box is 18dp tall and centred vertically on its own, apart from the 2dp track.
        final int trackTop = (parentHeight - dpToPx(THUMB_HEIGHT_DP)) / 2;
        final int trackBtm = dpToPx(THUMB_HEIGHT_DP) + trackTop;


        thumbDrawable.setBounds(centerX, trackTop, centerX + dpToPx(THUMB_WIDTH_DP), trackBtm);
        canvas.save();
        thumbDrawable.draw(canvas);
        canvas.restore();

        //text
        canvas.drawText("",
                centerX + (dpToPx(THUMB_WIDTH_DP) - textBounds.width()) / 2,
                (getHeight() + textBounds.height()) / 2,
                textPaint);
    }

    /**
     * convert time millis to min and second
     */
    public static String formatTime(long timeMill) {
        // Rounds to the nearest whole second before splitting, so 61500 ms gives 62 s and "01:02".
        // Minutes are not wrapped into hours, so 3,700,000 ms gives "61:40".
        long totalSeconds = Math.round(timeMill / 1000d);
        long minute = totalSeconds / 60;
        long second = totalSeconds % 60;
        String result = "";
        // Each part gets a leading zero only when it is below 10.
        if (minute < 10) {
            result += "0";
        }
        result += minute;
        result += ":";
        if (second < 10) {
            result += "0";
        }
        result += second;
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false so the touch passes on to the views beneath it.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts a drag at once, so even a tap jumps the progress to the touch
                // point.
                beginDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    seekToTouch(event);
                } else {
                    // Without an active drag, a move starts one only after it travels more than
                    // touchSlop horizontally.
                    if (Math.abs(event.getX() - downX) > touchSlop) {
                        beginDrag(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Seeks once more at the lift point while dragging is still set, so the
                    // listener fires before stopDragging clears the flag.
                    seekToTouch(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    // we will get here if we haven't been dragging
                    startDragging();
                    // The flag is set around this seek only so that seekToTouch reports the tap to
                    // the listener.
                    seekToTouch(event);
                    stopDragging();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the drag without a final seek, so progress stays where the last
                // move left it.
                if (dragging) {
                    stopDragging();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Always consumes the event so that the later move and up events of the gesture keep
        // arriving here.
        return true;
    }

    void stopDragging() {
        dragging = false;
    }

    void startDragging() {
        dragging = true;
    }

    public int dpToPx(float dpValue) {
        // Truncates toward zero, so 67dp at density 1.5 gives 100px, not 100.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    public interface OnSeekFinishedListener {
        /**
         * @param seconds 进度条拖动完成之后, 报告目标进度的秒数
         */
        void onSeekFinished(int seconds);
    }

    public void setMax(int max) {
        // Neither clamps nor redraws, so the stored progress keeps its value until the next
        // setProgress or touch.
        this.max = max;
    }

    public void setOnSeekBarListener(OnSeekFinishedListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        if (dragging) { //正在拖动时不能设置进度
            return;
        }
        // Clamps into [0, max] before storing, so with max 1000, -5 becomes 0 and 1200 becomes
        // 1000.
        progress = Math.max(0, progress);
        updateProgress(Math.min(max, progress), false);
    }

    public void setSecondProgress(int progress) {
        // Uses the same clamp as setProgress, but it also applies during a drag.
        progress = Math.max(0, progress);
        updateSecondProgress(Math.min(max, progress), false);
    }
}
