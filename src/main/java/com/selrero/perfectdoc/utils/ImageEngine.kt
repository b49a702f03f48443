package com.selrero.perfectdoc.utils

import android.content.Context
import android.widget.ImageView
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * The picture selector's image engine: it shows the gallery's pictures through the app's image
 * loader.
 */
class ImageEngine private constructor() : com.lorvizo.picture.lib.engine.ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.load(context, ImageRequestBuilder.builder().url(url).into(imageView).build())
    }

    companion object {
        @JvmStatic
        fun create(): ImageEngine = ImageEngine()
    }
}
