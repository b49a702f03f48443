package com.zbar.decode;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.zbar.CaptureActivity;
import com.zbar.camera.ZBarHelper;
import com.zbar.lib.ZbarManager;

/**
 * Reads the camera's preview frames one at a time, in the scanner's crop, until one holds a QR
 * code; its text goes to the scanner. quitSynchronously stops it.
 */
public class CaptureHandler extends Handler {
    private final CaptureActivity activity;
    private final ZbarManager decoder = new ZbarManager();
    private boolean running = true;

    public CaptureHandler(CaptureActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        requestFrame();
    }

    private void requestFrame() {
        ZBarHelper.get().requestPreviewFrame(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (!running) {
                    return;
                }
                Camera.Size size = camera.getParameters().getPreviewSize();
                String result = decode(data, size.width, size.height);
                if (result != null) {
                    activity.handleDecodeResult(result);
                } else {
                    requestFrame();
                }
            }
        });
    }

    /** In the crop when it lies within the frame, else in the whole frame. */
    private String decode(byte[] data, int width, int height) {
        boolean crop = activity.getCropWidth() > 0 && activity.getCropHeight() > 0
                && activity.getCropX() + activity.getCropWidth() <= width
                && activity.getCropY() + activity.getCropHeight() <= height;
        return decoder.decode(data, width, height, crop, activity.getCropX(), activity.getCropY(),
                activity.getCropWidth(), activity.getCropHeight());
    }

    public void quitSynchronously() {
        running = false;
        removeCallbacksAndMessages(null);
    }
}
