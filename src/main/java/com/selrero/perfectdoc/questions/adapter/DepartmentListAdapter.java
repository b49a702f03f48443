package com.selrero.perfectdoc.questions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.bean.Department;

import java.util.List;

/**
 * The department names to choose from for a question.
 */
public class DepartmentListAdapter extends BaseAdapter {
    private final List<Department> departments;

    public DepartmentListAdapter(List<Department> departments) {
        this.departments = departments;
    }

    @Override
    public int getCount() {
        return departments == null ? 0 : departments.size();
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_name_layout, parent, false);
        }
        ((TextView) convertView).setText(departments.get(position).getName());
        return convertView;
    }
}
