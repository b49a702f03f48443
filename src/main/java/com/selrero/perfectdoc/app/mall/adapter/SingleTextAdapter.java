/*
 * Supplies plain strings to an AdapterView such as a ListView, one text row per string, reusing
 * recycled rows through a holder stored in the view's tag. getView inflates a row only when no
 * convertView is offered. Otherwise it reads the cached holder back from the tag before setting
 * the text.
 */
package com.selrero.perfectdoc.app.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;

import java.util.List;

public class SingleTextAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;

    public SingleTextAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        TextViewHolder holder;
        if (convertView == null) {
            holder = new TextViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_single_textview_item_layout, parent, false);
            holder.textView = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TextViewHolder) view.getTag();
        }
        holder.textView.setText(items.get(position));
        return view;
    }

    class TextViewHolder {
        TextView textView;
    }
}
