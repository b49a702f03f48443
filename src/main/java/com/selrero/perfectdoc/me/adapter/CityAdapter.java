package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.home.model.City;

import java.util.List;

/**
 * The city rows of an area picker, one name a row; the selected row is drawn in blue.
 */
public class CityAdapter extends BaseAdapter {
    private final Context context;
    private final List<City> items;
    private int selectedPosition = -1;

    public CityAdapter(Context context, List<City> items) {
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
