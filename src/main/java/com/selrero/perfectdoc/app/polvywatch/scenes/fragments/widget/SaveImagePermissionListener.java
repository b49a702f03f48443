package com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.plv.thirdpart.blankj.utilcode.util.PermissionUtils;
import com.selrero.perfectdoc.utils.ImageSaver;
import com.selrero.perfectdoc.utils.ToastUtils2;

/**
 * Saves the live share sheet's poster (a JPEG data URL) to the gallery once storage may be written.
 */
class SaveImagePermissionListener implements PermissionUtils.OnPermissionListener {
    private final LiveShareBottomDialog.Builder builder;

    SaveImagePermissionListener(LiveShareBottomDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onPermissionGranted() {
        String image = builder.base64Image;
        if (TextUtils.isEmpty(image) || !image.startsWith("data:image/jpeg;base64,")) {
            return;
        }
        byte[] bytes = Base64.decode(image.split(",")[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ImageSaver.saveImage((Activity) builder.context, bitmap, String.valueOf(System.currentTimeMillis()));
        ToastUtils2.showLongToastReuse("图片已经保存到相册");
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
    }
}
