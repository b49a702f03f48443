package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.model.DepartmentItem;

import java.util.List;

/**
 * Hospitals found by a search, the searched keyword drawn in blue within each name.
 */
public class HospitalAdapter extends BaseAdapter {
    private Context context;
    private List<DepartmentItem> hospitals;
    private String keyword;

    public HospitalAdapter(Context context, List<DepartmentItem> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return hospitals.get(position);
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
        String name = TextUtils.htmlEncode(hospitals.get(position).name);
        if (!TextUtils.isEmpty(keyword)) {
            String marked = TextUtils.htmlEncode(keyword);
            name = name.replace(marked, "<font color='#2087fb'>" + marked + "</font>");
        }
        nameText.setText(Html.fromHtml(name));
        return convertView;
    }
}
