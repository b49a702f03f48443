/*
 * Lists finished consultation orders for selection. Each row shows a type title and icon chosen
 * from a string code, the patient's name, sex and age, the case description and the formatted
 * creation time. Submitted lists are diffed with item equality. A debounced row tap reports the
 * item and its current adapter position to the callback given at construction.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.FinishOrderItem
import com.selrero.perfectdoc.databinding.ItemChoiceFinishOrderBinding
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class FinishOrderAdapter(
    val itemClickListener: (FinishOrderItem, Int) -> Unit,
) : ListAdapter<FinishOrderItem, FinishOrderAdapter.ViewHolder>(diffCallback) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding


        item?.let {
            // The type code is compared as a string, and only "0" to "7" set the title and icon.
            // Even codes are the normal and odd codes the express variant of image-text, video,
            // phone and report services. A null code or any other value skips this block.
            item.isDirectional?.let {
                when (it) {
                    "2" -> {
                        binding.tvTitle.text = "视频咨询"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_video)
                    }
                    "3" -> {
                        binding.tvTitle.text = "极速视频问诊"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_video)
                    }
                    "4" -> {
                        binding.tvTitle.text = "电话咨询"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_call)
                    }
                    "5" -> {
                        binding.tvTitle.text = "极速电话问诊"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_call)
                    }
                    "0" -> {
                        binding.tvTitle.text = "图文咨询"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_image_text)
                    }
                    "1" -> {
                        binding.tvTitle.text = "极速图文问诊"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_image_text)
                    }
                    "6" -> {
                        binding.tvTitle.text = "报告解读"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_image_text_report)
                    }
                    "7" -> {
                        binding.tvTitle.text = "极速图文报告解读"
                        binding.ivType.setImageResource(R.drawable.ic_finish_order_image_text_report)
                    }
                }
            }


            // Sex code "1" maps to 男, "2" to 女 and anything else to an empty string. So name "X",
            // sex "2", age "30" gives "X 女 30", while an unknown sex leaves two spaces between
            // name and age.
            binding.tvUserSexAge.text =
                "${it.patientName} ${if (it.patientSex == "1") "男" else if (it.patientSex == "2") "女" else ""} ${it.patientAge}"
            binding.tvDesc.text = it.caseDescription ?: ""
            // Null, blank and "0" timestamps leave the time text as it was. Any other value is
            // parsed with toLong, so it must be a numeric string.
            if (!it.createdAt.isNullOrBlank() && it.createdAt != "0") {
                binding.tvTime.text = TimeFormatUtils.formatTime(it.createdAt!!.toLong())
            }

            // bindingAdapterPosition is read at tap time rather than bind time, so the callback
            // gets the row's position after later list changes.
            holder.itemView.noFastClickListener {
                itemClickListener(item, holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding: ItemChoiceFinishOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {

                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemChoiceFinishOrderBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Both checks use full equality, so an item whose fields change is treated as a different
         * item rather than an updated one.
         */
        val diffCallback = object : DiffUtil.ItemCallback<FinishOrderItem>() {
            override fun areItemsTheSame(
                oldItem: FinishOrderItem,
                newItem: FinishOrderItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FinishOrderItem,
                newItem: FinishOrderItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
