/*
 * Same cell logic as the four-image adapter, but with its own layout and a configurable limit that
 * defaults to six. Each cell loads an image by URL, shows upload progress, and shows a delete icon
 * only for finished uploads that are not the final entry. Icon taps report the position to the
 * ClassSelectListener. The image list is the caller's own instance, so edits and a new limit take
 * effect only once the grid asks for its count and views again.
 */
package com.selrero.perfectdoc.app.questions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.questions.bean.ProgressBean;
import com.selrero.perfectdoc.utils.ClassSelectListener;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;
import com.selrero.perfectdoc.widget.ProgressImageView;

import java.util.ArrayList;

/**
 * 提问图片列表的适配器，最多显示的数量可设置
 */
public class AskImageGridAdapter extends BaseAdapter {

    private ArrayList<ProgressBean> images;
    private LayoutInflater inflater;
    private Context context;
    private ClassSelectListener listener;
    /**
     * Upper bound on visible rows; getCount returns the smaller of this and the list size.
     */
    private int maxCount = 6;

    public AskImageGridAdapter(Context context, ArrayList<ProgressBean> images,
                               ClassSelectListener adapterListener) {

        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
        this.listener = adapterListener;
    }

    @Override
    public int getCount() {

        // For example, with maxCount 6 and 8 images only positions 0 to 5 are drawn.
        if(images.size() <= maxCount){
            return images.size();
        }
        else{
            return maxCount;
        }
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

        // A new view and holder are inflated on every call, so recycled views are never reused.
        GridImageViewHolder holder = new GridImageViewHolder();
        convertView = inflater.inflate(R.layout.view_ask_question_img_layout2, null);
        holder.imageView = (ProgressImageView) convertView.findViewById(R.id.view_ask_doctor_iv_photo);
        holder.deleteView = (ImageView) convertView.findViewById(R.id.view_ask_doctor_iv_del);

        // Cells are sized for four columns whatever maxCount is: a 1080 px parent gives 250 px
        // squares.
        convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / 4 - 20, parent.getWidth() / 4 - 20));

        convertView.setTag(holder);

        // Entries without a URL load nothing and are drawn at progress 100.
        if (!TextUtils.isEmpty(images.get(position).imgUrl)) {
            ImageLoader.load(context,
                    ImageOptionsPresets.addPhotoOptions()
                            .imageView(holder.imageView)
                            .url(images.get(position).imgUrl)
                            .build());

            holder.imageView.setProgress(images.get(position).progress);
        }else {
            holder.imageView.setProgress(100);
        }

        //最后一个item及未上传完成的图片不显示删除按钮
        if (images.size() > 1){
            // With 4 entries, position 3 never shows the icon; positions 0 to 2 show it only at
            // progress 100.
            if (images.size() - 1 == position){
                holder.deleteView.setVisibility(View.GONE);
            }else {

                if (images.get(position).progress == 100){
                    holder.deleteView.setVisibility(View.VISIBLE);
                }else {
                    holder.deleteView.setVisibility(View.GONE);
                }

            }
        }else {
            holder.deleteView.setVisibility(View.GONE);
        }

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener gets the icon view and position; the third argument is always 0.
                listener.onSelect(view, position, 0);
            }
        });

        return convertView;
    }

    /**
     * Does not notify the grid; the new limit applies the next time getCount is called.
     */
    public void setMaxCount(int max) {

        this.maxCount = max;
    }

    class GridImageViewHolder {
        ProgressImageView imageView;
        ImageView deleteView;
    }
}
