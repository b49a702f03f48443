package com.selrero.perfectdoc.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds styled text for a TextView piece by piece: each append starts a piece, and the set...
 * calls style the last piece; create puts the text into the view.
 */
public final class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private int imageMargin;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendText(CharSequence text) {
        return append(text);
    }

    public SpanUtils appendLine(CharSequence text) {
        return append((text == null ? "" : text) + "\n");
    }

    /** An image; align is an ImageSpan alignment (2 centres it on the text). */
    public SpanUtils appendImage(int resourceId, int align) {
        appendSpace(imageMargin);
        start = builder.length();
        builder.append("\u0000");
        builder.setSpan(new ImageSpan(textView.getContext(), resourceId, align), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** A gap of the given width in pixels. */
    public SpanUtils appendSpace(int width) {
        if (width <= 0) {
            return this;
        }
        float space = textView.getPaint().measureText(" ");
        int count = Math.max(1, Math.round(width / Math.max(space, 1f)));
        start = builder.length();
        for (int i = 0; i < count; i++) {
            builder.append(' ');
        }
        return this;
    }

    /** The gap kept before the following images. */
    public SpanUtils setImageMargin(int margin) {
        imageMargin = margin;
        return this;
    }

    private SpanUtils styleLast(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return styleLast(new ForegroundColorSpan(color));
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return styleLast(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setBold() {
        return styleLast(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return styleLast(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
    }

    public SpannableStringBuilder create() {
        textView.setText(builder);
        return builder;
    }
}
