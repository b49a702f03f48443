/*
 * Draws an image view whose output is shaped by a ClipHelper set up from the layout attributes.
 * When the helper's clipEnabled is set, draw clips all drawing to its clipPath. onDraw draws the
 * image into an offscreen layer bounded by clipRect and hands the canvas to the helper's apply
 * before the layer is merged back. Size changes are passed on so the helper gets the new width and
 * height.
 */
package com.selrero.perfectdoc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RCImageView extends ImageView {

    private ClipHelper clipHelper = new ClipHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipHelper.init(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (clipHelper.clipEnabled) {
            canvas.save();
            canvas.clipPath(clipHelper.clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer keeps what apply draws combined with the image pixels alone until restore
        // composites it.
        canvas.saveLayer(clipHelper.clipRect, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        clipHelper.apply(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipHelper.onSizeChanged(this, w, h);
    }
}
