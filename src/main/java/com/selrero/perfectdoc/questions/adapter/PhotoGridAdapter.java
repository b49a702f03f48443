package com.selrero.perfectdoc.questions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;

import java.util.ArrayList;

/**
 * The photo grid of a question form: each local photo path as a picture; an empty path is the
 * "add photo" cell.
 */
public class PhotoGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public PhotoGridAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_grid_layout, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.item_photo_grid_iv);
        String path = paths.get(position);
        if (TextUtils.isEmpty(path)) {
            image.setImageResource(R.drawable.ic_add_photo);
        } else {
            ImageLoader.getInstance().displayImage("file://" + path, image);
        }
        return convertView;
    }
}
