/*
 * Binds a horizontal row of day cells from ChooseAppointmentTimeMonthBean items, each showing a
 * day label, its weekday and an availability tag taken from the bean's status. One position is
 * highlighted at a time. The owner picks it through setSelectedPosition, which redraws every row.
 * A tap on a day's layout only hands the bean and its position to OnDayClickListener; the adapter
 * does not move the highlight by itself.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeMonthBean;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.util.List;

public class ChooseAppointmentTimeHorizontalRvAdapter extends RecyclerView.Adapter<ChooseAppointmentTimeHorizontalRvAdapter.DayViewHolder> {
    private List<ChooseAppointmentTimeMonthBean> items;
    private OnDayClickListener listener;
    private Context context;
    /**
     * Defaults to 0, so the first day is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition; // 用于记录选中的位置

    public ChooseAppointmentTimeHorizontalRvAdapter(Context context, List<ChooseAppointmentTimeMonthBean> items, OnDayClickListener listener) {
        this.listener = listener;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds both the previously and the newly selected rows, since the old
        // index is not kept.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_choose_appointment_time_horizontal_rv, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        ChooseAppointmentTimeMonthBean bean = items.get(position);
        String timeStampString = bean.getTime();
        // The first row reads as today whatever its timestamp holds.
        if (position == 0){
            holder.dayText.setText("今");  // 今天
        }else {
            // Other rows parse the bean's time string as a long before formatting; a non-numeric
            // string throws NumberFormatException here.
            holder.dayText.setText(TimeFormatUtils.formatDateTime(Long.valueOf(timeStampString) ).substring(timeStampString.length()-2,timeStampString.length()));  // 日期
        }
        holder.weekText.setText(bean.getWeek());  // 星期
        // 根据 selectedPosition 设置选中状态
        if (selectedPosition == position) {
            // 处理选中状态的 UI
            holder.chooseLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_3880e7));
            // Status "1" means bookable and "2" full. Any other value hides the tag with
            // INVISIBLE, which keeps its space so the cell height stays the same.
            if ("1".equals(bean.getStatus())) {
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.typeText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.typeText.setText("可约");
                holder.typeText.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.getStatus())) {
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.typeText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.typeText.setText("约满");
                holder.typeText.setVisibility(View.VISIBLE);
            } else {
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.typeText.setVisibility(View.INVISIBLE);
            }
        } else {
            // 处理未选中状态的 UI
            holder.chooseLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_40_ffffff));
            // Unselected cells follow the same three status branches, but with dark day text on a
            // white circle and either a blue bookable tag or a grey full tag.
            if ("1".equals(bean.getStatus())) {
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.typeText.setTextColor(context.getResources().getColor(R.color.color_3880e7));
                holder.typeText.setText("可约");
                holder.typeText.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.getStatus())) {
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.typeText.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.typeText.setText("约满");
                holder.typeText.setVisibility(View.VISIBLE);
            } else {
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.typeText.setVisibility(View.INVISIBLE);
            }
        }
        // Set again on every bind so the closure holds this row's bean and position rather than
        // those of a row the holder showed before.
        holder.chooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                if (listener != null) {
                    listener.onDayClick(bean, position);
                }

            }
        });
    }

    /**
     * Finds the four views once per created holder, so binding needs no lookups.
     */
    static class DayViewHolder extends RecyclerView.ViewHolder {
        TextView dayText, weekText, typeText;
        LinearLayout chooseLayout;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_dayTv);
            weekText = itemView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_weekTv);
            typeText = itemView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_typeTv);
            chooseLayout = itemView.findViewById(R.id.adapter_choose_appointment_time_horizontal_rv_chooseLl);
        }
    }

    /**
     * Receives the tapped day bean and its adapter position.
     */
    public interface OnDayClickListener {
        void onDayClick(ChooseAppointmentTimeMonthBean day,int position);
    }
}
