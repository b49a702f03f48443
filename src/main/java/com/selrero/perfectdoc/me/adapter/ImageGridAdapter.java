package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.model.ImageItem;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

import java.util.List;

/**
 * Grid of a medical record's pictures. While editable, each picture has a delete mark (reported
 * to the OnImageDeleteListener with the picture's id and position) and the last cell is the add
 * button.
 */
public class ImageGridAdapter extends BaseAdapter {

    public interface OnImageDeleteListener {
        void onDelete(String id, int position);
    }

    private Context context;
    private List<ImageItem> images;
    private OnImageDeleteListener onImageDeleteListener;
    public boolean editable = true;
    /** Whether the last cell is the add button: it is while the grid is editable. */
    public boolean addButtonShown = true;

    public ImageGridAdapter(Context context, List<ImageItem> images) {
        this.context = context;
        this.images = images;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        this.addButtonShown = editable;
        notifyDataSetChanged();
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        this.onImageDeleteListener = listener;
    }

    @Override
    public int getCount() {
        return images.size() + (addButtonShown ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_add_photo, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.piv_progress);
        ImageView deleteView = (ImageView) convertView.findViewById(R.id.iv_delete_photo);
        deleteView.setImageResource(R.drawable.close_icon);
        if (position == images.size()) {
            imageView.setImageResource(R.drawable.ic_add_photo);
            deleteView.setVisibility(View.GONE);
            return convertView;
        }
        final ImageItem image = images.get(position);
        ImageLoader.getInstance().displayImage(image.getUrl(), imageView, ImageOptionsFactory.getDefaultOptions());
        deleteView.setVisibility(editable ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageDeleteListener != null) {
                    onImageDeleteListener.onDelete(image.getId(), position);
                }
            }
        });
        return convertView;
    }
}
