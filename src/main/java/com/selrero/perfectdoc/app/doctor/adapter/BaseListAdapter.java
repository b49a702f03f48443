/*
 * Backs a ListView-style widget with a list of items of one type and leaves row filling to
 * subclasses. getView builds a ViewHolderHelper for the row layout, passes it with the item at
 * that position to convert, and returns the helper's root view.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected Context context;
    protected List<T> items;
    protected int layoutId;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when items are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The helper constructor inflates layoutId on each call, so convert always receives a new
        // row and must set every value it shows.
        ViewHolderHelper viewHolder = new ViewHolderHelper(context, convertView, layoutId, parent, position);
        convert(viewHolder, items.get(position));
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolderHelper helper, T item);

}
