/*
 * Shows up to 15 square image cells from a list of path strings, loading each non-empty path into
 * the cell's photo view. Every cell except the last shows a delete button when the list holds more
 * than one entry. Delete taps go back through ClassSelectListener with the cell position.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.ClassSelectListener;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;

import java.util.ArrayList;

public class AppointmentImageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so getCount and getView see the caller's later changes once
     * the adapter is refreshed.
     */
    private ArrayList<String> imagePaths;
    private Context context;
    private ClassSelectListener deleteListener;

    public AppointmentImageAdapter(Context context, ArrayList<String> imagePaths, ClassSelectListener deleteListener) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.deleteListener = deleteListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the count at 15. With 20 paths only positions 0 to 14 are shown; with 3 paths all 3
        // are shown.
        return (imagePaths.size() > 15) ? 15 : imagePaths.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageViewHolder imageViewHolder = new ImageViewHolder();
        // A fresh view is inflated on every call, so no reused cell keeps an earlier image, button
        // visibility or listener.
        convertView = inflater.inflate(R.layout.view_appointment_info_img_layout, null);
        imageViewHolder.photoIv = (ImageView) convertView.findViewById(R.id.view_ask_doctor_iv_photo);
        imageViewHolder.deleteIv = convertView.findViewById(R.id.view_ask_doctor_iv_del);
        // Each cell is a square a quarter of the parent's width less 20 pixels; a 1080-pixel-wide
        // grid gives 1080 / 4 - 20 = 250.
        convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / 4 - 20, parent.getWidth() / 4 - 20));
        convertView.setTag(imageViewHolder);
        // Null or empty paths skip loading and leave the photo view as inflated.
        if (!TextUtils.isEmpty(imagePaths.get(position))) {
            ImageLoader.load(context,
                    ImageOptionsPresets.addPhotoOptions()
                            .into(imageViewHolder.photoIv).url(imagePaths.get(position)).build());
        }
        // A lone entry and the last entry get no delete button. With 3 paths, positions 0 and 1
        // show it and position 2 hides it.
        if (imagePaths.size() > 1) {
            if ((imagePaths.size() - 1) != position) {
                imageViewHolder.deleteIv.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.deleteIv.setVisibility(View.GONE);
            }
        } else {
            imageViewHolder.deleteIv.setVisibility(View.GONE);
        }
        imageViewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // position is the final parameter captured for this cell, and 0 is always passed
                // as the third argument.
                deleteListener.onSelect(v, position, 0);
            }
        });
        return convertView;
    }

    class ImageViewHolder {
        ImageView photoIv;
        ImageView deleteIv;
    }


}
