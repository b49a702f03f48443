/*
 * Shows a grid of image thumbnails for picking, loading each one by its media store id through
 * Glide and letting a checkbox toggle the item in a shared repository. The selection flag lives on
 * each ImageItem and is mirrored into the repository through select and deselect, and the
 * repository also sets the maximum count. Selected thumbnails are dimmed with a black filter of
 * alpha 102 out of 255, about 40%, applied both when a row is bound and when its checkbox is
 * clicked.
 */
package com.lorvizo.imagepicker.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.ImageItem;
import com.lorvizo.imagepicker.model.ImageRepository;
import com.lorvizo.imagepicker.util.BitmapLoader;
import com.lorvizo.imagepicker.util.DisplayUtil;
import com.lorvizo.imagepicker.util.ToastUtil;

import java.util.List;

/**
 * @Description List数据适配器
 */
public class ImageGridAdapter extends BaseAdapter {
    List<ImageItem> items;
    ImageRepository selector = null;
    BitmapLoader imageLoader;

    public ImageGridAdapter(ImageRepository selector, List<ImageItem> items) {
        this.items = items;
        this.selector = selector;
        imageLoader = new BitmapLoader(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());
    }

    @Override
    public int getCount() {
        if (null != items) {
            return items.size();
        }
        return 0;
    }

    @Override
    public ImageItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_pick_image_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        final ImageItem item = items.get(i);
        final ImageView thumbnail = holder.thumbnail;
        // The content URI is the external images collection with the item's id appended, so an id
        // of 42 gives a URI ending in /42. Memory caching is skipped, and DiskCacheStrategy.ALL
        // keeps both the source and the decoded thumbnail on disk.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getImageId());
        ((RequestBuilder) ((RequestBuilder) Glide.with(viewGroup.getContext())
                .load(uri)
                .skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(thumbnail);

        // The filter is set or cleared on every bind because a recycled row still carries the
        // filter of the item it showed before.
        if (item.isSelected())
            thumbnail.setColorFilter(Color.argb(102, 0, 0, 0));
        else
            thumbnail.setColorFilter(null);
        holder.checkBox.setSelected(item.isSelected());
        // Each bind attaches a new listener that replaces the previous one and captures this row's
        // item and thumbnail.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // When the selection is full, only a deselect goes through. For example, with a
                // maximum of 9 and 9 already chosen, clicking a tenth item only shows the
                // max-count toast.
                if (selector.isSelectionFull() && !item.isSelected()) {
                    ToastUtil.getInstance(view.getContext()).show("最多可选取" + selector.getMaxSelection() + "张");
                } else {
                    // The item's flag is changed before the repository call, so the flag and the
                    // repository's selection change together.
                    if (item.isSelected()) {
                        item.setSelected(false);
                        selector.deselect(item);
                    } else {
                        item.setSelected(true);
                        selector.select(item);
                    }
                    // The click target is the checkbox itself, so its selected state and the
                    // thumbnail filter are updated in place without rebinding the grid.
                    view.setSelected(item.isSelected());
                    if (item.isSelected())
                        thumbnail.setColorFilter(Color.argb(102, 0, 0, 0));
                    else
                        thumbnail.setColorFilter(null);
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView thumbnail;
        ImageView checkBox;

        public ViewHolder(View view) {
            thumbnail = (ImageView) view.findViewById(R.id.pick_image_iv);
            checkBox = (ImageView) view.findViewById(R.id.pick_image_cb);
        }
    }
}
