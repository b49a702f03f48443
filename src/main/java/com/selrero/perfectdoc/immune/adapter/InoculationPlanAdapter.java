package com.selrero.perfectdoc.immune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.immune.bean.InoculationItem;

import java.util.List;

/**
 * A baby's inoculation plan: a header row for each age group, then its vaccines, each with its dose
 * and status (0 not given, 1 given on its date, 2 should have been given, 3 not planned).
 */
public class InoculationPlanAdapter extends BaseAdapter {
    private final Context context;
    private final List<InoculationItem> items;

    public InoculationPlanAdapter(Context context, List<InoculationItem> items) {
        this.context = context;
        this.items = items;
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
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        InoculationItem item = items.get(position);
        TextView title = convertView.findViewById(android.R.id.text1);
        TextView status = convertView.findViewById(android.R.id.text2);
        if (item.isHeader()) {
            title.setText(item.getTarget());
            status.setText("");
            return convertView;
        }
        title.setText("1".equals(item.getAgentTotal()) ? item.getVaccineName()
                : item.getVaccineName() + "第" + item.getAgent() + "剂");
        if ("1".equals(item.getStatus())) {
            status.setText(item.getStatusDate() + " 已接种");
        } else if ("2".equals(item.getStatus())) {
            status.setText("应已接种");
        } else if ("3".equals(item.getStatus())) {
            status.setText("不打算接种");
        } else {
            status.setText("未接种");
        }
        return convertView;
    }
}
