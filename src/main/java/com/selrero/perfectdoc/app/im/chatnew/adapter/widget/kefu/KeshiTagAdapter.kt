/*
 * Builds one tag view per KeshiItem for a FlowLayout, inflating adapter_chat_kefu_keshi_item and
 * showing the item's title; the message given to the constructor is not read here.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget.kefu

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.TagAdapter

class KeshiTagAdapter (private val message: MessageInfo, list: List<CustomInfo.KeshiItem>?) :
    TagAdapter<CustomInfo.KeshiItem>(list) {

    override fun getView(parent: FlowLayout, position: Int, keshiItem: CustomInfo.KeshiItem): View {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_chat_kefu_keshi_item,
                parent, false)

        val textView = inflate.findViewById<TextView>(R.id.text)
        // The item is stored on the TextView so that a click handler holding this view can read
        // the KeshiItem back from it.
        textView.tag = keshiItem

        textView.text = keshiItem.title

        return inflate

    }
}
