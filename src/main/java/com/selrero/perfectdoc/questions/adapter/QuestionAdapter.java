package com.selrero.perfectdoc.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.questions.bean.QuestionItem;

import java.util.List;

/**
 * Rows of "my questions": the subject, the department, and the state: sending (type 1), failed
 * (type 2), else the number of answers; an unread answer (isread "0") is marked.
 */
public class QuestionAdapter extends BaseAdapter {
    private final Context context;
    private final List<QuestionItem> questions;

    public QuestionAdapter(Context context, List<QuestionItem> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_question_layout, parent, false);
        }
        QuestionItem item = questions.get(position);
        ((TextView) convertView.findViewById(R.id.item_my_question_tv_subject)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.item_my_question_tv_department)).setText(item.getDepartment());
        String state;
        if (item.getType() == 1) {
            state = "正在提交";
        } else if (item.getType() == 2) {
            state = "提交失败";
        } else {
            state = item.getPostnum() + "个回答";
        }
        ((TextView) convertView.findViewById(R.id.item_my_question_tv_state)).setText(state);
        convertView.findViewById(R.id.item_my_question_iv_unread)
                .setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
