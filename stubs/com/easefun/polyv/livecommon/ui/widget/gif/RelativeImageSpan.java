// Stand-in for Polyv's livecommon RelativeImageSpan: an image in a line of text, aligned to the bottom
// (0), the baseline (1) or, with ALIGN_CENTER (3), the middle of the line.
package com.easefun.polyv.livecommon.ui.widget.gif;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class RelativeImageSpan extends ImageSpan {
    public static final int ALIGN_CENTER = 3;

    private final int alignment;

    public RelativeImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment == ALIGN_CENTER ? ALIGN_BOTTOM : verticalAlignment);
        this.alignment = verticalAlignment;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (alignment != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        canvas.save();
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
