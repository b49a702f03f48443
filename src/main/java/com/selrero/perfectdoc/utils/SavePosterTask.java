/*
 * Permission callback that saves the builder's base64 JPEG data URI to the gallery once storage
 * permission is granted, naming the image by the current time in milliseconds and confirming with
 * a toast.
 */
package com.selrero.perfectdoc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.selrero.perfectdoc.ui.BaseDelegate;

class SavePosterTask extends BaseDelegate.PermissionCallback {
    final ShareDialog.ShareDialogBuilder builder;

    SavePosterTask(ShareDialog.ShareDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * Reports the denial as handled here; onPermissionDenied below does nothing, so a refusal
     * shows no message.
     */
    @Override
    public boolean isDenyHandled() {
        return true;
    }

    @Override
    public void onPermissionGranted() {
        // Expects a data URI and decodes the payload after the first comma; ShareDialog makes the
        // save button visible only when imageData starts with the JPEG data URI header.
        byte[] decodedString = Base64.decode(builder.imageData.split(",")[1], Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ImageSaver.saveImage(builder.activity, decodedByte, String.valueOf(System.currentTimeMillis()));
        ToastUtils2.showLongToastReuse("图片已经保存到相册");
    }

    public void onPermissionDenied() {
    }
};
