package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round corners for {@link RCImageView}: the view is clipped to a rounded rectangle of its size,
 * and what its image draws outside the corners is cleared.
 */
class ClipHelper {
    private static final float RADIUS_DP = 6f;

    final Path clipPath = new Path();
    final RectF clipRect = new RectF();
    boolean clipEnabled;
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    void init(Context context, AttributeSet attrs) {
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        clipEnabled = radius > 0;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void onSizeChanged(View view, int w, int h) {
        clipRect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
    }

    /** Clears the layer outside the rounded rectangle. */
    void apply(Canvas canvas) {
        Path outside = new Path();
        outside.addRect(clipRect, Path.Direction.CW);
        outside.op(clipPath, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, paint);
    }
}
