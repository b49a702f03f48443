package com.selrero.perfectdoc.questions.adapter;

import android.widget.BaseAdapter;

/**
 * An adapter whose rows are all measured to size the list that shows them in full (see
 * MyQuestionListActivity.setListViewHeight); nothing in the program creates one yet.
 */
public abstract class ListItemAdapter extends BaseAdapter {
}
