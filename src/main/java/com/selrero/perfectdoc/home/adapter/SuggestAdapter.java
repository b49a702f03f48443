package com.selrero.perfectdoc.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.home.bean.MedicineSuggestion;
import com.selrero.perfectdoc.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of medication advice: time, title, text, and its two links (more, store), each opened in
 * the web view when it has an address.
 */
public class SuggestAdapter extends BaseAdapter {
    private final Context context;
    private final List<MedicineSuggestion> suggestions = new ArrayList<>();

    public SuggestAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<MedicineSuggestion> data) {
        suggestions.clear();
        suggestions.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_medicine_suggest_layout, parent, false);
        }
        MedicineSuggestion item = suggestions.get(position);
        ((TextView) convertView.findViewById(R.id.item_medicine_suggest_tv_time)).setText(item.time);
        ((TextView) convertView.findViewById(R.id.item_medicine_suggest_tv_title)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.item_medicine_suggest_tv_content)).setText(item.content);
        setLink((TextView) convertView.findViewById(R.id.item_medicine_suggest_tv_url), item.urlTitle, item.url);
        setLink((TextView) convertView.findViewById(R.id.item_medicine_suggest_tv_store), item.storeTitle, item.storeUrl);
        return convertView;
    }

    private void setLink(TextView view, String title, final String url) {
        view.setText(title);
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        view.setOnClickListener(v -> context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url)));
    }
}
