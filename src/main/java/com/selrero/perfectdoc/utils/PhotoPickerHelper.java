/*
 * Drives photo selection from an Activity: bottom-anchored dialogs whose buttons call back into
 * the caller, launchers for the camera and gallery apps, and getImagePathFromResult, which turns
 * the returned result into a file path. All state is static. At most one prompt dialog and one
 * photo dialog object are held, each nulled by its dismiss listener, and cameraImageFile carries
 * the capture target from openCamera to the later result. Callers show the dialog, start the
 * camera or gallery from their listener with the matching request code, then pass
 * onActivityResult's arguments back here.
 */
package com.selrero.perfectdoc.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selrero.perfectdoc.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class PhotoPickerHelper {

    private static Dialog photoDialog;
    /**
     * getImagePathFromResult recognizes only these two codes; results under any other code come
     * back as null.
     */
    public static final int CAMERA_REQUEST_CODE = 6666;
    public static final int GALLERY_REQUEST_CODE = 8888;
    /**
     * Set by openCamera and consumed once by the camera branch of getImagePathFromResult.
     */
    private static File cameraImageFile;
    private static Dialog promptDialog;

    /**
     * Only a showing dialog is cancelled; any exception is printed and swallowed.
     */
    public static void dismissPhotoDialog() {
        try {
            if (null != photoDialog && photoDialog.isShowing()) {
                photoDialog.cancel();
                photoDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPromptDialog(final Activity activity, final View.OnClickListener listener) {
        // Built once and reused while it exists; the dismiss listener clears the field, so the
        // next call builds the dialog again against the activity passed then.
        if (promptDialog == null) {
            View promptView = activity.getLayoutInflater().inflate(R.layout.dialog_head_prompt_layout, null);

            promptDialog = new Dialog(activity, R.style.CustomDialog);
            promptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    promptDialog = null;
                }
            });

            promptDialog.setCanceledOnTouchOutside(true);
            promptDialog.setContentView(promptView);
            Window window = promptDialog.getWindow();
            window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.9f;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
        }

        // Rebound on every call, even for a reused dialog, so the newest activity and listener are
        // the ones used.
        promptDialog.findViewById(R.id.dialog_head_prompt_iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.dismiss();
                PhotoPickerHelper.showPhotoDialog(activity, listener);
            }
        });
        promptDialog.show();

    }

    /**
     * 照片对话框
     */
    public static void showPhotoDialog(Activity activity, View.OnClickListener listener) {
        showPhotoDialog(activity, listener, null);
    }


    public static void openCamera(Activity fragment, int requestCode) {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File sdCard = Environment.getExternalStorageDirectory();
                // The capture target is DCIM/Camera on external storage; the mkdirs result is
                // ignored, so an existing folder is fine.
                File dirPath = new File(sdCard, "/DCIM/Camera");
                dirPath.mkdirs();
                String filePath = sdCard.toString() + "/DCIM/Camera";
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.SIMPLIFIED_CHINESE);
                // 保存的图片
                cameraImageFile = new File(filePath, f.format(new Date()) + ".jpg");
                if (cameraImageFile.isFile()) {
                    cameraImageFile.delete();
                }
                Uri uri = Uri.fromFile(cameraImageFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // requestCode must be CAMERA_REQUEST_CODE for getImagePathFromResult to return
                // this file's path.
                fragment.startActivityForResult(intent, requestCode);
            } else {
                ToastUtil.showToast("请插入存储卡");
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("拍照程序启动失败");
        }
    }

    public static void showPhotoDialog(final Activity activity, final View.OnClickListener listener, CancelListener
            cancelListener) {
        if (photoDialog == null) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic, null);

            photoDialog = new Dialog(activity, R.style.CustomDialog);
            photoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    photoDialog = null;
                }
            });

            // Back is consumed only when a cancelListener was given; without one the dialog's
            // default back handling applies. This key listener is set only when the dialog is
            // built, so a reused dialog keeps the cancelListener from that first call.
            photoDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (photoDialog.isShowing() && keyCode == KeyEvent.KEYCODE_BACK && cancelListener != null) {
                        cancelListener.onCancel();
                        dialog.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            photoDialog.setCanceledOnTouchOutside(true);
            photoDialog.setContentView(dialogView);
            Window window = photoDialog.getWindow();
            window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;

        }

        // All three buttons share the caller's listener, which has to tell them apart by view id.
        photoDialog.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(listener);
        photoDialog.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(listener);
        photoDialog.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(listener);
        // Overrides the true set at build time on every show, so outside taps do not close this
        // dialog.
        photoDialog.setCanceledOnTouchOutside(false);
        photoDialog.show();
    }

    /**
     * 从系统相册中选取图片
     */
    public static void openGallery(Activity activity) {
        // Uses GALLERY_REQUEST_CODE so that getImagePathFromResult recognizes the result.
        openGallery(activity, GALLERY_REQUEST_CODE);
    }

    /**
     * 从系统相册中选取图片
     */
    public static void openGallery(Activity fragment, int requestCode) {
        try {
            // Before KitKat a generic content chooser is shown; from KitKat on, the pick intent
            // targets the external image store directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                Intent intentPhoto = new Intent();
                intentPhoto.setType("image/*");
                intentPhoto.setAction(Intent.ACTION_GET_CONTENT);
                fragment.startActivityForResult(Intent.createChooser(intentPhoto, "选择图片"), requestCode);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                fragment.startActivityForResult(intent, requestCode);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片文件查看程序启动失败");
        }
    }

    /**
     * 获取从相机或相册回调回来的图片路径
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getImagePathFromResult(final Activity activity, int requestCode, int resultCode, Intent
            data) {
        // Cancelled or failed results return null without a toast.
        if (resultCode == Activity.RESULT_OK) {
            try {
                String picPath = null;
                if (requestCode == CAMERA_REQUEST_CODE) {
                    if (cameraImageFile == null) {
                        ToastUtil.showToast("操作失败,请重试...");
                        return null;
                    }
                    // Clearing the field means a repeated camera result gets the failure toast
                    // instead of the previous path.
                    picPath = cameraImageFile.getPath();
                    cameraImageFile = null;
                } else if (requestCode == GALLERY_REQUEST_CODE) {
                    if (data == null) {
                        ToastUtil.showToast("操作失败,请重试...");
                        return null;
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        picPath = UriUtils.getPath(activity, data
                                .getData());
                    } else {
                        // The returned content URI is resolved to a path by UriUtils.getPath.
                        picPath = UriUtils.getPath(activity, data.getData());
                    }
                }
                // Any other request code leaves picPath null, which is logged and returned.
                Timber.e("图像路径=" + picPath);
                return picPath;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Called when Back closes the photo dialog, just before it is dismissed.
     */
    public interface CancelListener {
        void onCancel();
    }
}
