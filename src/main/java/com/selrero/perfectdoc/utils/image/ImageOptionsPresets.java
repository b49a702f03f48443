/*
 * Factory of pre-filled ImageOptions builders, one per kind of image. Every method returns a new
 * Builder, so callers can add a URL, target or flags without affecting other callers. Most presets
 * set the same drawable as both placeholder and error image. A few also set shape flags that steer
 * ImageLoader's choice of display mode.
 */
package com.selrero.perfectdoc.utils.image;

import com.selrero.perfectdoc.R;

/**
 * ImageOptions的全局默认配置管理器
 * 提供按业务类型的封装方法
 */
public class ImageOptionsPresets {

    /**
     * 默认配置
     */
    public static ImageOptions.Builder defaultOptions() {
        // Placeholder and error ids stay at 0.
        return new ImageOptions.Builder();
    }

    /**
     * 对话图片配置
     */
    public static ImageOptions.Builder messageImageOptions() {
        // The only preset here with different placeholder and error images; ImageOptions.local
        // uses it.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.tt_message_image_default)
                .setErrorRes(R.drawable.tt_message_image_error);
    }

    /**
     * 医生头像配置
     */
    public static ImageOptions.Builder doctorHeadOptions() {
        // Used by ImageOptions.remote and avatarBuilder.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_doctor_head_default)
                .setErrorRes(R.drawable.ic_doctor_head_default);
    }

    /**
     * 药品图标配置
     */
    public static ImageOptions.Builder drugIconOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_drug_default_icon)
                .setErrorRes(R.drawable.ic_drug_default_icon);
    }

    /**
     * 教育中心底部图标配置
     */
    public static ImageOptions.Builder eduCenterBottomOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_edu_center_bottom__default)
                .setErrorRes(R.drawable.ic_edu_center_bottom__default);
    }

    /**
     * 首页banner配置
     */
    public static ImageOptions.Builder homeBannerOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_home_banner_default)
                .setErrorRes(R.drawable.ic_home_banner_default);
    }

    /**
     * 豆腐图片配置
     */
    public static ImageOptions.Builder doufuOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_doufu_default)
                .setErrorRes(R.drawable.ic_doufu_default);
    }

    /**
     * 八类图片配置
     */
    public static ImageOptions.Builder eightOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_eight_default)
                .setErrorRes(R.drawable.ic_eight_default);
    }

    /**
     * 首页流文章占位
     */
    public static ImageOptions.Builder homeFlowArticleOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_home_flow_article_default_img)
                .setErrorRes(R.drawable.ic_home_flow_article_default_img);
    }

    /**
     * 首页流直播占位
     */
    public static ImageOptions.Builder homeFlowLiveOptions() {
        // Used by ImageOptions.homeFlowLiveOptions.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_home_flow_live_default_img)
                .setErrorRes(R.drawable.ic_home_flow_live_default_img);
    }

    /**
     * 药品图标配置
     */
    public static ImageOptions.Builder drugIconCompactOptions() {
        // Sets the same drawables as drugIconOptions and no other field.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_drug_default_icon)
                .setErrorRes(R.drawable.ic_drug_default_icon);
    }

    /**
     * 通用正方形占位
     */
    public static ImageOptions.Builder defaultSquareOptions() {
        // Used by ImageOptions.defaultSquareOptions.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_default_342_342)
                .setErrorRes(R.drawable.ic_default_342_342);
    }

    /**
     * 通用竖图占位
     */
    public static ImageOptions.Builder defaultPortraitOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_default_342_504)
                .setErrorRes(R.drawable.ic_default_342_504);
    }

    /**
     * 病例视频占位
     */
    public static ImageOptions.Builder patientCaseVideoOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.bg_patient_case_video)
                .setErrorRes(R.drawable.bg_patient_case_video);
    }

    /**
     * 患者头像占位
     */
    public static ImageOptions.Builder patientHeadOptions() {
        // Shared by the avatar factories in ImageOptions.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_patient_head_default)
                .setErrorRes(R.drawable.ic_patient_head_default);
    }

    /**
     * 药品图标裁剪配置
     */
    public static ImageOptions.Builder drugIconCroppedOptions() {
        // With rounded and circle set and no border, ImageLoader picks displayRounded, so the
        // circle flag only reaches RoundedCornersTransformation2; diskCache true selects the
        // AUTOMATIC strategy there.
        return new ImageOptions.Builder()
                .setRounded(true)
                .setDiskCache(true)
                .setCircle(true)
                .setPlaceholderRes(R.drawable.ic_drug_default_icon)
                .setErrorRes(R.drawable.ic_drug_default_icon);
    }

    /**
     * 药品图标圆角配置
     */
    public static ImageOptions.Builder drugIconBorderedOptions() {
        // rounded is checked before thumbnail, so this also goes to displayRounded; thumbnail and
        // centerInside are then only passed to RoundedCornersTransformation2. No border width is
        // set.
        return new ImageOptions.Builder()
                .setRounded(true)
                .setThumbnail(true)
                .setCenterInside(true)
                .setPlaceholderRes(R.drawable.ic_drug_default_icon)
                .setErrorRes(R.drawable.ic_drug_default_icon);
    }

    /**
     * 添加照片图标配置
     */
    public static ImageOptions.Builder addPhotoOptions() {
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_add_photo)
                .setErrorRes(R.drawable.ic_add_photo);
    }

    /**
     * 教育中心底部图标配置（备用分支）
     */
    public static ImageOptions.Builder eduCenterBottomAltOptions() {
        // Same drawables as eduCenterBottomOptions.
        return new ImageOptions.Builder()
                .setPlaceholderRes(R.drawable.ic_edu_center_bottom__default)
                .setErrorRes(R.drawable.ic_edu_center_bottom__default);
    }
}
