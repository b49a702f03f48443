/*
 * Tells ListAdapter how to diff pennant lists: items match by type, contents compare only checked,
 * and a change in checked yields a Bundle payload under the key "checked".
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.selrero.perfectdoc.app.doctor.bean.PennantBean

class ChatPennantDiffCallback : DiffUtil.ItemCallback<PennantBean>() {
    override fun areItemsTheSame(oldItem: PennantBean, newItem: PennantBean): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: PennantBean, newItem: PennantBean): Boolean {
        // Changes to other fields, such as price or image, do not count as content changes.
        return oldItem.checked == newItem.checked
    }

    override fun getChangePayload(oldItem: PennantBean, newItem: PennantBean): Any? {
        val bundle = Bundle()
        if (oldItem.checked != newItem.checked) {
            bundle.putBoolean("checked", newItem.checked)
        }
        // An empty bundle falls back to super, which returns null and triggers a full rebind.
        return if (bundle.size() <= 0) {
            super.getChangePayload(oldItem, newItem)
        } else {
            bundle
        }
    }
}
