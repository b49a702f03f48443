/*
 * Contract for the display modes ImageLoader picks between; each method takes a context and
 * options of type T and shows an image in one shape, such as plain, circle, bordered circle or
 * rounded.
 */
package com.selrero.perfectdoc.utils.image;

import android.content.Context;

/**
 * 图片加载策略接口
 */
public interface ImageLoadStrategy<T extends BaseImageOptions> {
    void display(Context context, T options);
    void displayWithBorder(Context context, T options);
    void displayCircle(Context context, T options);
    void displayRoundedThumbnail(Context context, T options);
    void displayRounded(Context context, T options);
    void displayThumbnail(Context context, T options);
}
