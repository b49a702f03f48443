package com.selrero.perfectdoc.order.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selrero.perfectdoc.order.model.ConsultTimeSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month calendar of the appointment screen: a row of weekday names, then the weeks of the month
 * of the date given to setAvailableDates. Days a doctor opens are drawn in blue, full ones in grey.
 * A touch reports the days under the finger when it went down, moved (several days may be picked
 * only with setSelectMore(true)) and went up. The broadcast "intent_refresh_date_draw" redraws it.
 */
public class CalendarView extends View {

    public interface OnItemClickListener {
        void onItemClick(Date downDate, Date moveDate, Date upDate);
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static List<ConsultTimeSlot> availableDates = new ArrayList<>();
    private static Date shownDate = new Date();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean selectMore;
    private OnItemClickListener onItemClickListener;
    private Date downDate;
    private Date moveDate;

    private final BroadcastReceiver redrawReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            invalidate();
        }
    };

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        context.registerReceiver(redrawReceiver, new IntentFilter("intent_refresh_date_draw"));
    }

    /** The open days, and a date of the month to show. */
    public static void setAvailableDates(List<ConsultTimeSlot> dates, Date date) {
        availableDates = dates;
        shownDate = date;
    }

    public void setSelectMore(boolean selectMore) {
        this.selectMore = selectMore;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Stops listening for the redraw broadcast. */
    public void release() {
        getContext().unregisterReceiver(redrawReceiver);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A row of weekday names and up to six weeks, in square cells.
        setMeasuredDimension(width, width);
    }

    private float cellSize() {
        return getWidth() / 7f;
    }

    /** The first day of the shown month. */
    private Calendar firstDay() {
        Calendar c = Calendar.getInstance();
        c.setTime(shownDate);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** The day of the shown month at the point, or null outside the days. */
    private Date dateAt(float x, float y) {
        float cell = cellSize();
        if (cell <= 0 || x < 0 || x >= cell * 7 || y < cell) {
            return null;
        }
        Calendar c = firstDay();
        int index = ((int) (y / cell) - 1) * 7 + (int) (x / cell) - (c.get(Calendar.DAY_OF_WEEK) - 1);
        if (index < 0 || index >= c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        c.add(Calendar.DAY_OF_MONTH, index);
        return c.getTime();
    }

    private ConsultTimeSlot slotOf(Calendar day) {
        Calendar c = Calendar.getInstance();
        for (ConsultTimeSlot slot : availableDates) {
            c.setTime(slot.getDate());
            if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return slot;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        paint.setTextSize(cell / 3);
        paint.setColor(Color.rgb(0x99, 0x99, 0x99));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS[i], cell * i + cell / 2, cell / 2, paint);
        }
        Calendar day = firstDay();
        int offset = day.get(Calendar.DAY_OF_WEEK) - 1;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            ConsultTimeSlot slot = slotOf(day);
            if (slot == null) {
                paint.setColor(Color.rgb(0x33, 0x33, 0x33));
            } else {
                paint.setColor(slot.isFull() ? Color.rgb(0xd7, 0xd7, 0xd7) : Color.rgb(0x20, 0x87, 0xfb));
            }
            int position = offset + i;
            canvas.drawText(String.valueOf(i + 1), cell * (position % 7) + cell / 2,
                    cell * (position / 7 + 1) + cell / 2, paint);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Date date = dateAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downDate = date;
                moveDate = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectMore) {
                    moveDate = date;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (date != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(downDate, moveDate, date);
                }
                break;
        }
        return true;
    }
}
