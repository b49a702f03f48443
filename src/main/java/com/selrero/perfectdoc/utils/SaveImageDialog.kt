/*
 * Builds a dialog that shows a Base64-encoded image and lets the user close it or save it. The
 * image string is kept in the companion object, so withImageData must be called before create.
 * That string then stays set for every later create call. create inflates the layout, sets the
 * dialog options and then decodes the image and wires the close and save buttons.
 */
package com.selrero.perfectdoc.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener

@SuppressLint("InflateParams")
class SaveImageDialog private constructor(context: BaseActivity,
                                          theme: Int) :
        Dialog(context, theme) {

    companion object Builder {
        /**
         * Shared by all builds; empty until withImageData sets it.
         */
        private var imageData = ""

        fun withImageData(imageData: String) = apply { SaveImageDialog.imageData = imageData }

        fun create(context: BaseActivity): SaveImageDialog {
            val view = context.layoutInflater.inflate(R.layout.dialog_save_image, null)
            val ivImage = view.findViewById<ImageView>(R.id.iv_image)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close_dialog)
            val tvSave = view.findViewById<TextView>(R.id.tv_save_image)

            val dialog = SaveImageDialog(context, R.style.CustomDialog)

            dialog.apply {
                // This listener is attached to the same dialog it dismisses.
                setOnDismissListener(DismissListener(dialog))
                setCanceledOnTouchOutside(true)
                setContentView(view)
            }

            try {
                // Base64.decode throws IllegalArgumentException on malformed input, which lands in
                // the catch below, leaving the close and save buttons without handlers.
                val decode = Base64.decode(imageData, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                ivImage.setImageBitmap(bitmap)
                ivClose.noFastClickListener {
                    if (dialog.isShowing) dialog.dismiss()
                }
                tvSave.setOnClickListener(SaveClickListener(context,bitmap,dialog))
            } catch (e: Exception) {
                // The dialog is still returned after this failure toast.
                ToastUtils.showToast("海报生成失败")
                if (dialog.isShowing) dialog.dismiss()
            }
            return dialog
        }
    }
}
