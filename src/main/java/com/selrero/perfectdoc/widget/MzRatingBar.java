package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Five stars; setStar shows a score (whole stars filled), and when the bar is clickable a tap on
 * a star sets the score to it and tells the OnRatingChangeListener.
 */
public class MzRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /** The listener under the spelling some screens use. */
    public interface OnRatingChangeLisenter extends OnRatingChangeListener {
    }

    private static final int STAR_COUNT = 5;
    private static final int FILLED = Color.parseColor("#FFB400");
    private static final int EMPTY = Color.parseColor("#DDDDDD");

    private OnRatingChangeListener listener;
    private float star;

    public MzRatingBar(Context context) {
        this(context, null);
    }

    public MzRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            View starView = new View(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = gap;
            starView.setLayoutParams(lp);
            final int score = i + 1;
            starView.setOnClickListener(v -> {
                if (isClickable()) {
                    setStar(score);
                    if (listener != null) {
                        listener.onRatingChange(score);
                    }
                }
            });
            addView(starView);
        }
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i < Math.round(this.star) ? FILLED : EMPTY);
            getChildAt(i).setBackground(shape);
        }
    }
}
