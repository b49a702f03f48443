/*
 * Shows cart medicines in a ListAdapter. Each row shows an image, a title with a type icon, an
 * indication line, stock, price and minus/plus quantity buttons. The minus and plus handlers
 * change number directly on the bound MedicinesBean. They save the change through
 * CartOps.updateMedicine, or remove the item with CartOps.removeMedicine after a confirm dialog
 * hosted by activity, and then call click. updateQuantityIcons grays the buttons at the lower
 * bound of 1 and at the stock limit. submitList copies the incoming list before diffing.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RImageView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.ItemDrugsListLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.SpanUtils
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 展示药品列表：阿司匹林
 * 适应症：术后镇疼
 * 360粒装 （360粒/盒 20盒/件）
 * 库存：剩余xxx件
 * ¥x.x/件
 * - [数量] +
 */
class MedicineListAdapter(private val activity: BaseActivity ,val click:(view: View,item: MedicinesBean, position: Int) -> Unit) :
    ListAdapter<MedicinesBean, MedicineListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * areItemsTheSame uses equals, and areContentsTheSame is always false. As a result, every
         * item that is matched after a submit is rebound, which also shows in-place changes to
         * number.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MedicinesBean>() {
            override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MedicinesBean,
                newItem: MedicinesBean
            ): Boolean {
                return false
            }
        }
    }

    override fun submitList(list: MutableList<MedicinesBean>?) {
        // ListAdapter ignores a resubmitted list instance that is identical to the current one.
        // Copying into a new ArrayList makes a caller's mutated list still trigger a diff.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val context = holder.itemView.context
        // The bean returned here is the one the click handlers below capture and change.
        val item = getItem(i)
        holder.binding.let {
            // 1. 使用yx_imageloader库加载药品图片
            ImageLoader.load(
                context, ImageRequestBuilder.builder()
                    .url(item.m_image)
                    .into(it.itemPicIv)
                    .build()
            )
            val spanTitleName = SpanUtils.with(it.itemTitleTv)
            // The layer is reset to hidden first so that a recycled row from type "4" does not
            // keep showing it.
            it.ivChufangDrugLayer.isVisible = false
            // Types "1", "2" and "4" each prepend their own drawable with a 4dp margin, and only
            // "4" also shows the layer. Other values get no icon.
            when(item.chufang_type){
                "1"->spanTitleName.appendImage(R.drawable.ic_yl_drugs_list_un_chufang_icon,ImageSpan.ALIGN_CENTER)
                    .setImageMargin(SizeUtils.dp2px(4f))
                "2"->spanTitleName.appendImage(R.drawable.ic_yl_drugs_list_un_chufang_green_icon,ImageSpan.ALIGN_CENTER)
                    .setImageMargin(SizeUtils.dp2px(4f))
                "4"->{
                    spanTitleName.appendImage(R.drawable.ic_yl_drugs_list_chufang_icon,ImageSpan.ALIGN_CENTER)
                        .setImageMargin(SizeUtils.dp2px(4f))
                    it.ivChufangDrugLayer.isVisible = true
                }
            }
            // The name, specification and business_name follow the icon, separated by spaces.
            spanTitleName.append("${item.name} ${item.specification} ${item.business_name}")
                .create()
            // 2. 使用适应症项信息
            if (!item.indication.isNullOrEmpty()) {
                it.itemDrugIndicationTv.visibility = View.VISIBLE
                // Types "3" and "0" label the text as a product description, and every other type
                // labels it as an indication.
                it.itemDrugIndicationTv.text = if ("3" == item.chufang_type || "0" == item.chufang_type){
                    "产品说明：${item.indication}"
                }else{
                    "适应症：${item.indication}"
                }
            }else{
                it.itemDrugIndicationTv.visibility = View.GONE
            }
            // 3. 使用库存项信息
            it.itemQuantityTv.text = "库存：剩余 ${item.quantity}${item.cover}"
            // 4. 使用价格项相关信息
            it.itemPriceTv.text = item.price ?: ""
            // 5. 使用数量项相关信息
            it.numEt.setText(item.number ?: "")
            // If number or quantity is missing or not numeric, each falls back to 1.
            val curValue = item.number?.toIntOrNull() ?: 1
            it.let { ui ->
                updateQuantityIcons(curValue, ui.reduceIv, ui.plusIv, item.quantity?.toIntOrNull() ?: 1)
            }
            // 6. 控制展示开处方按钮
            it.itemAddDrugTv.isVisible = false
            it.itemNumControlCl.isVisible = true
            // Empty stock, "0" or the literal text "null" counts as out of stock, which gives a
            // gray background and shows shadowTv. Otherwise the background is blue and the shadow
            // is hidden.
            if (item.quantity.isNullOrEmpty() || "0" == item.quantity || "null" == item.quantity) {
                it.itemAddDrugTv.helper.setTextColorNormal(Color.WHITE)
                it.itemAddDrugTv.helper.setBackgroundColorNormal(ContextCompat.getColor(context,R.color.color_d0d0d0))
                it.shadowTv.isVisible = true
            } else {
                it.itemAddDrugTv.helper.setTextColorNormal(Color.WHITE)
                it.itemAddDrugTv.helper.setBackgroundColorNormal(ContextCompat.getColor(context,R.color.color_1e6fff))
                it.shadowTv.isVisible = false
            }
            // The handler reads the current count from the bean, not from numEt.
            it.reduceIv.noFastClickListener(100) { val view = it.reduceIv
                var value = item.number?.toIntOrNull() ?: 1
                value -= 1
                // Decrementing from 1 would reach 0, so deletion is confirmed first. On confirm,
                // the item is removed by medicine_id, using "" when that is null, and click is
                // called. number itself is left unchanged.
                if (value < 1) {
                    DialogUtils.showConfirmDialog(
                        activity,
                        content = "确定删除",
                        confirmText = "确定",
                        cancelText = "取消",
                        confirmClickCallBack = {
                            CartOps.removeMedicine(item.medicine_id ?: "")
                            it.numEt.setText(item.number ?: "")
                            this.click(view,item,i)
                        }
                    )
                    // The value is reset to 1 so the icons below keep showing the minimum state
                    // while the dialog is open.
                    value = 1;
                }else{
                    // For counts above 1, the new count is stored on the bean, saved, shown and
                    // then reported.
                    item.number = value.toString()
                    CartOps.updateMedicine(item)
                    it.numEt.setText(item.number ?: "")
                    this.click(view,item,i)
                }
                updateQuantityIcons(value, it.reduceIv, it.plusIv, item.quantity?.toIntOrNull() ?: 1)
            }
            it.plusIv.noFastClickListener(100) { val view = it.plusIv
                var value = item.number?.toIntOrNull() ?: 1
                value += 1
                // The plus icon is reset to active here, and the updateQuantityIcons call below
                // may gray it again.
                it.plusIv.setImageResource(R.drawable.plus_icon)
                val max = item.quantity?.toIntOrNull() ?: 1
                // For example, with a stock of 5 and a number of 5, the value becomes 6, so a
                // toast appears and the value is clamped to 5. With a stock of "0", the limit is 0
                // and the value is clamped to 0, which coerceAtLeast raises to 1.
                if (value > max) {
                    ToastUtils.showToast("库存不足")
                    value = (item.quantity?.toIntOrNull() ?: 1).coerceAtLeast(1)
                }
                item.number = value.toString()
                it.numEt.setText(item.number ?: "")
                // Unlike the minus branch, this branch saves the number even when it was clamped.
                CartOps.updateMedicine(item)
                updateQuantityIcons(value, it.reduceIv, it.plusIv, item.quantity?.toIntOrNull() ?: 1)
                // click runs only after the bean has been updated and saved.
                this.click(view,item,i)
            }
        }
    }

    /**
     * The constructor is private, so holders can only be built through create, which inflates the
     * binding without attaching it.
     */
    class ViewHolder private constructor(val binding: ItemDrugsListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemDrugsListLayoutBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }

        }
    }

    /**
     * 更新加减号图标
     */
    private fun updateQuantityIcons(currentValue: Int, reduceIv: RImageView, plusIv: RImageView, maxQuantity: Int) {
        // 更新减号按钮图标
        if (currentValue == 1) {
            // The minus icon is gray only when the value is exactly 1.
            reduceIv.setImageResource(R.drawable.minus_gray_icon)
        } else {
            reduceIv.setImageResource(R.drawable.minus_icon)
        }

        // 更新加号按钮图标
        if (currentValue >= maxQuantity) {
            // The plus icon is gray once the value reaches the limit, for example 3 with a stock
            // of 3.
            plusIv.setImageResource(R.drawable.plus_gray_icon)
        } else {
            plusIv.setImageResource(R.drawable.plus_icon)
        }
    }
}
