package com.lorvizo.imagepicker.widget.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Reports taps on a photo's view, with the tap's place as a fraction of the view's width and
 * height.
 */
public class PhotoViewAttacher extends GestureDetector.SimpleOnGestureListener {

    public interface OnPhotoTapListener {
        void onPhotoTap(android.view.View view, float x, float y);
    }

    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (photoTapListener == null || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return false;
        }
        photoTapListener.onPhotoTap(imageView, e.getX() / imageView.getWidth(), e.getY() / imageView.getHeight());
        return true;
    }
}
