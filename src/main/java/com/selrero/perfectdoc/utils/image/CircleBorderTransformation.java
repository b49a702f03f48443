/*
 * Glide transformation that crops the middle square of a bitmap, paints it as a circle and strokes
 * a ring in a fixed colour around the edge. The constructor builds the stroke paint once, and
 * every transform call reuses it. The output size is the shorter side of the input, whatever size
 * is requested.
 */
package com.selrero.perfectdoc.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

/**
 * 带边框的圆形图片变换
 */
public class CircleBorderTransformation extends BitmapTransformation {
    private float borderWidth;
    private Paint borderPaint;

    public CircleBorderTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setDither(true);
    }

    @Override
    protected Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        // For a 400x300 input, size is 300 and the crop starts at x=50, y=0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap squared = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                (toTransform.getHeight() - size) / 2, size, size);

        // Falls back to a new bitmap if the pool returns none.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // A stroke is centred on its path, so shrinking the radius by half the width keeps the
        // whole ring inside the bitmap: size 200 with a 4 px border gives a path at 98 px,
        // covering 96 to 100.
        canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
    }

}
