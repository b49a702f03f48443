/*
 * Shows drug service items as rows of one panel: the first row carries the section title and
 * rounded top corners, and the last row carries rounded bottom corners. Closed services hide the
 * price and lose their click listener. Opened Optimization services turn a numeric price into a
 * count badge capped at "99+", and other opened services show the price text. Taps on opened rows
 * reach the click lambda with the row view, the item and its current adapter position. Submitted
 * lists are diffed by diffCallback.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageDrugServiceBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.radius8
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 说明：药品服务适配器
 *
 */
class DoctorHomepageDrugServiceAdapter(
    val click: (View, DoctorServiceBean, Int) -> Unit
) :
    ListAdapter<DoctorServiceBean, DoctorHomepageDrugServiceAdapter.ViewHolder>(diffCallback) {

    /**
     * ViewHolder描述一个元素视图并且包含为列表中的每个子元素绑定数据的信息
     */
    class ViewHolder private constructor(val binding: ItemDoctorHomepageDrugServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * 关联视图和ViewHolder
             *
             * @param parent parent view
             * @return data ViewHolder
             */
            fun create(parent: ViewGroup): ViewHolder {
                // The inflated row is not attached to its parent here; RecyclerView adds it when
                // the holder is used.
                val binding = ItemDoctorHomepageDrugServiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.binding.root.context
        holder.binding.apply {
            // 服务图片
            ivServiceImage.setImageResource(data.image)
            // 服务标题
            tvServiceTitle.text = data.title
            // 服务介绍
            tvServiceContent.text = data.content
            // 服务价格
            tvServicePrice.text = data.price
            // 是否展示服务价格或者未开通
            rtvProductNum.visibility = View.GONE
            // The badge was hidden just above, so it only reappears for an opened Optimization
            // item with a positive integer price.
            if (!data.status) {// 未开通
                // 服务价格
                rtvProductNum.visibility = View.GONE
                tvServicePrice.visibility = View.GONE
                // 未开通
                rtvClose.visibility = View.VISIBLE
                // The listener is cleared because a recycled view may still hold the listener of
                // an opened item.
                rlViewService.setOnClickListener(null)
            } else {
                // For Optimization items the price field is read as a count: "5" clears the price
                // text and shows badge "5", "150" shows "99+", "0" clears the text with no badge,
                // and a non-integer value stays as the visible price.
                if (data.type == DoctorServiceBean.ServiceType.Optimization) {
                    tvServicePrice.visibility = View.VISIBLE
                    if (data.price.toIntOrNull() != null) {
                        // 服务价格
                        tvServicePrice.text = ""
                        if ((data.price.toInt()) > 0) {
                            rtvProductNum.visibility = View.VISIBLE
                            rtvProductNum.text = if (data.price.toInt() > 99) "99+" else data.price
                        }
                    }
                } else {
                    // 服务单价
                    tvServicePrice.visibility = View.VISIBLE
                }
                rtvClose.visibility = View.GONE
                // 服务列表点击事件
                rlViewService.noFastClickListener {
                    // bindingAdapterPosition is read at tap time, so it reflects moves made after
                    // binding.
                    click(rlViewService, data, holder.bindingAdapterPosition)
                }
            }
            // 是否展示服务标题
            tvServiceTotalTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
            // 每条数据的间距
            val layoutParams =
                layoutItem.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = DensityUtils.dp2px(context, if (position == 0) 10f else 0f)
            layoutItem.layoutParams = layoutParams
            // All four corners are reset first because the holder may have been a first or last
            // row before; a single-item list gets all four corners rounded.
            layoutItem.helper.apply {
                setCornerRadiusTopLeft(0f)
                setCornerRadiusTopRight(0f)
                setCornerRadiusBottomLeft(0f)
                setCornerRadiusBottomRight(0f)
                if (position == 0) {
                    setCornerRadiusTopLeft(radius8)
                    setCornerRadiusTopRight(radius8)
                }
                // currentList.size - 1 identifies the last row in the list bound at this time.
                if (position == currentList.size - 1) {
                    setCornerRadiusBottomLeft(radius8)
                    setCornerRadiusBottomRight(radius8)
                }
            }
        }
    }

    companion object DrugAdapterCompanion {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                // areContentsTheSame is only reached once the same equals has already returned
                // true, so it always reports unchanged contents.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
