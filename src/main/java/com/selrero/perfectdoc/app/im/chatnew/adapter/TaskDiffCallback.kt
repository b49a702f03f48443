/*
 * A DiffUtil item callback that compares chat MessageInfo entries. It decides identity by id, and
 * equality by message type and status, or by evaluation status for evaluate messages. It also
 * emits a Bundle payload when only the status changed.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.selrero.perfectdoc.app.im.bean.MessageInfo

class TaskDiffCallback : DiffUtil.ItemCallback<MessageInfo>() {
    override fun areItemsTheSame(oldItem: MessageInfo, newItem: MessageInfo): Boolean {
        // Outpatient-appointment and consultation-form messages never match any item, so DiffUtil
        // treats them as removed and inserted, never updated in place.
        return if (oldItem.msgType == MessageInfo.MSG_TYPE_OUTPATIENT_APPOINTMENT
            || oldItem.msgType == MessageInfo.MSG_TYPE_CONSULATION_FORM
        ) {
            false
        } else oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MessageInfo, newItem: MessageInfo): Boolean {
        // For evaluate messages only the evaluation detail's status is compared, so other field
        // changes cause no rebind.
        if (oldItem.msgType == MessageInfo.MSG_TYPE_EVALUATE) {
            return oldItem.customInfo?.evaluateDetail?.status ==
                    newItem.customInfo?.evaluateDetail?.status
        }

        // Any other content change besides type or status is treated as unchanged.
        return oldItem.msgType == newItem.msgType
                && oldItem.status == newItem.status
    }

    override fun getChangePayload(oldItem: MessageInfo, newItem: MessageInfo): Any? {
        if (oldItem.msgType == MessageInfo.MSG_TYPE_EVALUATE) {
            return super.getChangePayload(oldItem, newItem)
        }
        // Example: same type with status 1 becoming 2 gives a Bundle with "status"=2; a type
        // change alone leaves it empty and falls back to super.
        val diff = Bundle()
        if (oldItem.status != newItem.status) {
            diff.putInt("status", newItem.status)
        }

        return if (diff.size() > 0) diff else super.getChangePayload(oldItem, newItem)
    }
}
