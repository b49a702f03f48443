/*
 * Draws a vertical wheel picker: the item at selectedIndex is centred and largest, and its
 * neighbours shrink and fade with distance. Instead of moving selectedIndex, the code rotates the
 * items list so the chosen entry stays at a fixed index. Dragging changes scrollOffset and rotates
 * the list each time half a spacing is crossed; on release a Timer and a Handler ease the offset
 * to zero and report the centred item. Nothing is drawn until onMeasure has sized the text from
 * the view height.
 */
package com.selrero.perfectdoc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selrero.perfectdoc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * PickerView
 */
@SuppressLint({ "HandlerLeak", "ClickableViewAccessibility" })
public class PickerScrollView extends View {
    public static final String TAG              = "PickerView";
    // Spacing between item centres, in multiples of smallTextSize; a 560 px view gives small text
    // of about 26.7 px and a spacing of about 74.7 px.
    public static final float ITEM_SPACE_RATIO  = 2.8f;
    // Serves three purposes: divisor for the half-spacing rotation threshold, pixel step per
    // settle tick, and the distance under which settling snaps to zero.
    public static final float SNAP_THRESHOLD    = 2;

    /** 大字体的大小 */
    private float bigTextSize = 20f;
    /** 小字体的大小 */
    private float smallTextSize = 10;
    /** 透明度最大为255，最小为0 */
    private float maxAlpha = 255;
    /** 透明度最大为255，最小为0 */
    private float minAlpha = 120;
    /** 字体颜色 */
    private int textColor = 0x333333;

    private int viewHeight;
    private int viewWidth;

    /** 滑动偏移量 */
    private float scrollOffset = 0;
    /** 手指move时的Y坐标 */
    private float lastTouchY;
    /** 选中下标 */
    private int selectedIndex;

    private Paint paint;
    private List<PickerItem> items;
    private Timer timer;
    private RefreshTask scrollTask;


    // Gates onDraw until onMeasure has set viewHeight and the text sizes.
    private boolean measured    = false;

    // 返回选中的结果
    private OnSelectListener listener;
    public void setOnSelectListener(OnSelectListener listener){
        this.listener = listener;
    }

    private void notifySelect(){
        if (listener != null){
            listener.onSelect(items.get(selectedIndex));
        }
    }

    public PickerScrollView(Context context) {
        super(context);
        init();
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Keeps the caller's list itself, so later rotations reorder that list; selection starts
    // mid-list, e.g. index 2 of 5 items.
    public void setData(List<PickerItem> items){
        this.items = items;
        this.selectedIndex = items.size() / 2;
        invalidate();
    }

    // Rotates until the chosen item sits at index size/2: with 5 items and selected 4, distance is
    // -2, so two first-to-last moves bring that item to index 2. No listener is called here.
    public void setSelected(int selected){
        selectedIndex = selected;
        int distance = items.size() / 2 - selectedIndex;
        if (distance < 0){
            for (int i = 0; i < -distance; i++){
                moveFirstToLast();
                selectedIndex --;
            }
        }else if (distance > 0){
            for (int i = 0; i < distance; i++) {
                moveLastToFirst();
                selectedIndex ++;
            }
        }
        invalidate();
    }

    public void setSelected(String text){
        for (int i = 0; i < items.size(); i++){
            if (items.get(i).getName().equals(text)){
                setSelected(i);
                break;
            }
        }
    }

    private void moveFirstToLast(){
        PickerItem first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    private void moveLastToFirst(){
        PickerItem last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 根据View的高度确定字体大小
        bigTextSize = viewHeight / 14.0f;
        // Big text is one fourteenth of the height and small text two thirds of that, e.g. 40 px
        // and about 26.7 px for a 560 px view.
        smallTextSize = 2 * bigTextSize / 3.0f;
        measured = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null){
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        // Drops ticks already posted by the timer so no settle step runs after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured){
            drawItems(canvas);
        }
    }

    private void drawItems(Canvas canvas){
        if (items == null || items.size() == 0){
            return;
        }

        // 将选中的item放中央
        float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        // 根据比值计算字体大小
        float selectedTextSize = (bigTextSize - smallTextSize) * scale + smallTextSize;
        // Scale is 1 at the centre and 0 a quarter of the view height away, so size and alpha
        // interpolate between the small/min and big/max values.
        paint.setTextSize(selectedTextSize);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // FontMetrics top is negative and bottom positive, so subtracting their mean centres the
        // glyphs vertically on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        int index = selectedIndex;
        canvas.drawText(items.get(index).getName(), x, baseline, paint);
        // 画线
        canvas.drawLine(0, baseline + getResources().getDimension(R.dimen.dimen_15px), viewWidth, baseline + getResources().getDimension(R.dimen.dimen_15px), paint);
        canvas.drawLine(0, baseline - getResources().getDimension(R.dimen.dimen_45px), viewWidth, baseline - getResources().getDimension(R.dimen.dimen_45px), paint);

        // 选中之前的项目
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1); // 向上递减
        }

        // 选中之后的项目
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1); // 向下递增
        }
    }

    private void drawItem(Canvas canvas, int distance, int direction) {
        // With offset +10 the item one above measures 74.7 - 10 = 64.7 px from centre, so it grows
        // as it nears; items on both sides end up shifted by scrollOffset.
        float currentItemOffset = ITEM_SPACE_RATIO * smallTextSize * distance + direction * scrollOffset;
        // 根据文字对比Item中央的距离计算应该放大还是缩小
        float scale = computeScale(viewHeight / 4.0f, currentItemOffset);
        // 根据比值计算字体大小
        float size = (bigTextSize - smallTextSize) * scale + smallTextSize;
        paint.setTextSize(size);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        float y = (float) (viewHeight / 2.0 + direction * currentItemOffset);

        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        int index = selectedIndex + direction * distance;
        canvas.drawText(items.get(index).getName(), (float) (viewWidth / 2.0), baseline, paint);
    }
    /**
     * 通过一个item与中央距离的比值计算出放大或缩小的比值
     */
    private float computeScale(float MAX, float value) {
        // With MAX 140 and value 70 the scale is 1 - 0.25 = 0.75; at 140 or beyond it clamps to 0,
        // and the sign of value has no effect.
        float scale = (float) (1 - Math.pow(value / MAX, 2));
        scale = scale < 0 ? 0 : scale;
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 0, 2 and 1 are MotionEvent ACTION_DOWN, ACTION_MOVE and ACTION_UP; cancel and any other
        // action are ignored.
        switch (event.getActionMasked()){
            case 0:
                handleDown(event);
                break;
            case 2:
                handleMove(event);
                break;
            case 1:
                handleUp(event);
                break;
            default:
                break;
        }
        return true;
    }

    private void handleDown(MotionEvent event){
        // 停止惯性滑动
        if (scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleMove(MotionEvent event){
        float y = event.getY();

        float move = y - lastTouchY;
        scrollOffset += move;
        // 如果移动超出一项间距的一半，就把最后一项移到开头（或把第一项移到末尾）
        // 同时将scrollOffset减去（或加上）一项的间距
        if (scrollOffset > ITEM_SPACE_RATIO * smallTextSize / SNAP_THRESHOLD){
            moveLastToFirst();
            scrollOffset -= smallTextSize * ITEM_SPACE_RATIO;
        }else if (scrollOffset < -ITEM_SPACE_RATIO * smallTextSize / SNAP_THRESHOLD){
            moveFirstToLast();
            scrollOffset += smallTextSize * ITEM_SPACE_RATIO;
        }
        lastTouchY = y;
        invalidate();
    }

    private void handleUp(MotionEvent event){
        // Such a release starts no animation, so no listener call follows it.
        if (Math.abs(scrollOffset) < 0.0001){
            scrollOffset = 0;
        }else{
            if (scrollTask != null){
                scrollTask.cancel();
                scrollTask = null;
            }
            // 略微做动画处理
            scrollTask = new RefreshTask(handler);
            // Ticks start at once and repeat every 10 ms on the timer's own thread; each only
            // posts a message, so offset changes happen on the handler's thread.
            timer.schedule(scrollTask, 0, 10);
        }
    }
    // Each message moves the offset 2 px toward zero: from 20, ten ticks reach 0 and the eleventh
    // cancels the task and notifies; the null check keeps messages still queued after that from
    // notifying again.
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //平滑移动
            if (Math.abs(scrollOffset) < SNAP_THRESHOLD){
                scrollOffset = 0;
                if (scrollTask != null){
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelect(); //进行回调通知
                }
            }else{
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * SNAP_THRESHOLD;
            }


            invalidate();
        }
    };
    class RefreshTask extends TimerTask{
        Handler handler;
        public RefreshTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * 选中回调
     */
    public interface OnSelectListener{
        void onSelect(PickerItem selectedItem);
    }

}
