/*
 * Forwards a click to callback.onLinkClick with the captured CustomInfo's recipe_id, or an empty
 * string if info or the id is null; a null callback ignores the click.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback

class OpenPrescriptionListener(private val callback: ChatMessageCallback?, private val info: CustomInfo?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (callback == null) return
        val prescriptionId: String = info?.recipe_id ?: ""
        callback.onLinkClick(prescriptionId)
    }
}
