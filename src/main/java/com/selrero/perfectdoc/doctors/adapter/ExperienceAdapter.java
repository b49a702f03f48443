package com.selrero.perfectdoc.doctors.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.bean.Experience;

import java.util.List;

/**
 * Rows of experience articles: the title, and below it the text when the article has one (a
 * doctor's own list carries it, search results don't).
 */
public class ExperienceAdapter extends BaseAdapter {
    private final Context context;
    private final List<? extends Experience> experiences;

    public ExperienceAdapter(Context context, List<? extends Experience> experiences) {
        this.context = context;
        this.experiences = experiences;
    }

    public ExperienceAdapter(Context context, List<? extends Experience> experiences, int type) {
        this(context, experiences);
    }

    @Override
    public int getCount() {
        return experiences.size();
    }

    @Override
    public Object getItem(int position) {
        return experiences.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_experience_layout, parent, false);
        }
        Experience experience = experiences.get(position);
        ((TextView) convertView.findViewById(R.id.item_experience_tv_title)).setText(experience.title);
        TextView contentView = convertView.findViewById(R.id.item_experience_tv_content);
        contentView.setText(experience.content);
        contentView.setVisibility(TextUtils.isEmpty(experience.content) ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
