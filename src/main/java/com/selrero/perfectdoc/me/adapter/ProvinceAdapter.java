package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.home.model.Province;

import java.util.List;

/**
 * The province rows of an area picker, one name a row; the selected row is drawn in blue.
 */
public class ProvinceAdapter extends BaseAdapter {
    private final Context context;
    private final List<Province> items;
    private int selectedPosition = -1;

    public ProvinceAdapter(Context context, List<Province> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = (TextView) convertView;
        text.setText(items.get(position).getName());
        text.setTextColor(position == selectedPosition ? Color.parseColor("#2087fb") : Color.parseColor("#333333"));
        return convertView;
    }
}
