/*
 * Glide bitmap transformation that rounds an image's top corners and keeps the lower corners
 * square. The constructor turns the dp radius into pixels once. transform passes the truncated
 * pixel value to transformWithRadius. That method gets the input in ARGB_8888 (or keeps RGBA_F16)
 * through convertConfig, draws it through a clamped shader as a rounded rectangle on a pooled
 * bitmap of the same size, then paints the lower part again as a plain rectangle. getCacheKey ties
 * results to the rounded pixel radius.
 */
package com.selrero.perfectdoc.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * 功能描述：自定义圆角
 */

public class ArgbRoundedCornersTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels, fixed at construction; transform truncates it to int, so 4 dp at
     * density 2.625 (10.5 px) draws a 10 px radius.
     */
    private float radius = 0f;

    /**
     * Uses a 4 dp radius.
     */
    public ArgbRoundedCornersTransformation() {
        this(4);
    }

    /**
     * Returns a pooled bitmap the same size as the input; transform's outWidth and outHeight play
     * no part, so nothing is scaled or cropped here.
     */
    private Bitmap transformWithRadius(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                       int roundingRadius) {
        // A radius under 1 px after truncation fails this check, which is what happens when the dp
        // constructor gets 0.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = getTargetConfig(toTransform);
        // May be the input itself, or a pooled copy in the target config when the input's config
        // differs, for example RGB_565.
        Bitmap bitmapWithRoundedCorners = convertConfig(pool, toTransform);
        Bitmap result = pool.get(bitmapWithRoundedCorners.getWidth(), bitmapWithRoundedCorners.getHeight(), config);
        // The corners must end up transparent, so the result is marked as having alpha even if the
        // pool returned a bitmap without it.
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(bitmapWithRoundedCorners, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF targetRect = new RectF(0, 0, result.getWidth(), result.getHeight());

        // A pooled bitmap can still hold old pixels, so the canvas is cleared before anything is
        // drawn.
        Canvas canvas = new Canvas(result);
        // 清空画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The shader maps the source pixel for pixel onto the rectangle, so this draws the whole
        // image with all four corners rounded.
        canvas.drawRoundRect(targetRect, roundingRadius, roundingRadius, paint);
        // 从y=100（矮图取半高）起用直角矩形覆盖下方的圆角
        RectF rect = new RectF(0, Math.min(100f, toTransform.getHeight() / 2f), toTransform.getWidth(), toTransform.getHeight());
        // Uses the same shader paint, so the band from the start point down is redrawn with square
        // corners. A 300 px tall bitmap starts the band at 100 and a 120 px one at 60; with a 12
        // px radius only the top corners stay round.
        canvas.drawRect(rect, paint);

        // Detaches result from the canvas before it is returned.
        releaseCanvas(canvas);
        // The input stays with the caller; only a temporary copy made by convertConfig goes back
        // to the pool.
        if (!bitmapWithRoundedCorners.equals(toTransform)) {
            pool.put(bitmapWithRoundedCorners);
        }
        return result;
    }

    /**
     * 矩形转圆角矩形算法
     * @param pool
     * @param source
     * @return
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 从y=100起用直角矩形覆盖下方的圆角
        RectF rect = new RectF(0, 100, source.getWidth(), source.getHeight());
        canvas.drawRect(rect, paint);
        return result;
    }

    public ArgbRoundedCornersTransformation(int dp) {
        // Density times dp, e.g. 4 dp at density 3 is 12 px; Resources.getSystem() reads the
        // system display metrics, not an app context.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transformWithRadius(pool, toTransform, (int) radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public String getCacheKey() {
        // Class name followed by the radius rounded to whole pixels, e.g. the name plus 12, so
        // instances with the same pixel radius share a key.
        return ArgbRoundedCornersTransformation.class.getName() + Math.round(radius);
    }


    private static void releaseCanvas(Canvas canvas) {
        canvas.setBitmap(null);
    }

    @NonNull
    private static Bitmap.Config getTargetConfig(@NonNull Bitmap bitmap) {
        // RGBA_F16 exists only from API 26; older devices and every other config map to ARGB_8888.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    private static Bitmap convertConfig(@NonNull BitmapPool pool,
                                        @NonNull Bitmap bitmap) {
        Bitmap.Config targetConfig = getTargetConfig(bitmap);
        // No copy is made when the config already matches; the caller compares the returned bitmap
        // with the input to decide whether to pool it.
        if (targetConfig.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), targetConfig);
        new Canvas(result).drawBitmap(bitmap, 0, 0, null /*paint*/);
        return result;
    }
}
