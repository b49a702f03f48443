package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture being uploaded: until the progress reaches 100 the part not yet sent is shaded and
 * the percentage is written in the middle.
 */
public class ProgressImageView extends AppCompatImageView {

    private final Paint shade = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 100;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.parseColor("#88000000"));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) {
            return;
        }
        int h = getHeight();
        canvas.drawRect(0, 0, getWidth(), h * (100 - progress) / 100f, shade);
        canvas.drawText(progress + "%", getWidth() / 2f, h / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
