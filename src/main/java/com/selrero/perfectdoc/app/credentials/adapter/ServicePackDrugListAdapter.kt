/*
 * Shows a pack's medicines as rows, each with an image, a title, a tag icon, an optional
 * indication line, the count and the price. A shadow text covers the row when the item is off sale
 * or its stock is below the requested number. Because holders are reused, each bind sets the
 * visibility of every optional view, so nothing from an earlier item remains. Tapping anywhere on
 * the row passes the root view, the item and its position to click. Lists from submitList are
 * copied before ListAdapter diffs them.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.ItemDrugListLayoutBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class ServicePackDrugListAdapter(
    val click: (View, MedicinesBean, Int) -> Unit
) : ListAdapter<MedicinesBean, ServicePackDrugListAdapter.ViewHolder>(diffCallback) {

    class ViewHolder private constructor(
        val binding: ItemDrugListLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDrugListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<MedicinesBean>() {
            override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return oldItem == newItem
            }

            // Always false, so every item that areItemsTheSame matches is still rebound on each
            // submit.
            override fun areContentsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean) = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = getItem(position)
        holder.binding.apply {

            // 当前商品下架或库存不足 遮罩层
            try {
                // quantity and number are compared as integers: quantity "3" with number "5" gives
                // 3 < 5, so the row shows the stock text. A null field makes the double-bang
                // operator throw and a non-numeric one makes toInt throw; both are caught below.
                if (item.line_status == "-1" || item.quantity!!.toInt() < item.number!!.toInt()) {
                    if (item.line_status == "-1") {
                        shadowTv.text = "很抱歉，该商品已下架"
                    } else if (item.quantity!!.toInt() < item.number!!.toInt()) {
                        shadowTv.text = "库存不足"
                    }
                    shadowTv.isVisible = true
                } else {
                    shadowTv.isGone = true
                }
            } catch (throwable: Throwable) {
                // 数量无法解析时隐藏遮罩层
                shadowTv.isGone = true
            }

            // These two are reset on each bind rather than only set in the layout, because a
            // recycled holder can arrive in any state.
            itemQuantityTv.isGone = true
            itemDrugNumTv.isVisible = true

            // m_image is used when set, and head_pic_url is the fallback when it is null or empty.
            ImageLoader.load(
                context,
                ImageRequestBuilder.newRequestBuilder().url(if (item.m_image.isNullOrEmpty()) item.head_pic_url else item.m_image)
                    .into(itemPicIv).build()
            )
            // The leading space characters stay only when the tag icon is shown; the branches
            // below that hide the tag rewrite the title without them.
            itemTitleTv.text = "\u3000\u3000\u2000${item.name?.trim()} ${item.specification}${item.business_name}"
            itemDrugTagIv.isVisible = true
            icRxObscuration.isGone = true
            // "1" and "2" each pick a different tag icon; "4" shows icRxObscuration in place of
            // the tag; any other value, including null, hides the tag.
            when (item.chufang_type) {
                "1" -> {
                    itemDrugTagIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                }
                "2" -> {
                    itemDrugTagIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                }
                "4" -> {
                    itemDrugTagIv.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                    icRxObscuration.isVisible = true
                    itemDrugTagIv.isGone = true
                    itemTitleTv.text = "${item.name?.trim()} ${item.specification}${item.business_name}"
                }
                else -> {
                    itemDrugTagIv.isGone = true
                    itemTitleTv.text = "${item.name?.trim()} ${item.specification}${item.business_name}"
                }
            }
            if (!item.indication.isNullOrEmpty()) {
                itemDrugIndicationTv.isVisible = true
                itemDrugIndicationTv.text =
                    if (item.chufang_type == "3" || item.chufang_type == "0") "产品说明：${item.indication}" else "适应症：${item.indication}"
            } else {
                itemDrugIndicationTv.isGone = true
            }
            itemDrugNumTv.text = "x${item.number}"
            itemPriceTv.text = item.price ?: ""
            // The item and position are captured at bind time, so a tap reports what was bound
            // then.
            root.noFastClickListener {
                click.invoke(root, item, position)
            }
        }
    }

    /**
     * Copies the list so that a list submitted again after being changed is still diffed, since
     * ListAdapter ignores the same instance it already holds.
     */
    override fun submitList(list: MutableList<MedicinesBean>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
