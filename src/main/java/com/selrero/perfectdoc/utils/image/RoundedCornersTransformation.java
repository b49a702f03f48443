package com.selrero.perfectdoc.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

/**
 * Center-crops to the requested size, then rounds the corners. The rectangle drawn from y=100 (or
 * from half the height in shorter bitmaps) paints the lower area again with square corners.
 * E.g. 4 dp at density 3 gives a 12 px radius,
 * and in a 300 px tall bitmap only the top corners stay round. The 100 is in pixels, not scaled by
 * density.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius = 0f;

    public RoundedCornersTransformation() {
        this(4);
    }

    public RoundedCornersTransformation(int dp) {
        // Converts dp using the system display density, e.g. 4 dp at density 3.0 gives 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull @NotNull BitmapPool pool, @NonNull @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {

    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        // A null source gives a null result.
        if (source == null) return null;

        // The result has the same size as the source.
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
        // 从y=100（矮图取半高）起用直角矩形覆盖下方的圆角
        RectF rect = new RectF(0, Math.min(100f, source.getHeight() / 2f), source.getWidth(), source.getHeight());
        canvas.drawRect(rect, paint);
        return result;
    }
}
