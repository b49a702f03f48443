package com.selrero.perfectdoc.immune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.selrero.perfectdoc.immune.model.NextVaccine;

import java.util.List;

/**
 * The vaccines to choose a baby's next one from; the chosen row is checked.
 */
public class VaccineListAdapter extends BaseAdapter {
    private final Context context;
    private final List<NextVaccine> vaccines;
    private int selectedPosition = -1;

    public VaccineListAdapter(Context context, List<NextVaccine> vaccines) {
        this.context = context;
        this.vaccines = vaccines;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public NextVaccine getVaccine(int position) {
        return vaccines.get(position);
    }

    @Override
    public int getCount() {
        return vaccines.size();
    }

    @Override
    public Object getItem(int position) {
        return vaccines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView text = (CheckedTextView) convertView;
        text.setText(vaccines.get(position).getName());
        text.setChecked(position == selectedPosition);
        return convertView;
    }
}
