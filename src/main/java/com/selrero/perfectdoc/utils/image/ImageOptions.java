/*
 * Holds one image request's settings and can only be created through the nested Builder. Builder
 * setters store values and return the same builder so calls chain; the many short-named methods
 * forward to those setters. build copies every field into a new ImageOptions, and ImageLoader
 * reads the flags to choose a display mode. Static factories return builders pre-filled with
 * placeholder and error images from ImageOptionsPresets.
 */
package com.selrero.perfectdoc.utils.image;

import android.widget.ImageView;

/**
 * 图片加载配置类
 * 用于统一管理图片加载的各种选项，支持链式调用构建配置
 */
public class ImageOptions extends BaseImageOptions{
    /**
     * Corner radius in dp; a positive value picks the rounded-corner path in ImageLoader when no
     * other shape flag is set.
     */
    private int radius;

    /**
     * 创建ImageOptions构建器
     * @return Builder实例
     */
    public static Builder builder() {
        return new Builder();
    }

    /*
     * Presets under the names screens use; each gives a new Builder.
     */
    public static Builder self() {
        // self, forSelfAvatar, forUserAvatar, userAvatarBuilder and patientHeadOptions all give
        // the patient head preset.
        return ImageOptionsPresets.patientHeadOptions();
    }

    public static Builder forSelfAvatar() {
        return self();
    }

    public static Builder forUserAvatar() {
        return ImageOptionsPresets.patientHeadOptions();
    }

    public static Builder userAvatarBuilder() {
        return forUserAvatar();
    }

    /**
     * remote and avatarBuilder give the doctor head preset.
     */
    public static Builder remote() {
        return ImageOptionsPresets.doctorHeadOptions();
    }

    public static Builder avatarBuilder() {
        return remote();
    }

    /**
     * Message image placeholder and error image.
     */
    public static Builder local() {
        return ImageOptionsPresets.messageImageOptions();
    }

    /**
     * A blank builder with nothing pre-set.
     */
    public static Builder imageBuilder() {
        return ImageOptionsPresets.defaultOptions();
    }

    public static Builder defaultSquareOptions() {
        return ImageOptionsPresets.defaultSquareOptions();
    }

    public static Builder patientHeadOptions() {
        return ImageOptionsPresets.patientHeadOptions();
    }

    public static Builder homeFlowLiveOptions() {
        return ImageOptionsPresets.homeFlowLiveOptions();
    }

    /**
     * 获取圆角半径
     * @return 圆角半径的int值
     */
    public int getRadius() {
        return radius;
    }

    /**
     * 私有构造函数，仅能通过Builder构建实例
     * @param builder Builder实例
     */
    private ImageOptions(Builder builder) {
        // Values are copied at build time, so later changes to the builder do not alter this
        // instance; the ImageView reference is shared, not copied.
        this.url = builder.url;
        this.target = builder.target;
        this.placeholderRes = builder.placeholderRes;
        this.errorRes = builder.errorRes;
        this.crossFade = builder.crossFade;
        this.radius = builder.radius;
        this.centerCrop = builder.centerCrop;
        this.fadeIn = builder.fadeIn;
        this.fallbackRes = builder.fallbackRes;

        this.borderWidth = builder.borderWidth;
        this.cornerMask = builder.cornerMask;
        this.rounded = builder.rounded;
        this.diskCache = builder.diskCache;
        this.circle = builder.circle;
        this.thumbnail= builder.thumbnail;
        this.centerInside = builder.centerInside;
    }

    /**
     * ImageOptions构建器类，使用链式调用的方式设置参数
     */
    public static class Builder {
        private String url; // 图片地址
        private ImageView target; // 目标ImageView
        private int placeholderRes; // 占位图
        private int errorRes; // 错误图
        private boolean crossFade;
        private int radius; // 圆角半径
        private boolean centerCrop;
        private boolean fadeIn;
        /**
         * A positive id makes display load this resource instead of url; only the plain display
         * path reads it.
         */
        private int fallbackRes;

        /**
         * In dp; a positive value with circle set picks the bordered circle path.
         */
        protected float borderWidth; // 边框宽度
        protected int cornerMask;

        /**
         * ImageLoader checks this before circle and thumbnail, so it wins over them when no border
         * is set.
         */
        protected boolean rounded;
        /**
         * true selects DiskCacheStrategy.AUTOMATIC and false selects DiskCacheStrategy.RESOURCE, in every display
         * method.
         */
        protected boolean diskCache;
        protected boolean circle;
        /**
         * Picks displayRoundedThumbnail only when the bordered circle, rounded and circle cases do
         * not apply.
         */
        protected boolean thumbnail;
        /**
         * Only passed on to RoundedCornersTransformation2 in the rounded mode.
         */
        protected boolean centerInside;

        /**
         * 设置图片地址
         * @param url 图片URL
         * @return Builder实例，用于链式调用
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * 设置加载错误时显示的资源
         * @param errorRes 错误图资源ID
         * @return Builder实例，用于链式调用
         */
        public Builder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        /**
         * 设置加载过程中占位图资源
         * @param placeholderRes 占位图资源ID
         * @return Builder实例，用于链式调用
         */
        public Builder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        /**
         * 设置crossFade标志
         * @param crossFade 是否启用
         * @return Builder实例，用于链式调用
         */
        public Builder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        /**
         * 设置是否为圆形图片
         * @param circle 是否为圆形
         * @return Builder实例，用于链式调用
         */
        public Builder setCircle(boolean circle){
            this.circle = circle;
            return this;
        }
        /**
         * 设置diskCache标志
         * @param diskCache 是否启用
         * @return Builder实例，用于链式调用
         */
        public Builder setDiskCache(boolean diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        /**
         * 设置centerInside标志
         * @param centerInside 是否启用
         * @return Builder实例，用于链式调用
         */
        public Builder setCenterInside(boolean centerInside) {
            this.centerInside = centerInside;
            return this;
        }

        /**
         * 设置thumbnail标志
         * @param thumbnail 是否启用
         * @return Builder实例，用于链式调用
         */
        public Builder setThumbnail(boolean thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        /**
         * 是否启用圆角
         * @param rounded 是否启用圆角
         * @return Builder实例，用于链式调用
         */
        public Builder setRounded(boolean rounded) {
            this.rounded = rounded;
            return this;
        }
        /**
         * 设置fadeIn标志
         * @param fadeIn 是否启用
         * @return Builder实例，用于链式调用
         */
        public Builder setFadeIn(boolean fadeIn) {
            this.fadeIn = fadeIn;
            return this;
        }

        /**
         * 设置centerCrop标志
         * @param centerCrop 是否启用
         * @return Builder实例，用于链式调用
         */
        public Builder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        /**
         * 设置圆角半径
         * @param radius 圆角半径
         * @return Builder实例，用于链式调用
         */
        public Builder setRadius(int radius) {
            // Stored in dp; the display strategy converts it to pixels when it builds the request.
            this.radius = radius;
            return this;
        }

        /**
         * 设置备用资源
         * @param resourceId 备用资源ID
         * @return Builder实例，用于链式调用
         */
        public Builder setFallbackRes(int resourceId){
            this.fallbackRes = resourceId;
            return this;
        }

        /**
         * 设置目标ImageView
         * @param target 目标ImageView
         * @return Builder实例，用于链式调用
         */
        public Builder setTarget(ImageView target) {
            this.target = target;
            return this;
        }

        /**
         * 设置边框宽度
         * @param borderWidth 边框宽度
         * @return Builder实例，用于链式调用
         */
        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        /**
         * 设置cornerMask
         * @param cornerMask cornerMask值
         * @return Builder实例，用于链式调用
         */
        public Builder setCornerMask(int cornerMask) {
            this.cornerMask = cornerMask;
            return this;
        }

        /*
         * The same settings under the shorter names screens use.
         */
        public Builder url(String url) {
            // url and load both set the address.
            return setUrl(url);
        }

        public Builder load(String url) {
            return setUrl(url);
        }

        /**
         * into, imageView, target and toImageView all set the target view.
         */
        public Builder into(ImageView target) {
            return setTarget(target);
        }

        public Builder imageView(ImageView target) {
            return setTarget(target);
        }

        public Builder target(ImageView target) {
            return setTarget(target);
        }

        public Builder toImageView(ImageView target) {
            return setTarget(target);
        }

        /**
         * circle, isCircle and circleCrop all set the circle flag; isCircle here is a setter, not
         * a query.
         */
        public Builder circle(boolean circle) {
            return setCircle(circle);
        }

        public Builder isCircle(boolean circle) {
            return setCircle(circle);
        }

        public Builder circleCrop(boolean circle) {
            return setCircle(circle);
        }

        /**
         * isRound and roundCorner(boolean) set the rounded flag, while roundCorner(int) sets the
         * radius instead: roundCorner(true) turns rounding on, roundCorner(8) sets 8 dp.
         */
        public Builder isRound(boolean rounded) {
            return setRounded(rounded);
        }

        public Builder roundCorner(boolean rounded) {
            return setRounded(rounded);
        }

        public Builder radius(int radius) {
            return setRadius(radius);
        }

        public Builder cornerRadius(int radius) {
            return setRadius(radius);
        }

        public Builder roundCorner(int radius) {
            return setRadius(radius);
        }

        public Builder roundedCornerRadius(float radius) {
            // Math.round takes the nearest whole number, e.g. 7.5 gives 8 and 7.4 gives 7.
            return setRadius(Math.round(radius));
        }

        /**
         * Sets the radius, despite its name.
         */
        public Builder setSize(int radius) {
            return setRadius(radius);
        }

        public Builder placeholder(int placeholderRes) {
            return setPlaceholderRes(placeholderRes);
        }

        public Builder error(int errorRes) {
            return setErrorRes(errorRes);
        }

        public Builder crossFade(boolean crossFade) {
            return setCrossFade(crossFade);
        }

        /**
         * Sets the same flag as crossFade.
         */
        public Builder animate(boolean animate) {
            return setCrossFade(animate);
        }

        public Builder centerCrop(boolean centerCrop) {
            return setCenterCrop(centerCrop);
        }

        /**
         * resource, drawable and resId all set fallbackRes.
         */
        public Builder resource(int resourceId) {
            return setFallbackRes(resourceId);
        }

        /** Shows a drawable resource instead of an address. */
        public Builder drawable(int resourceId) {
            return setFallbackRes(resourceId);
        }

        public Builder resId(int resourceId) {
            return setFallbackRes(resourceId);
        }

        /**
         * Sets diskCache.
         */
        public Builder setCacheable(boolean cacheable) {
            return setDiskCache(cacheable);
        }

        /** 1: a circle, 2: rounded corners; any other value leaves the shape as it is. */
        public Builder mode(int mode) {
            // Only turns a flag on, never off: mode(2) after setCircle(true) leaves both set, and
            // ImageLoader then takes the rounded path unless a border is set.
            if (mode == 1) {
                setCircle(true);
            } else if (mode == 2) {
                setRounded(true);
            }
            return this;
        }

        /**
         * 构建ImageOptions实例
         * @return 新建的ImageOptions实例
         */
        public ImageOptions build() {
            // Each call makes a new instance from the current builder values, so one builder can
            // produce several options.
            return new ImageOptions(this);
        }
    }
}
