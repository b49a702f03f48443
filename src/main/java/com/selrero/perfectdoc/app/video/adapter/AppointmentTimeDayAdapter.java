/*
 * Shows one day's time slots as rows of "start-end" text, greys the slots whose status is "1" or
 * "2", and marks at most one chosen slot with a background and a check icon. The caller passes the
 * chosen index to setSelectedPosition, which stores it and redraws, and getView reads it for each
 * row. Each row view is built once and reused through a ViewHolder stored in its tag.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeDayBean;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.util.List;

public class AppointmentTimeDayAdapter extends BaseAdapter {
    private Context context;
    private List<ChooseAppointmentTimeDayBean> days;
    private ViewHolder currentHolder;

    /**
     * Starts at -1 so that no slot is marked until a choice is made.
     */
    private int selectedPosition = -1;

    public AppointmentTimeDayAdapter(Context context, List<ChooseAppointmentTimeDayBean> days) {
        this.context = context;
        this.days = days;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable if the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_choose_appointmnet_time_day_gv, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }
        final ChooseAppointmentTimeDayBean bean = days.get(position);
        // Both times go through Long.valueOf, so each must hold a numeric time. Each is formatted
        // with TimeFormatUtils.formatTimeOfDay and the two are joined with a hyphen.
        currentHolder.timeText.setText(TimeFormatUtils.formatTimeOfDay(Long.valueOf(bean.getStart_time())) + "-" + TimeFormatUtils.formatTimeOfDay(Long.valueOf(bean.getEnd_time())));
        // Statuses "1" and "2" are treated alike: the extra label is shown and the time turns
        // grey. Any other value, including null, falls to the else branch without error, hides the
        // label and keeps the text dark.
        if ("1".equals(bean.getStatus()) || "2".equals(bean.getStatus())) {
            currentHolder.typeText.setVisibility(View.VISIBLE);
            currentHolder.timeText.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            currentHolder.typeText.setVisibility(View.GONE);
            currentHolder.timeText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // A negative index and a non-matching position end in the same unmarked style, so every
        // recycled row is reset either way. For example, with the index at -1, every row gets the
        // plain background and a hidden icon.
        if (selectedPosition >= 0) {
            if (selectedPosition == position) {
                currentHolder.typeLayout.setBackgroundResource(R.drawable.bg_appointment_time_day_choose_item);
                currentHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                currentHolder.typeLayout.setBackgroundResource(R.drawable.btn_bg_f8f8fc);
                currentHolder.selectedIcon.setVisibility(View.GONE);
            }
        } else {
            currentHolder.typeLayout.setBackgroundResource(R.drawable.btn_bg_f8f8fc);
            currentHolder.selectedIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView timeText;
        RelativeLayout typeLayout;
        ImageView selectedIcon;
        TextView typeText;

        public ViewHolder(View convertView) {
            this.timeText = convertView.findViewById(R.id.adapter_choose_appointmnet_time_day_timeTv);
            this.typeLayout = convertView.findViewById(R.id.adapter_choose_appointmnet_time_day_typeRl);
            this.selectedIcon = convertView.findViewById(R.id.adapter_choose_appointmnet_time_day_selectedIv);
            this.typeText = convertView.findViewById(R.id.adapter_choose_appointmnet_time_day_typeIv);
        }
    }
}
