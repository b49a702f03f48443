package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.bean.Department;

import java.util.List;

/**
 * Department names in the department drop-down of the doctor list.
 */
public class DepartmentAdapter extends BaseAdapter {
    private Context context;
    private List<Department> departments;

    public DepartmentAdapter(Context context, List<Department> departments) {
        this.context = context;
        this.departments = departments;
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int position) {
        return departments.get(position);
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
        nameText.setText(departments.get(position).getName());
        return convertView;
    }
}
