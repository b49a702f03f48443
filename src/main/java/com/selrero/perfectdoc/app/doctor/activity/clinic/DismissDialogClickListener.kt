/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog):View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
