/*
 * Shows appointment service cards from a list of DoctorServiceBean, highlighting at most one
 * selected card and showing an invite block for services that are not yet opened. ListAdapter
 * diffs each submitted list with diffCallback, onCreateViewHolder inflates a card through
 * ViewHolder.create, and onBindViewHolder fills it from getItem. selectedPosition is shared
 * between its setter and binding: the setter notifies the old and new positions, and binding
 * compares against it to pick colors and the marker. Taps on the card and on the invite link are
 * passed to the click lambda with the view, item and a position.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageAppointmentServiceBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 说明：预约服务适配器
 *
 */
class DoctorHomepageAppointmentServiceAdapter(
    val click: (View, DoctorServiceBean, Int) -> Unit
) :
    ListAdapter<DoctorServiceBean, DoctorHomepageAppointmentServiceAdapter.ViewHolder>(diffCallback) {
    // 选中位置，变更时刷新旧的和新的选中项
    var selectedPosition = -1
        set(value) {
            // The old value is read before it is overwritten so that card can be rebound without
            // its highlight; for example, changing from 2 to 5 rebinds items 2 and 5 only.
            val oldPosition = field
            field = value
            // -1 means nothing is selected, so there is no item to refresh.
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            if (field != -1) {
                notifyItemChanged(field)
            }
        }

    /**
     * ViewHolder描述一个元素视图并且包含为列表中的每个子元素绑定数据的信息
     */
    class ViewHolder private constructor(val binding: ItemDoctorHomepageAppointmentServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * 关联视图和ViewHolder
             *
             * @param parent parent view
             * @return data ViewHolder
             */
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the item view itself; the
                // private constructor means holders are only built here.
                val binding = ItemDoctorHomepageAppointmentServiceBinding.inflate(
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

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.binding.root.context
        val viewBinding = holder.binding
        viewBinding.apply {
            // 服务图片
            ivServiceImage.setImageResource(data.image)
            // 服务标题
            tvServiceTitle.text = data.title
            // 服务介绍
            tvServiceContent.text = data.content
            // 服务单价
            tvServicePrice.text = data.price
            // Because the setter rebinds both the old and the new position, only the card whose
            // bind position equals selectedPosition keeps the blue border, light background and
            // marker.
            if (selectedPosition == position) {
                rlViewService.helper.setBorderColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.color_B6CEFF
                    )
                )
                rlViewService.helper.setBackgroundColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FBFDFF
                    )
                )
                viewServiceSelected.visibility = View.VISIBLE
            } else {
                rlViewService.helper.setBorderColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.color_f5f5f5
                    )
                )
                rlViewService.helper.setBackgroundColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ffffff
                    )
                )
                viewServiceSelected.visibility = View.GONE
            }
            // status false means not opened: the invite block is shown, the price is hidden and
            // the close label is shown; for example, leaveCount 3 gives the text "3人留言邀请开通".
            if (!data.status) {// 未开通
                llStatusClosed.visibility = View.VISIBLE
                // 预约人数
                tvInviteText.text = data.leaveCount.toString() + "人留言邀请开通"
                // 查看邀请
                tvLookInvite.noFastClickListener {
                    // This passes the position captured at bind time, while the card click below
                    // reads bindingAdapterPosition when the tap happens.
                    click(tvLookInvite, data, position)
                }
                // 服务价格
                tvServicePrice.visibility = View.GONE
                // 未开通
                rtvClose.visibility = View.VISIBLE
            } else {
                // Holders are recycled, so an opened item must undo every visibility that a closed
                // item may have set on this view.
                llStatusClosed.visibility = View.GONE
                tvServicePrice.visibility = View.VISIBLE
                rtvClose.visibility = View.GONE
            }
            // 预约服务
            rlViewService.noFastClickListener {
                click(rlViewService, data, holder.bindingAdapterPosition)
            }
            // 每条数据的间距
            val layoutParams =
                layoutItem.layoutParams as RecyclerView.LayoutParams
            // Only the first card gets a 10dp top gap; other positions are set back to 0 because a
            // recycled view may still carry the first card's margin.
            layoutParams.topMargin = DensityUtils.dp2px(context, if (position == 0) 10f else 0f)
            layoutItem.layoutParams = layoutParams
        }
    }

    companion object AppointmentAdapterCompanion {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                // Both checks use the same equals, so DiffUtil only calls areContentsTheSame for
                // items that are already equal, and it returns true there.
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
