/*
 * Adapts a list of image folders to list rows, showing each folder's name, its image count in
 * parentheses and its first image as a cover. Rows are recycled through a view holder kept in the
 * row's tag. Covers are drawn by a bitmap loader created with the screen size.
 */
package com.lorvizo.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.ImageFolder;
import com.lorvizo.imagepicker.util.BitmapLoader;
import com.lorvizo.imagepicker.util.DisplayUtil;

import java.util.List;

/**
 * @Description List数据适配器
 */
public class AlbumListAdapter extends BaseAdapter {
    List<ImageFolder> albums;
    BitmapLoader imageLoader;

    public AlbumListAdapter(List<ImageFolder> albums) {
        this.albums = albums;
        // One loader per adapter, created with the screen width and height read at construction.
        imageLoader = new BitmapLoader(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());
    }

    @Override
    public int getCount() {
        // A null album list is shown as an empty list instead of failing.
        if (null != albums) {
            return albums.size();
        }
        return 0;
    }

    @Override
    public ImageFolder getItem(int i) {
        return albums.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AlbumViewHolder holder;
        if (null == view) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_photo_album,
                    viewGroup, false);
            holder = new AlbumViewHolder(view);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (AlbumViewHolder) view.getTag();
        }
        ImageFolder item = this.getItem(i);

        holder.name.setText(item.name);
        holder.count.setText("(" + item.imageCount + ")");
        // A folder with no images leaves the cover view untouched, so only folders with at least
        // one image start a load.
        if (null != item.images && item.images.size() > 0) {
            String path = item.images.get(0).getImagePath();
            // The cover is tagged with the path it should show, and the loader is given the
            // folder's first image and the same path.
            holder.cover.setTag(path);
            imageLoader.display(viewGroup.getContext(), 4, item.images.get(0), path, holder.cover);
        }
        return view;
    }

    static class AlbumViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;

        public AlbumViewHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);
        }
    }
}
