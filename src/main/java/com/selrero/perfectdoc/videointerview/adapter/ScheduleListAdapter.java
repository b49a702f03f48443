package com.selrero.perfectdoc.videointerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.ui.BaseCommonAdapter.OnItemClickListener;
import com.selrero.perfectdoc.videointerview.bean.AppointmentSlot;
import com.selrero.perfectdoc.videointerview.util.TimeFormatter;

import java.util.List;

/**
 * A doctor's schedule: one row a slot, its time and whether it can still be booked ("0"); a tap on
 * a row goes to the listener with its position.
 */
public class ScheduleListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppointmentSlot> slots;
    private final OnItemClickListener listener;

    public ScheduleListAdapter(Context context, List<AppointmentSlot> slots, OnItemClickListener listener) {
        this.context = context;
        this.slots = slots;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return slots.size();
    }

    @Override
    public Object getItem(int position) {
        return slots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        AppointmentSlot slot = slots.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(TimeFormatter.formatTimeRange(slot.getStartTime(), slot.getEndTime()));
        ((TextView) convertView.findViewById(android.R.id.text2))
                .setText("0".equals(slot.getAppointStatus()) ? "可预约" : "已约满");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        return convertView;
    }
}
