// Stand-in for XPopupExt's popup.TimePickerPopup (com.lxj.xpopupext), which no registry serves: a
// bottom popup with year, month and day wheels inside a date range, a title, a cancel and a confirm
// button.
// Confirming hands the date to the listener and dismisses.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

public class TimePickerPopup extends BottomPopupView {

    private static final String[] LABELS = {"年", "月", "日"};
    public TimePickerListener timePickerListener;
    public int dividerColor = 0xffd5d5d5;
    private String title;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private WheelTime wheelTime;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        timePickerListener = listener;
        return this;
    }

    /** A title shown between the cancel and confirm buttons. */
    public TimePickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", 0xff666666, pad);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = button(context, "确定", 0xff222222, pad);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePickerListener != null) {
                    timePickerListener.onTimeConfirm(wheelTime.getTime(), v);
                }
                dismiss();
            }
        });
        TextView titleView = button(context, title, 0xff222222, pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        panel.addView(bar);
        LinearLayout row = new LinearLayout(context);
        WheelView[] wheels = new WheelView[LABELS.length];
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setLabel(LABELS[i]);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(row);
        wheelTime = new WheelTime(wheels[0], wheels[1], wheels[2], null, null, null, null);
        return panel;
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setRangDate(startDate, endDate);
        Calendar shown = date;
        if (shown == null || (startDate != null && shown.before(startDate)) || (endDate != null && shown.after(endDate))) {
            shown = startDate != null ? startDate : Calendar.getInstance();
        }
        wheelTime.setPicker(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(wheelTime.getTime());
                }
            }
        });
    }
}
