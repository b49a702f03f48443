package com.selrero.yx_imageloader;

import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;

/**
 * Where image requests start: a plain request, or one preset with an avatar's or a drug icon's
 * placeholder. The screens use several names for each.
 */
public final class ImageRequestBuilder {

    private ImageRequestBuilder() {
    }

    public static ImageOptions.Builder builder() {
        return new ImageOptions.Builder();
    }

    public static ImageOptions.Builder newBuilder() {
        return builder();
    }

    public static ImageOptions.Builder create() {
        return builder();
    }

    public static ImageOptions.Builder createDefault() {
        return builder();
    }

    public static ImageOptions.Builder forImage() {
        return builder();
    }

    public static ImageOptions.Builder imageBuilder() {
        return builder();
    }

    public static ImageOptions.Builder newRequestBuilder() {
        return builder();
    }

    public static ImageOptions.Builder getInstance() {
        return builder();
    }

    public static ImageOptions.Builder avatar() {
        return ImageOptionsPresets.doctorHeadOptions();
    }

    public static ImageOptions.Builder forAvatar() {
        return avatar();
    }

    public static ImageOptions.Builder doctorAvatarBuilder() {
        return avatar();
    }

    public static ImageOptions.Builder patientAvatar() {
        return ImageOptionsPresets.patientHeadOptions();
    }

    public static ImageOptions.Builder userAvatarBuilder() {
        return patientAvatar();
    }

    public static ImageOptions.Builder inventoryBuilder() {
        return ImageOptionsPresets.drugIconOptions();
    }

    public static ImageOptions.Builder limitBuilder() {
        return inventoryBuilder();
    }

    public static ImageOptions.Builder cardBuilder() {
        return ImageOptionsPresets.homeFlowArticleOptions();
    }

    public static ImageOptions.Builder liveBuilder() {
        return ImageOptionsPresets.homeFlowLiveOptions();
    }
}
