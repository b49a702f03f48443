/*
 * Permission callback that performs a QQ share from the values collected in a ShareDialogBuilder
 * once storage permission is granted. A link takes precedence: when the builder has a URL a web
 * card is shared; otherwise a JPEG data URI is decoded to a bitmap and shared as an image after a
 * second permission request. With neither, nothing is shared.
 */
package com.selrero.perfectdoc.utils;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseDelegate;

class QqShareTask extends BaseDelegate.PermissionCallback {
    final ShareDialog.ShareDialogBuilder builder;

    QqShareTask(ShareDialog.ShareDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onPermissionGranted() {
        //链接分享
        if (!TextUtils.isEmpty(builder.url)) {
            // The QQ suffix is appended to the URL only when it is non-empty.
            String shareUrl = !TextUtils.isEmpty(builder.qqSuffix) ? builder.url + builder.qqSuffix : builder.url;
            UMWeb web = new UMWeb(shareUrl);
            //标题
            web.setTitle(builder.title);
            //描述
            web.setDescription(builder.description);
            //缩略图
            if (TextUtils.isEmpty(builder.thumbUrl)) {
                // Falls back to the bundled share icon when no thumbnail URL was given.
                web.setThumb(new UMImage(builder.activity, R.drawable.icon_share_icon));
            } else {
                web.setThumb(new UMImage(builder.activity, builder.thumbUrl));
            }
            new ShareAction(builder.activity)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(builder.shareCallback)
                    .withMedia(web)
                    .share();
        } else if (!TextUtils.isEmpty(builder.imageData) && builder.imageData.startsWith("data:image/jpeg;base64,")) {
            //图片分享
            builder.activity.requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseDelegate.PermissionCallback() {
                // Runs only after a second request for the same storage permission.
                @Override
                public void onPermissionGranted() {
                    // Decodes the text after the first comma, the base64 payload following the
                    // data URI header checked above.
                    byte[] decodedString = Base64.decode(builder.imageData.split(",")[1], Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    UMImage image = new UMImage(builder.activity, decodedByte);
                    // The image serves as its own thumbnail.
                    image.setThumb(image);
                    new ShareAction(builder.activity)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(builder.shareCallback)
                            .withMedia(image)
                            .share();
                }
            });
        }
    }
};
