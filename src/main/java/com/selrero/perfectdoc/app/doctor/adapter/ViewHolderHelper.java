/*
 * Holds one inflated row view and a cache of its child views keyed by id, so repeated findView
 * calls for the same id hit the SparseArray instead of searching the row again. The helper tags
 * itself onto the row, and get relies on that tag to recover it from a recycled convertView.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolderHelper {
    private SparseArray<View> views;
    private View convertView;
    private int position;

    public ViewHolderHelper(Context context, View view, int layoutId, ViewGroup parent, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    /**
     * For a non-null convertView, returns the helper stored in its tag and only updates its
     * position. The convertView must therefore have been produced by this class.
     */
    public static ViewHolderHelper get(Context context, View convertView, int layoutId, ViewGroup parent, int position) {
        if (convertView == null) {
            return new ViewHolderHelper(context, convertView, layoutId, parent, position);
        }
        ViewHolderHelper helper = (ViewHolderHelper) convertView.getTag();
        helper.position = position;
        return helper;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        T view = (T) views.get(viewId);
        if (view == null) {
            view = (T) convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public View getConvertView() {
        return convertView;
    }

}
