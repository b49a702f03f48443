/*
 * Forwards a dismiss event to the wrapped SaveImageDialog by calling its dismiss().
 */
package com.selrero.perfectdoc.utils

import android.content.DialogInterface

internal class DismissListener(private val dialog: SaveImageDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        dialog.dismiss()
    }
}
