package com.selrero.perfectdoc.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.circle.model.CircleTopic;

import java.util.List;

/**
 * Rows of the user's circle topics: the text, its time, and the counts of posts and votes.
 */
public class CircleTopicAdapter extends BaseAdapter {

    private final Context context;
    private final List<CircleTopic> topics;

    public CircleTopicAdapter(Context context, List<CircleTopic> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public CircleTopic getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_circle_topic_item, parent, false);
        }
        CircleTopic topic = topics.get(position);
        ((TextView) convertView.findViewById(R.id.tv_topic_content)).setText(topic.getContent());
        ((TextView) convertView.findViewById(R.id.tv_topic_time)).setText(topic.getCreatedTime());
        ((TextView) convertView.findViewById(R.id.tv_topic_post_count)).setText(String.valueOf(topic.getPostCount()));
        ((TextView) convertView.findViewById(R.id.tv_topic_vote_count)).setText(String.valueOf(topic.getVoteCount()));
        return convertView;
    }
}
