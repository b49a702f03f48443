/*
 * Handles a tap on the save button by asking the activity for storage-write permission. Once
 * permission is granted, it saves the bitmap, shows a toast and closes the dialog if it is still
 * open.
 */
package com.selrero.perfectdoc.utils

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate

internal class SaveClickListener(private val activity: BaseActivity, private val bitmap: Bitmap, private val dialog: SaveImageDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : BaseDelegate.PermissionCallback() {
                    override fun onPermissionGranted() {
                        // A millisecond timestamp string is passed to saveBitmap as its third
                        // argument.
                        ImageSaver.saveBitmap(activity,
                                bitmap,
                                System.currentTimeMillis().toString())
                        ToastUtils.showToast("图片已经保存到相册")
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    override fun onPermissionsAllowed() {}
                    // Reports denial as handled; no code here runs on denial, so the dialog stays
                    // open.
                    override fun isDenyHandled(): Boolean {return true}
                }
        )
    }
}
