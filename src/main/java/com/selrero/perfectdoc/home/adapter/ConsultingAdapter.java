package com.selrero.perfectdoc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.home.model.ConsultItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the consulting list: the doctor, the question, the day it was asked and whether it is
 * closed.
 */
public class ConsultingAdapter extends BaseAdapter {

    private final Context context;
    private final List<ConsultItem> items;

    public ConsultingAdapter(Context context, List<ConsultItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ConsultItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_consulting_item, parent, false);
        }
        ConsultItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.adapter_consulting_tv_doctor)).setText(item.getDoctorName());
        ((TextView) convertView.findViewById(R.id.adapter_consulting_tv_content)).setText(item.getContent());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getCreateTime() * 1000));
        ((TextView) convertView.findViewById(R.id.adapter_consulting_tv_time))
                .setText(item.getEndTime() > 0 ? day + " 已关闭" : day);
        return convertView;
    }
}
