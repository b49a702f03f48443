/*
 * Builds a share sheet for a live room with WeChat, WeChat Moments and save-image buttons. The
 * Builder collects share data through chained setters, and build() creates the dialog, inflates
 * its layout, configures the bottom sheet and installs the click handlers, which read the
 * Builder's fields at tap time. When a ShareActionListener is set, each button just calls it;
 * otherwise WeChat and Moments share through the Umeng ShareAction API, as a web link or a decoded
 * JPEG, and the save button asks for storage permission. Each of these three buttons dismisses the
 * dialog after handling the tap.
 */
package com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.plv.thirdpart.blankj.utilcode.util.PermissionUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail;
import com.selrero.perfectdoc.databinding.DialogLiveShareLayoutBinding;
import com.selrero.perfectdoc.utils.DensityUtils;

public class LiveShareBottomDialog extends BottomSheetDialog {

    /**
     * Does no setup of its own; Builder.build() configures each instance.
     */
    public LiveShareBottomDialog(@NonNull Context context) {
       super(context, R.style.bottom_sheet_dialog);
    }


    /**
     * The click handlers read the Builder's fields when tapped, so setters called after build() on
     * the same Builder still affect the next tap.
     */
    public static class Builder {
        Context context;
        String title;
        String url;
        String base64Image = null;
        String description;
        String thumbUrl;
        UMShareListener callback = null;

        /**
         * Replaced on each build(), so a Builder that builds twice keeps only the latest dialog's
         * binding.
         */
        private DialogLiveShareLayoutBinding binding;
        private String tag = null;
        private BottomSheetBehavior behavior;


        /**
         * When set, it takes over all three share buttons, and the built-in sharing and permission
         * logic is skipped.
         */
        private ShareActionListener shareListener;
        private String qrUrl;
        private String imageUrl;
        private String caption;
        /**
         * 海报
         */
        String poster;
        private String extra;
        private String circleUrlSuffix;
        private String urlSuffix;
        private LiveRoomDetail roomDetail;

        public interface ShareActionListener {
            void onSaveClick();
            void onWechatClick();
            void onMomentsClick();
        }



        /**
         * The context is later cast to Activity for ShareAction and the permission request, so it
         * must be an Activity whenever the built-in paths run.
         */
        public Builder(@NonNull Context context,LiveRoomDetail roomDetail) {
            this.context = context;
            this.roomDetail = roomDetail;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setCircleUrlSuffix(String circleUrlSuffix) {
            this.circleUrlSuffix = circleUrlSuffix;
            return this;
        }

        public Builder setUrlSuffix(String urlSuffix) {
            this.urlSuffix = urlSuffix;
            return this;
        }

        public Builder setShareListener(ShareActionListener listener) {
            this.shareListener = listener;
            return this;
        }


        public Builder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public Builder setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder setPoster(String poster) {
            this.poster = poster;
            return this;
        }

        public Builder setBase64Image(String base64) {
            this.base64Image = base64;
            return this;
        }

        public Builder setCallback(UMShareListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LiveShareBottomDialog build() {
            final LiveShareBottomDialog dialog = new LiveShareBottomDialog(this.context);
            binding= DialogLiveShareLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_live_share_layout, null));
            // 初始化底部对话框
            dialog.getWindow().getAttributes().windowAnimations = R.style.bottom_sheet_dialog;
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(binding.getRoot());
            // Must follow setContentView, since the content's parent is the sheet container the
            // behavior attaches to only once the content is set; expanding with collapse skipped
            // opens the sheet at full height.
            behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.setOnDismissListener((e) -> {
                if (e != null) {
                    e.dismiss();
                }
            });

            // 计算宽度
            final int width = DensityUtils.getScreenWidth(context) / 3;
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvCancel.setOnClickListener(v -> dialog.dismiss());

            /**
             * 微信分享
             */
            binding.wechat.setOnClickListener(v -> {
                // WeChat prefers a web link to the image: the image branch runs only when url is
                // empty and base64Image starts with the JPEG data-URI prefix, and if neither
                // applies nothing is shared but the dialog still closes.
                if (shareListener != null) {
                    shareListener.onWechatClick();
                } else if (!TextUtils.isEmpty(url)) {
                    // The suffix is appended as is, so url "a" with urlSuffix "?s=1" shares
                    // "a?s=1", while an empty or null suffix shares the bare url.
                    String shareUrl = !TextUtils.isEmpty(urlSuffix) ? url + urlSuffix : url;
                    UMWeb uMWeb = new UMWeb(shareUrl);
                    uMWeb.setTitle(title);
                    uMWeb.setDescription(description);
                    // Without a thumbUrl, the bundled share icon drawable is used as the link's
                    // thumbnail.
                    if (TextUtils.isEmpty(thumbUrl)) {
                        uMWeb.setThumb(new UMImage(context, R.drawable.icon_share_icon));
                    } else {
                        uMWeb.setThumb(new UMImage(context, thumbUrl));
                    }
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(callback)
                            .withMedia(uMWeb)
                            .share();
                } else if (!TextUtils.isEmpty(base64Image) && base64Image.startsWith("data:image/jpeg;base64,")) {
                    // Takes the text after the first comma of the data URI, decodes it with the
                    // platform Base64 decoder into a bitmap, and reuses that image as its own
                    // thumbnail.
                    final String base64Data = base64Image.split(",")[1];
                    byte[] imgBytes = Base64.decode(base64Data, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                    UMImage img = new UMImage(context, bitmap);
                    img.setThumb(img);
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(callback)
                            .withMedia(img)
                            .share();
                }
                dialog.dismiss();
            });

            /**
             * 朋友圈分享
             */
            binding.wechatCircle.setOnClickListener(v -> {
                // Moments checks in the reverse order from WeChat: a JPEG data URI wins over the
                // web link, and the link uses circleUrlSuffix instead of urlSuffix.
                if (shareListener != null){
                    shareListener.onMomentsClick();
                } else if (!TextUtils.isEmpty(base64Image) && base64Image.startsWith("data:image/jpeg;base64,")) {
                    final String base64Data = base64Image.split(",")[1];
                    byte[] imgBytes = Base64.decode(base64Data, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                    UMImage img = new UMImage(context, bitmap);
                    img.setThumb(img);
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(callback)
                            .withMedia(img)
                            .share();
                } else if (!TextUtils.isEmpty(url)) {
                    String shareUrl = !TextUtils.isEmpty(circleUrlSuffix) ? url + circleUrlSuffix : url;
                    UMWeb uMWeb = new UMWeb(shareUrl);
                    uMWeb.setTitle(title);
                    uMWeb.setDescription(description);
                    if (TextUtils.isEmpty(thumbUrl)) {
                        uMWeb.setThumb(new UMImage(context, R.drawable.icon_share_icon));
                    } else {
                        uMWeb.setThumb(new UMImage(context, thumbUrl));
                    }
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(callback)
                            .withMedia(uMWeb)
                            .share();
                }
                dialog.dismiss();
            });

            /**
             * 保存图片
             */
            binding.qq.setOnClickListener(v -> {
                // Without a listener this only starts a runtime request for WRITE_EXTERNAL_STORAGE
                // with request code 100; inside this lambda, this refers to the Builder, which is
                // what SaveImagePermissionListener receives.
                if (shareListener != null){
                    shareListener.onSaveClick();
                } else {
                    // 动态申请存储写入权限
                    PermissionUtils.requestPermissions(context,100,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            new SaveImagePermissionListener(this));
                }

                // The dialog closes right after the permission request starts, without waiting for
                // the result.
                dialog.dismiss();
            });

            // Returned without being shown; the caller decides when to call show().
            return dialog;
        }


    }
}
