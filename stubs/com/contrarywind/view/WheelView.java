// Stand-in for Android-PickerView's wheelview (com.contrarywind.view.WheelView), which no registry
// serves: a vertical wheel that shows its adapter's items around the selected one. A vertical drag
// moves the selection by whole items (round from the end to the start when cyclic) and tells the
// listener which item is selected.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float lineSpacingMultiplier = 2f;
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOut = 0xffa8a8a8;
    private String label;
    private boolean cyclic;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xffd5d5d5);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, itemCount() - 1));
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, itemCount() - 1));
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier >= 1f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    /** Whether the wheel runs round from its last item to its first. */
    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    /** A unit shown after the selected item, such as 年 or 月. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = paint.measureText("0000");
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, paint.measureText(textOf(i)));
        }
        int width = (int) (widest + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, dividerPaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, dividerPaint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic && itemCount() > VISIBLE_ITEMS) {
                index = Math.floorMod(index, itemCount());
            } else if (index < 0 || index >= itemCount()) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            paint.setColor(Math.abs(y - centerY) < h / 2f ? textColorCenter : textColorOut);
            String text = textOf(index);
            if (i == 0 && label != null) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                int target = cyclic ? Math.floorMod(currentItem + steps, itemCount())
                        : Math.max(0, Math.min(currentItem + steps, itemCount() - 1));
                if (target != currentItem) {
                    currentItem = target;
                    if (listener != null) {
                        listener.onItemSelected(currentItem);
                    }
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
