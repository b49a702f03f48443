package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;

import java.util.List;

/**
 * Rows of plain labels in a drop-down popup (sort options, vaccine states). The selected row is
 * drawn in blue; -1, the default, marks none.
 */
public class SortAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private int selectedPosition = -1;

    public SortAdapter(Context context, List<String> items) {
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
            convertView = View.inflate(context, R.layout.adapter_popup_window_doctor_list_layout, null);
        }
        TextView nameText = (TextView) convertView.findViewById(R.id.adapter_popup_window_doctor_list_tv_name);
        nameText.setText(items.get(position));
        nameText.setTextColor(context.getResources().getColor(
                position == selectedPosition ? R.color.color_1c8ee6 : R.color.color_333333));
        return convertView;
    }
}
