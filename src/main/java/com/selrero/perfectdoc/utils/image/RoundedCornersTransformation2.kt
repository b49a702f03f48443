/*
 * Glide transformation that crops the middle of the source bitmap to the target's aspect ratio and
 * draws it into a pooled bitmap with rounded corners, leaving any corner whose flag is false
 * square. transform first picks the crop size, then scales the radius to the crop, then paints
 * through a shifted BitmapShader. equals, hashCode and updateDiskCacheKey all read the radius and
 * the four flags, so setRadius changes how an instance compares and which cache entry it maps to.
 */
package com.selrero.perfectdoc.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

class RoundedCornersTransformation2(
    context: Context,
    private var radius: Float,
    private val roundTopLeft: Boolean = true,
    private val roundTopRight: Boolean = true,
    private val roundBottomLeft: Boolean = true,
    private val roundBottomRight: Boolean = true
) : Transformation<Bitmap> {

    /**
     * The output bitmap comes from this pool and is handed back to it through the BitmapResource
     * returned by transform.
     */
    private val bitmapPool = Glide.get(context).bitmapPool
    private val cacheKey = RoundedCornersTransformation2::class.java.name
    /**
     * Encoded once here and fed first into every disk-cache digest.
     */
    private val cacheKeyBytes = cacheKey.toByteArray()


    fun getRadius(): Float {
        return radius
    }

    /**
     * Instances compare equal and share one hash and disk-cache key only when their radius and
     * corner flags match.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation2 && other.radius == radius &&
            other.roundTopLeft == roundTopLeft && other.roundTopRight == roundTopRight &&
            other.roundBottomLeft == roundBottomLeft && other.roundBottomRight == roundBottomRight
    }

    override fun hashCode(): Int {
        // Hashes the class-name key with the same five values equals compares, so equal instances
        // hash equal.
        return listOf(cacheKey, radius, roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight).hashCode()
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val sourceBitmap = resource.get()

        // The crop is the largest region of the source with the outWidth:outHeight ratio. For
        // example, a 1000x800 source with a 300x200 target gives 1000x666; a 1000x500 source gives
        // 666 > 500, so the height is clamped to 500 and the width becomes 750.
        var finalWidth = 0
        var finalHeight = 0
        if (outWidth > outHeight) {
            finalWidth = sourceBitmap.width
            finalHeight = (finalWidth * (outHeight / outWidth.toFloat())).toInt()
            if (finalHeight > sourceBitmap.height) {
                finalHeight = sourceBitmap.height
                finalWidth = (finalHeight * (outWidth / outHeight.toFloat())).toInt()
            }
        } else if (outWidth < outHeight) {
            finalHeight = sourceBitmap.height
            finalWidth = (finalHeight * (outWidth / outHeight.toFloat())).toInt()
            if (finalWidth > sourceBitmap.width) {
                finalWidth = sourceBitmap.width
                finalHeight = (finalWidth * (outHeight / outWidth.toFloat())).toInt()
            }
        } else {
            // A square target uses the shorter source side for both sides.
            finalWidth = minOf(sourceBitmap.width, sourceBitmap.height)
            finalHeight = finalWidth
        }

        // The radius is given in target pixels but the output is crop-sized, so it is scaled by
        // finalHeight/outHeight: radius 10, crop height 666 and target height 200 give about 33.3.
        val radius = this.radius * (finalHeight / outHeight.toFloat())

        val outBitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        val paint = Paint()
        val shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Half the leftover on each axis, so the crop is taken from the centre of the source.
        val deltaX: Int = (sourceBitmap.width - finalWidth) / 2
        val deltaY: Int = (sourceBitmap.height - finalHeight) / 2
        if (deltaX != 0 || deltaY != 0) {
            val matrix = Matrix()
            // Shifting the shader by the negative offsets makes output pixel (0,0) sample source
            // pixel (deltaX, deltaY).
            matrix.setTranslate(-deltaX.toFloat(), -deltaY.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.setShader(shader)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Rounds all four corners; each block below repaints a radius-sized square at a corner
        // with the same shader, making that corner square again.
        canvas.drawRoundRect(rectF, radius, radius, paint)

        if (!roundTopLeft) {
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }

        if (!roundTopRight) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }

        if (!roundBottomLeft) {
            canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }

        if (!roundBottomRight) {
            canvas.drawRect(
                canvas.width - radius, canvas.height - radius,
                canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
        // Wrapping with the pool lets Glide return the bitmap to the pool when the resource is
        // released.
        return BitmapResource.obtain(outBitmap, bitmapPool)!!

    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
        // The radius and flags are joined as text, so the same settings always give the same key
        // bytes.
        messageDigest.update("$radius$roundTopLeft$roundTopRight$roundBottomLeft$roundBottomRight".toByteArray())
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }
}
