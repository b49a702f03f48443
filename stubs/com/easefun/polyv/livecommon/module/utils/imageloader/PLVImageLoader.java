// Stand-in for Polyv's livecommon PLVImageLoader: loads an image URL into a view, through Glide.
package com.easefun.polyv.livecommon.module.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PLVImageLoader {
    private static final PLVImageLoader INSTANCE = new PLVImageLoader();

    public static PLVImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
