package com.selrero.perfectdoc.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The avatar options of {@link ImageOptionsFactory}, under the name two of the oldest screens use.
 */
public class ImageOptionsUtils {

    public static DisplayImageOptions avatarOptions() {
        return ImageOptionsFactory.getAvatarOptions();
    }
}
