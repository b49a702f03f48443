/*
 * A TextView that draws its glyphs both filled and stroked, which thickens the text without using
 * a bold typeface. The stroke width comes from the mbt_stroke_width attribute and defaults to 0.5.
 */
package com.selrero.perfectdoc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selrero.perfectdoc.R;

/**
 * 加粗的TextView
 */

@SuppressLint("AppCompatCustomView")
public class MediumBoldTextView extends TextView {

    private float strokeWidth = 0.5f;

    public MediumBoldTextView(Context context) {
        // This constructor reads no attributes, so strokeWidth stays at 0.5.
        super(context);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle as the default style lets the theme's TextView style apply, as it
        // would for a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView, defStyleAttr, 0);
        // When the attribute is absent, the current default of 0.5 is kept.
        strokeWidth = typedArray.getFloat(R.styleable.MediumBold_TextView_mbt_stroke_width, strokeWidth);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = this.getPaint();
        // The paint is updated before every draw, so super.onDraw renders each glyph with its
        // outline widened by the stroke.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
