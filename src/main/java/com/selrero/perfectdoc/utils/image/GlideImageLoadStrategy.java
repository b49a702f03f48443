/*
 * Carries out each display mode for ImageLoader with Glide. Each call builds one request from an
 * ImageOptions: the source, placeholder, error image, disk cache strategy, an optional shape
 * transformation and the target ImageView. Requests start through Glide.with(context), so they
 * follow that context's lifecycle. clearCache empties Glide's disk and memory caches on the
 * threads Glide requires for each.
 */
package com.selrero.perfectdoc.utils.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.MainThreadHelper;

import java.io.File;

/**
 * 基于Glide的图片加载策略实现
 */
public class GlideImageLoadStrategy implements ImageLoadStrategy<ImageOptions> {


    @Override
    public void display(Context context, ImageOptions options) {
        RequestManager requestManager = Glide.with(context);

        // A positive fallback resource id is loaded in place of the URL, so the URL is ignored
        // when both are set.
        if (options.getFallbackRes() > 0) {
            requestManager.load(options.getFallbackRes())
                    .placeholder(options.getPlaceholderRes())
                    .error(options.getErrorRes())
                    .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE)
                    .into(options.getTarget());
        } else {
            requestManager.load(options.getUrl()) // 加载url地址的图片
                    .placeholder(options.getPlaceholderRes()) // 占位符
                    .error(options.getErrorRes()) // 失败情况下
                    .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                    .into(options.getTarget()); // 显示在哪个ImageView
        }
    }

    @Override
    public void displayThumbnail(Context context, ImageOptions options) {
        RequestManager requestManager = Glide.with(context);
        try {
            // The radius is stored in dp; e.g. 8 dp becomes 24 px at density 3 before
            // RoundedCorners gets it.
            int radius = DensityUtils.dpToPx(context, options.getRadius());
            requestManager.load(options.getUrl())
                    // 加入缩略图
                    .thumbnail(Glide.with(context).load(options.getErrorRes()).transform(new RoundedCorners(radius)))
                    .thumbnail(Glide.with(context).load(options.getPlaceholderRes()).transform(new RoundedCorners(radius)))
                    .placeholder(options.getPlaceholderRes()) // 占位符
                    .error(options.getErrorRes()) // 失败情况下
                    .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                    .transform(new RoundedCorners(radius))
                    .into(options.getTarget()); // 显示在哪个ImageView
        } catch (Exception e) {
            // If the conversion or request building throws, the same request is rebuilt with the
            // dp value used directly as pixels.
            e.printStackTrace();
            requestManager.load(options.getUrl())
                    // 加入缩略图
                    .thumbnail(Glide.with(context).load(options.getErrorRes()).transform(new RoundedCorners(options.getRadius())))
                    .thumbnail(Glide.with(context).load(options.getPlaceholderRes()).transform(new RoundedCorners(options.getRadius())))
                    .placeholder(options.getPlaceholderRes()) // 占位符
                    .error(options.getErrorRes()) // 失败情况下
                    .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                    .transform(new RoundedCorners(options.getRadius()))
                    .into(options.getTarget()); // 显示在哪个ImageView
        }

    }

    @Override
    public void displayCircle(Context context, ImageOptions options) {
        // CircleCrop scales and crops to a circle; no border is drawn in this mode.
        Glide.with(context)
                .load(options.getUrl())
                .placeholder(options.getPlaceholderRes()) // 占位符
                .error(options.getErrorRes()) // 失败情况下
                .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()) // 圆形
                .into(options.getTarget()); // 显示在哪个ImageView
    }

    @Override
    public void displayWithBorder(Context context, ImageOptions options) {
        // The border width in dp becomes whole pixels before it reaches
        // CircleBorderTransformation, which uses it as its stroke width.
        int borderWidth = DensityUtils.dpToPx(context, options.getBorderWidth());
        Glide.with(context)
                .load(options.getUrl())
                .placeholder(options.getPlaceholderRes()) // 占位符
                .error(options.getErrorRes()) // 失败情况下
                .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                .transform(new CircleBorderTransformation(borderWidth, options.getBorderColor())) // 带边框圆形
                .into(options.getTarget()); // 显示在哪个ImageView
    }


    @Override
    public void displayRoundedThumbnail(Context context, ImageOptions options) {

        // ArgbRoundedCornersTransformation takes dp and converts it itself, so the radius goes in
        // unconverted; a radius of 0 makes its transform fail its argument check.
        Glide.with(context).load(options.getUrl())
                .thumbnail(Glide.with(context).load(options.getErrorRes()).transform(new ArgbRoundedCornersTransformation(options.getRadius())))
                .thumbnail(Glide.with(context).load(options.getPlaceholderRes()).transform(new ArgbRoundedCornersTransformation(options.getRadius())))
                .placeholder(options.getPlaceholderRes()) // 占位符
                .error(options.getErrorRes()) // 失败情况下
                .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                .transform(new ArgbRoundedCornersTransformation(options.getRadius())) // 圆角
                .into(options.getTarget()); // 显示在哪个ImageView
    }

    @Override
    public void displayRounded(Context context, ImageOptions options) {

        // The radius here is the literal 16, whatever the options hold; the options' diskCache,
        // thumbnail, circle and centerInside flags are handed to RoundedCornersTransformation2.
        Glide.with(context).load(options.getUrl())
                .placeholder(options.getPlaceholderRes()) // 占位符
                .error(options.getErrorRes()) // 失败情况下
                .diskCacheStrategy(options.isDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE) // 磁盘缓存策略
                .transform(new RoundedCornersTransformation2(context, 16, options.diskCache, options.thumbnail, options.circle, options.centerInside)) // 圆角
                .into(options.getTarget()); // 显示在哪个ImageView
    }

    /**
     * Glide requires clearDiskCache off the main thread and clearMemory on it. The first therefore
     * runs on a new thread, and the second is posted through MainThreadHelper; the two run
     * independently, with no order between them.
     */
    public void clearCache(final Context context){
        // clearDiskCache方法要在子线程中执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearDiskCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        MainThreadHelper.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearMemory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void preloadActivity(Activity activity, ImageOptions options) {

    }

    public void preloadFragment(Fragment fragment, ImageOptions options) {

    }

    private void deleteRecursively(String path, boolean isDeleteRoot) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    deleteRecursively(child.getAbsolutePath(), true);
                }
            }

            if (isDeleteRoot) {
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles().length == 0) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
