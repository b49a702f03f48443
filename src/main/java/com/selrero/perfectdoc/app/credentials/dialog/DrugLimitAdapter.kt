/*
 * Binds MedicinesBean items into rows that show a picture, the product title and the maximum
 * appointment count, for the list in DrugLimitDialog. Each submitted list is copied before
 * diffing, and rows are matched by plain equality.
 */
package com.selrero.perfectdoc.app.credentials.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.AdapterDrugLimitLayoutBinding
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class DrugLimitAdapter :
    ListAdapter<MedicinesBean, DrugLimitAdapter.ViewHolder>(diffCallback) {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.also {
            // A null picture url is swapped for an empty string before the image request is built,
            // because the builder takes a non-null url.
            ImageLoader.load(holder.itemView.context, ImageRequestBuilder.limitBuilder().url(item.head_pic_url ?: "")
                .mode(2).into(it.itemDrugIv).build())
            it.itemDrugName.text = item.product_title
            it.itemDrugNum.text = "最大预约量为${item.max_appointment_number}"
        }
    }

    /**
     * The copy matters because ListAdapter ignores a resubmit of the same list instance, so edits
     * to the caller's list would otherwise never reach the screen.
     */
    override fun submitList(list: MutableList<MedicinesBean>?) {
        super.submitList(if (list == null) null else ArrayList(list))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Rows can only be built through create, which inflates with attachToParent false because
     * RecyclerView adds the view itself.
     */
    class ViewHolder private constructor(val binding: AdapterDrugLimitLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Creator {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterDrugLimitLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Using equals for both checks means any change in the compared fields shows up as a
         * remove plus insert, not an in-place update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MedicinesBean>() {
            override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return oldItem == newItem
            }

        }
    }
}
