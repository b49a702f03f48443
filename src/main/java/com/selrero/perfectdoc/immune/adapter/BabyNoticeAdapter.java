package com.selrero.perfectdoc.immune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.immune.bean.BabyNotice;

import java.util.List;

/**
 * The vaccine notices: the vaccine's name, then the reminder text.
 */
public class BabyNoticeAdapter extends BaseAdapter {
    private final Context context;
    private final List<BabyNotice> notices;

    public BabyNoticeAdapter(Context context, List<BabyNotice> notices) {
        this.context = context;
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        return notices.get(position);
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
        BabyNotice notice = notices.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(notice.getVaccineName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(notice.getMsg());
        return convertView;
    }
}
