package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selrero.perfectdoc.R;

/**
 * Picking a picture in the oldest screens, under the names they call it by: the camera, the
 * album, the result path and the photo dialog are {@link PhotoPickerHelper}'s (camera request
 * 6666, album 8888). The picker that may also offer a text description (the medical records
 * screens) is dialog_get_pic_text: camera, album, text and cancel all reach the caller's listener,
 * which tells them apart by id and closes it with dismiss().
 */
public class PhotoPicker {

    private static Dialog pickerDialog;

    public static String getResultPath(Activity activity, int requestCode, int resultCode, Intent data) {
        return PhotoPickerHelper.getImagePathFromResult(activity, requestCode, resultCode, data);
    }

    public static String getPath(Activity activity, int requestCode, int resultCode, Intent data) {
        return getResultPath(activity, requestCode, resultCode, data);
    }

    public static String getImagePath(Activity activity, int requestCode, int resultCode, Intent data) {
        return getResultPath(activity, requestCode, resultCode, data);
    }

    public static String getPicPath(Activity activity, int requestCode, int resultCode, Intent data) {
        return getResultPath(activity, requestCode, resultCode, data);
    }

    public static String getPhotoPath(Activity activity, int requestCode, int resultCode, Intent data) {
        return getResultPath(activity, requestCode, resultCode, data);
    }

    public static void openCamera(Activity activity, int requestCode) {
        PhotoPickerHelper.openCamera(activity, requestCode);
    }

    public static void takePhoto(Activity activity, int requestCode) {
        openCamera(activity, requestCode);
    }

    public static void startCamera(Activity activity, int requestCode) {
        openCamera(activity, requestCode);
    }

    public static void openAlbum(Activity activity) {
        PhotoPickerHelper.openGallery(activity);
    }

    public static void openAlbum(Activity activity, int requestCode) {
        PhotoPickerHelper.openGallery(activity, requestCode);
    }

    public static void pickFromAlbum(Activity activity, int requestCode) {
        openAlbum(activity, requestCode);
    }

    public static void openGallery(Activity activity) {
        openAlbum(activity);
    }

    public static void selectPhoto(Activity activity) {
        openAlbum(activity);
    }

    public static void selectPicture(Activity activity) {
        openAlbum(activity);
    }

    public static void choosePhoto(Activity activity) {
        openAlbum(activity);
    }

    /** The photo dialog: start camera, select and cancel reach the listener. */
    public static void showPicker(Activity activity, View.OnClickListener listener) {
        PhotoPickerHelper.showPhotoDialog(activity, listener);
    }

    public static void showPickerDialog(Activity activity, View.OnClickListener listener) {
        showPicker(activity, listener);
    }

    /** Back on the photo dialog reaches cancelListener (with no dialog) before it closes. */
    public static void showPickerDialog(Activity activity, View.OnClickListener listener,
                                        final DialogInterface.OnCancelListener cancelListener) {
        PhotoPickerHelper.showPhotoDialog(activity, listener, new PhotoPickerHelper.CancelListener() {
            @Override
            public void onCancel() {
                cancelListener.onCancel(null);
            }
        });
    }

    /**
     * The picker of a picture type; withText adds the text description. The type is the caller's
     * to remember.
     */
    public static void showPickerDialog(Activity activity, int type, boolean withText, View.OnClickListener listener) {
        dismiss();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_get_pic_text, null);
        view.findViewById(R.id.dialog_input_text).setVisibility(withText ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.dialog_input_text, R.id.dialog_get_pic_from_camera,
                R.id.dialog_get_pic_from_album, R.id.dialog_get_pic_btn_cancel}) {
            view.findViewById(id).setOnClickListener(listener);
        }
        pickerDialog = new Dialog(activity, R.style.CustomDialog);
        pickerDialog.setContentView(view);
        Window window = pickerDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        pickerDialog.show();
    }

    public static void showPicDialog(Activity activity, int type, boolean withText, View.OnClickListener listener) {
        showPickerDialog(activity, type, withText, listener);
    }

    public static void showPickDialog(Activity activity, int type, boolean withText, View.OnClickListener listener) {
        showPickerDialog(activity, type, withText, listener);
    }

    /** Closes whichever picker is open. */
    public static void dismiss() {
        PhotoPickerHelper.dismissPhotoDialog();
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        pickerDialog = null;
    }

    public static void dismissDialog() {
        dismiss();
    }

    public static void dismissPicker() {
        dismiss();
    }
}
