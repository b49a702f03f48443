/*
 * A RecyclerView that takes every touch event from its children but consumes none itself, so items
 * can't be tapped or dragged and the events fall back to the parent.
 */
package com.selrero.perfectdoc.app.home.patientcase.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class NoTouchRecyclerView extends RecyclerView {
    public NoTouchRecyclerView(@NonNull @NotNull Context context) {
        super(context);
    }

    public NoTouchRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true sends each event to this view's own onTouchEvent instead of the child under
     * the finger.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    /**
     * Returning false skips RecyclerView's scroll handling, so the gesture is left unhandled here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}
