/*
 * Static entry point for showing images. load skips finished or destroyed activities, then picks
 * one display mode of the shared strategy from the option flags. The strategy is a single static
 * field, so setStrategy replaces it for every caller, and clearCache acts only when the strategy
 * is the Glide one.
 */
package com.selrero.perfectdoc.utils.image;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

/**
 * 图片加载工具类
 */
public final class ImageLoader {
    // 加载图片策略，可以自由地切换
    private static ImageLoadStrategy strategy = new GlideImageLoadStrategy();

    // 加载图片，按配置选择显示方式
    public static <T extends BaseImageOptions> void load(Context context, T options) {
        //在Activity被销毁的情况下不加载图片
        if (context instanceof Activity){
            // A null, finishing or destroyed activity means no request is started.
            if (isActivityDestroyed((Activity) context)){
                return;
            }
        }
        // The checks run in this order and only the first match is used: a circle with a border,
        // then rounded, circle, thumbnail, a positive radius, else plain. E.g. circle and rounded
        // both set with no border goes to displayRounded.
        if (options instanceof ImageOptions
                && options.isCircle()
                && ((ImageOptions) options).getBorderWidth() > 0){
            strategy.displayWithBorder(context, options);
        } else if (options instanceof ImageOptions && options.rounded) {
            strategy.displayRounded(context, options);
        } else if(options.isCircle()){ // 圆图
            strategy.displayCircle(context, options);
        } else if (options.isThumbnail()){
            strategy.displayRoundedThumbnail(context, options);
        }else if (options instanceof ImageOptions && ((ImageOptions) options).getRadius() > 0) {
            strategy.displayThumbnail(context, options);
        } else {
            strategy.display(context, options);
        }
    }

    // 清理缓存，仅仅对Glide做了实现
    public static void clearCache(Context context){
        if (strategy instanceof GlideImageLoadStrategy){
            ((GlideImageLoadStrategy) strategy).clearCache(context);
        }
    }

    /**
     * 获取图片加载策略
     */
    public ImageLoadStrategy getStrategy() {
        return strategy;
    }

    /**
     * 设置图片加载策略
     */
    public static void setStrategy(ImageLoadStrategy strategy) {
        ImageLoader.strategy = strategy;
    }

    public static boolean isActivityDestroyed(Activity activity){
        // isDestroyed exists only from API 17, so older devices rely on the null and finishing
        // checks.
        boolean destroyed = activity == null || activity.isFinishing();
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1){
            destroyed = destroyed || activity.isDestroyed();
        }
        return destroyed;
    }
}
