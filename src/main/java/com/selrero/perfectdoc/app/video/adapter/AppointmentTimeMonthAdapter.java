/*
 * Renders a grid of calendar days in which each cell shows a day label and an optional booking
 * tag, and one chosen cell is highlighted with a filled circle. getView first picks the day text,
 * then picks the colours and the tag from two inputs: whether the cell is the chosen one, and the
 * bean's status string. setSelectedPosition only stores the index, so the caller must refresh the
 * adapter, for instance with notifyDataSetChanged, before the new highlight appears.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeMonthBean;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.util.List;

public class AppointmentTimeMonthAdapter extends BaseAdapter {
    private Context context;
    private List<ChooseAppointmentTimeMonthBean> months;
    private ViewHolder currentHolder;

    /**
     * Defaults to 0, so the first cell, the one labelled 今, starts highlighted.
     */
    private int selectedPosition;

    public AppointmentTimeMonthAdapter(Context context, List<ChooseAppointmentTimeMonthBean> months) {
        this.context = context;
        this.months = months;
    }

    public void setSelectedPosition(int position) {
        // No redraw happens here, so cells keep their old highlight until the adapter is
        // refreshed.
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int position) {
        return months.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_choose_appointment_time_popu_gv, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            // Every branch below sets the background, the colours and the tag visibility, so a
            // reused cell carries no stale look from its earlier day.
            currentHolder = (ViewHolder) convertView.getTag();
        }
        final ChooseAppointmentTimeMonthBean bean = months.get(position);
        // For every cell except the first, this string must parse as a long.
        String timeStr = bean.getTime();
        // Position 0 always gets the fixed label 今, whatever time its bean holds.
        if (position == 0) {
            currentHolder.dayText.setText("今");
        } else {
            currentHolder.dayText.setText(TimeFormatUtils.formatDateTime(Long.valueOf(timeStr)).substring(timeStr.length() - 2, timeStr.length()));
        }
        // A chosen cell gets the filled circle and white day text, and its status then decides the
        // tag: "1" shows 可约 in white, "2" shows 约满 in grey, and anything else hides the tag. For
        // example, with selectedPosition 3, cell 3 with status "2" shows white day text and a grey
        // 约满 tag.
        if (selectedPosition == position) {
            currentHolder.chooseLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_3880e7));
            if ("1".equals(bean.getStatus())) {
                currentHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                currentHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                currentHolder.typeText.setText("可约");
                currentHolder.typeText.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.getStatus())) {
                currentHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                currentHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_999999));
                currentHolder.typeText.setText("约满");
                currentHolder.typeText.setVisibility(View.VISIBLE);
            } else {
                currentHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                currentHolder.typeText.setVisibility(View.INVISIBLE);
            }
        } else {
            // An unchosen cell uses the white circle with dark day text. Status "1" colours the 可约
            // tag blue, while "2" keeps the 约满 tag grey.
            currentHolder.chooseLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_40_ffffff));
            if ("1".equals(bean.getStatus())) {
                currentHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_333333));
                currentHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_3880e7));
                currentHolder.typeText.setText("可约");
                currentHolder.typeText.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.getStatus())) {
                currentHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_333333));
                currentHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_999999));
                currentHolder.typeText.setText("约满");
                currentHolder.typeText.setVisibility(View.VISIBLE);
            } else {
                currentHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_333333));
                currentHolder.typeText.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        LinearLayout chooseLayout;
        TextView dayText;
        TextView typeText;

        public ViewHolder(View convertView) {
            this.chooseLayout = convertView.findViewById(R.id.adapter_choose_appointment_time_popu_gv_chooseLl);
            this.dayText = convertView.findViewById(R.id.adapter_choose_appointment_time_popu_gv_dayTv);
            this.typeText = convertView.findViewById(R.id.adapter_choose_appointment_time_popu_gv_typeTv);
        }
    }
}
