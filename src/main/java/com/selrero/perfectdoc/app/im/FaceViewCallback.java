/*
 * Callback with one method to show a face view and one to hide it.
 */
package com.selrero.perfectdoc.app.im;

public interface FaceViewCallback {
    void showFaceView();
    void hiddenFaceView();
}
