package com.lorvizo.imagepicker.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for one photo of a browser; a tap on it goes to the OnPhotoTapListener.
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        attacher = new PhotoViewAttacher(this);
        gestureDetector = new GestureDetector(context, attacher);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    /** Turns the picture by degrees: 90 a quarter clockwise, -90 back. */
    public void setTotationBitmap(int degrees) {
        setRotation((getRotation() + degrees) % 360);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
