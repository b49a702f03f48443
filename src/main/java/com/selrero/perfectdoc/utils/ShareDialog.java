/*
 * Bottom-sheet share dialog assembled by a fluent builder: setters store share content, and build
 * inflates the board layout, shows optional buttons depending on that content and wires click
 * handlers for WeChat, WeChat Moments, QQ, saving, poster creation, copying a link and cancel.
 * WeChat prefers a URL over an image, Moments prefer an image over a URL, and QQ and saving go
 * through a storage permission request handled by QqShareTask and SavePosterTask, which read the
 * builder's package-private fields. The platform and save buttons dismiss the dialog right after
 * starting their action.
 */
package com.selrero.perfectdoc.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity;

public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters return the builder so calls can be chained; build may follow any subset of them,
     * leaving unset values null.
     */
    public static class ShareDialogBuilder {

        /**
         * Fields without private are read directly by QqShareTask and SavePosterTask in this
         * package.
         */
        String title;
        String url;
        private String subtitle;
        private String circleSuffix;
        String qqSuffix;
        private String wechatSuffix;
        private String summary;
        private String tag;
        String description;
        /**
         * Either a "data:image/jpeg;base64," URI, which enables image sharing and the save button,
         * or any other non-empty text, which enables the poster button and is handed to
         * SaveImageDialog.
         */
        String imageData = null;
        private String caption;
        String thumbUrl;
        BaseActivity activity;
        /**
         * Passed to every ShareAction; may stay null.
         */
        UMShareListener shareCallback = null;
        private ShareClickListener shareClickListener;
        /**
         * When non-empty, the copy-link button is shown.
         */
        private String copyUrl = null;

        public ShareDialogBuilder(@NonNull BaseActivity activity) {
            this.activity = activity;
        }

        public ShareDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareDialogBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public ShareDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public ShareDialogBuilder setCircleSuffix(String circleSuffix) {
            this.circleSuffix = circleSuffix;
            return this;
        }

        public ShareDialogBuilder setWechatSuffix(String wechatSuffix) {
            this.wechatSuffix = wechatSuffix;
            return this;
        }

        public ShareDialogBuilder setShareListener(ShareClickListener shareClickListener) {
            this.shareClickListener = shareClickListener;
            return this;
        }

        public ShareDialogBuilder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public ShareDialogBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ShareDialogBuilder setImageData(String imageData) {
            this.imageData = imageData;
            return this;
        }

        public ShareDialogBuilder setQqSuffix(String qqSuffix) {
            this.qqSuffix = qqSuffix;
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareDialogBuilder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public ShareDialogBuilder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public ShareDialogBuilder setCallback3(UMShareListener callback) {
            this.shareCallback = callback;
            return this;
        }

        public ShareDialogBuilder setCopyUrl(String copyUrl) {
            this.copyUrl = copyUrl;
            return this;
        }

        /**
         * Creates a new dialog on each call; button visibility is fixed here, but click handlers
         * read the builder's fields when clicked, so later setter calls still change what is
         * shared.
         */
        public ShareDialog build() {
            View view = activity.getLayoutInflater().inflate(R.layout.custom_board, null);

            ShareDialog dialog = new ShareDialog(activity, R.style.CustomDialog);

            dialog.setOnDismissListener(dialog1 -> {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style); // 添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            int dp30 = MSApplication.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_340px);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            int width = DensityUtils.getScreenWidth(activity);
            // Each optional button is given a third of the screen width, e.g. 360 px on a 1080 px
            // screen.
            width /= 3;

            // The save-to-album button appears only for a JPEG data URI.
            if (!TextUtils.isEmpty(imageData) && imageData.startsWith("data:image/jpeg;base64,")) {
                View viewById = view.findViewById(R.id.rl_download);
                viewById.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = width;
                viewById.setLayoutParams(layoutParams);
            }

            // Any other non-empty image data shows the poster button, which passes the raw string
            // to SaveImageDialog and closes this dialog.
            if (!TextUtils.isEmpty(imageData) && !imageData.startsWith("data:image/jpeg;base64,")) {
                View viewById = view.findViewById(R.id.rl_create_poster);
                viewById.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = width;
                viewById.setLayoutParams(layoutParams);

                // Views are found on the dialog after setContentView(view), so they come from the
                // same inflated layout.
                dialog.findViewById(R.id.ivCreatePoster).setOnClickListener(v -> {
                    SaveImageDialog.Builder.withImageData(imageData).create(activity).show();
                    if ((dialog != null) && dialog.isShowing()) {
                        dialog.cancel();
                    }
                });
            }

            if (!TextUtils.isEmpty(copyUrl)) {
                View viewById = view.findViewById(R.id.rl_copy_url);
                viewById.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = width;
                viewById.setLayoutParams(layoutParams);

                // Puts copyUrl on the clipboard as plain text; any exception while doing so shows
                // a failure toast and leaves the dialog open.
                dialog.findViewById(R.id.copyUrl).setOnClickListener(v -> {
                   try {
                       ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                       ClipData clip = ClipData.newPlainText("Label", copyUrl);
                       clipboard.setPrimaryClip(clip);
                       ToastUtils2.showShortToastReuse("已复制链接");
                       if ((dialog != null) && dialog.isShowing()) {
                           dialog.cancel();
                       }
                   }catch (Exception e){
                       ToastUtils2.showShortToastReuse("复制失败");
                   }

                });
            }

            dialog.findViewById(R.id.wechat).setOnClickListener(v -> {    //分享给朋友

                // The click listener is told first, whatever content is then shared.
                if (shareClickListener != null) {
                    shareClickListener.onWechatClick();
                }

                // A URL wins: the image branch runs only when url is empty, and wechatSuffix is
                // appended only when non-empty.
                if (!TextUtils.isEmpty(url)) {
                    String shareUrl = !TextUtils.isEmpty(wechatSuffix) ? url + wechatSuffix : url;
                    UMWeb web = new UMWeb(shareUrl);
                    //标题
                    web.setTitle(title);
                    //描述
                    web.setDescription(description);
                    //缩略图
                    if (TextUtils.isEmpty(thumbUrl)) {
                        web.setThumb(new UMImage(activity, R.drawable.icon_share_icon));
                    } else {
                        web.setThumb(new UMImage(activity, thumbUrl));
                    }

                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareCallback)
                            .withMedia(web)
                            .share();

                } else if (!TextUtils.isEmpty(imageData) && imageData.startsWith("data:image/jpeg;base64,")) {
                    // The base64 payload after the first comma is decoded to a bitmap, which is
                    // also used as its own thumbnail.
                    byte[] decodedString = Base64.decode(imageData.split(",")[1], Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    UMImage image = new UMImage(activity, decodedByte);
                    image.setThumb(image);
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareCallback)
                            .withMedia(image)
                            .share();

                }
                // Dismissed even when neither a URL nor JPEG data was set, in which case nothing
                // is shared.
                if (dialog != null) {
                    dialog.dismiss();
                }

            });

            dialog.findViewById(R.id.wechat_circle).setOnClickListener(v -> {  //分享到朋友圈
                if (shareClickListener != null) {
                    shareClickListener.onWechatCircleClick();
                }

                // Moments reverse the WeChat priority: JPEG image data is used before the URL, and
                // the link carries circleSuffix instead.
                if (!TextUtils.isEmpty(imageData) && imageData.startsWith("data:image/jpeg;base64,")) {
                    byte[] decodedString = Base64.decode(imageData.split(",")[1], Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    UMImage image = new UMImage(activity, decodedByte);
                    image.setThumb(image);
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareCallback)
                            .withMedia(image)
                            .share();
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        String shareUrl = !TextUtils.isEmpty(circleSuffix) ? url + circleSuffix : url;
                        UMWeb web = new UMWeb(shareUrl);
                        //标题
                        web.setTitle(title);
                        //描述
                        web.setDescription(description);
                        //缩略图
                        if (TextUtils.isEmpty(thumbUrl)) {
                            web.setThumb(new UMImage(activity, R.drawable.icon_share_icon));
                        } else {
                            web.setThumb(new UMImage(activity, thumbUrl));
                        }

                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareCallback)
                                .withMedia(web)
                                .share();
                    }

                }

                if (dialog != null) {
                    dialog.dismiss();
                }

            });

            dialog.findViewById(R.id.qq).setOnClickListener(v -> { //分享到QQ
                if (shareClickListener != null) {
                    shareClickListener.onQqClick();
                }
                // The QQ share itself is left to QqShareTask, which runs only from the permission
                // callback, while the dialog is dismissed at once.
                activity.requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new QqShareTask(ShareDialogBuilder.this));
                if (dialog != null) {
                    dialog.dismiss();
                }

            });

            dialog.findViewById(R.id.download).setOnClickListener(v -> {     //保存图片到相册
                // SavePosterTask decodes and stores imageData once permission is granted.
                activity.requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new SavePosterTask(ShareDialogBuilder.this));
                if (dialog != null) {
                    dialog.dismiss();
                }
            });

            // Cancel closes the dialog only if it is still showing.
            dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> {      //取消
                if ((dialog != null) && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
            return dialog;
        }

        /**
         * Hooks called before each platform share starts; saving, copying and cancelling do not
         * notify them.
         */
        public interface ShareClickListener {
            void onWechatClick();

            void onWechatCircleClick();

            void onQqClick();
        }
    }


}
