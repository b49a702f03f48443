package com.selrero.perfectdoc.utils.image;

import android.graphics.Color;
import android.widget.ImageView;

/**
 * What every image request carries: the source (url, or a resource in fallbackRes), the target
 * view, the placeholder and error images, and the display flags that ImageLoader chooses by.
 */
public class BaseImageOptions {
    protected String url;
    protected ImageView target;
    protected int placeholderRes;
    protected int errorRes;
    protected int fallbackRes;
    protected boolean crossFade;
    protected boolean centerCrop;
    protected boolean fadeIn;
    protected float borderWidth;
    protected int borderColor = Color.WHITE;
    protected int cornerMask;
    protected boolean rounded;
    protected boolean diskCache;
    protected boolean circle;
    protected boolean thumbnail;
    protected boolean centerInside;

    public String getUrl() {
        return url;
    }

    public ImageView getTarget() {
        return target;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public int getFallbackRes() {
        return fallbackRes;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }
}
