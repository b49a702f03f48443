// Stand-in for RWidgetHelper's helper.RBaseHelper (com.ruffian.library.widget), which no registry
// serves: keeps a view's background colour, border and corner radii and draws them as the view's
// background, a GradientDrawable rebuilt on every change.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T view;
    private int backgroundColorNormal;
    private int borderColorNormal;
    private int borderWidthNormal;
    private float cornerRadiusTopLeft;
    private float cornerRadiusTopRight;
    private float cornerRadiusBottomLeft;
    private float cornerRadiusBottomRight;

    public RBaseHelper(T view) {
        this.view = view;
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        return apply();
    }

    public RBaseHelper<T> setBorderColorNormal(int color) {
        borderColorNormal = color;
        return apply();
    }

    public RBaseHelper<T> setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        return apply();
    }

    public RBaseHelper<T> setCornerRadiusTopLeft(float radius) {
        cornerRadiusTopLeft = radius;
        return apply();
    }

    public RBaseHelper<T> setCornerRadiusTopRight(float radius) {
        cornerRadiusTopRight = radius;
        return apply();
    }

    public RBaseHelper<T> setCornerRadiusBottomLeft(float radius) {
        cornerRadiusBottomLeft = radius;
        return apply();
    }

    public RBaseHelper<T> setCornerRadiusBottomRight(float radius) {
        cornerRadiusBottomRight = radius;
        return apply();
    }

    private RBaseHelper<T> apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColorNormal);
        if (borderWidthNormal > 0) {
            drawable.setStroke(borderWidthNormal, borderColorNormal);
        }
        drawable.setCornerRadii(new float[]{
                cornerRadiusTopLeft, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusTopRight,
                cornerRadiusBottomRight, cornerRadiusBottomRight, cornerRadiusBottomLeft, cornerRadiusBottomLeft});
        view.setBackground(drawable);
        return this;
    }
}
