/*
 * Shows a doctor's services as RecyclerView rows, and ListAdapter compares each submitted list
 * with diffCallback. Every bind copies image, title, content and price from a DoctorServiceBean
 * and resets the optional views. It then picks the selected styling and a layout for the service
 * type. Taps on the whole row, or on the invite link of a closed service, go to the click lambda
 * with the tapped view, the item and its current adapter position. The caller can tell the two
 * taps apart by the view it receives.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageServiceBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 *@desc：医生主页服务项的适配器
 */
class DoctorHomepageServiceAdapter(private val click: (View, DoctorServiceBean, Int) -> Unit) :
    ListAdapter<DoctorServiceBean, DoctorHomepageServiceAdapter.ViewHolder>(diffCallback) {

    /**
     * The selected background and marker apply only to checked items whose type is neither
     * PharmacyOnline nor Optimization. Those two types always get the plain background.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            ivServiceImage.setImageResource(item.image)
            tvServiceTitle.text = item.title
            tvServiceContent.text = item.content
            tvServicePrice.text = item.price
            // Rows are recycled, so the badge, selected marker, details panel and closed overlay are
            // hidden first and each branch below turns on only what it needs.
            rtvProductNum.isVisible = false
            viewServiceSelected.isVisible = false
            viewServiceChecked.isVisible = false
            llStatusClosed.isVisible = false
            if (item.checked && item.type != DoctorServiceBean.ServiceType.PharmacyOnline && item.type != DoctorServiceBean.ServiceType.Optimization) {
                rlViewService.setBackgroundResource(R.drawable.bg_doctor_consut_selected)
                viewServiceSelected.isVisible = true
            } else {
                rlViewService.setBackgroundResource(R.drawable.bg_round_rectangle_ffffff_8dp)
                viewServiceChecked.isVisible = false
            }
            when (item.type) {
                is DoctorServiceBean.ServiceType.Optimization -> {
                    viewServiceChecked.isVisible = false
                    // For Optimization, a price that parses as an Int is a count. The price text
                    // is cleared and the badge shows the count, capped so 150 shows "99+" and 42
                    // shows "42". A price like "12.5" keeps its price text and shows no badge.
                    item.price.toIntOrNull()?.let {
                        tvServicePrice.text = ""
                        rtvProductNum.isVisible = true
                        rtvProductNum.text = if (item.price.toInt() > 99) "99+" else item.price
                    }
                }
                is DoctorServiceBean.ServiceType.Video -> {}
                is DoctorServiceBean.ServiceType.PharmacyOnline -> {
                    viewServiceChecked.isVisible = false
                }
                is DoctorServiceBean.ServiceType.ImageText -> {
                    // Status is tested before checked. A closed service shows the overlay, the
                    // leaveCount invite text and a replacement price label even when checked. The
                    // details panel with fixed tips appears only for an open, checked service.
                    if (!item.status) {
                        llStatusClosed.isVisible = true
                        tvInviteText.text = "${item.leaveCount}人留言邀请开通"
                        tvLookInvite.noFastClickListener {
                            // bindingAdapterPosition is read at tap time, not bind time, so it
                            // follows moves made after binding. It is RecyclerView.NO_POSITION if
                            // the row is being removed.
                            click(tvLookInvite, item, holder.bindingAdapterPosition)
                        }
                        tvServicePrice.text = "未开通"
                    } else if (item.checked) {
                        viewServiceChecked.isVisible = true
                        tvSubTitle.text = "您已选择图文咨询"
                        tvTips1.text = "通过图片、文字咨询医生，最多发送20条消息，有效期24小时"
                        tvTips2.text = "24小时内医生未回复，系统将自动取消咨询并退款"
                        tvTips3.text = "医生可以根据情况处理意见、用药指导等"
                    }
                }
                is DoctorServiceBean.ServiceType.Phone -> {
                    if (!item.status) {
                        llStatusClosed.isVisible = true
                        tvInviteText.text = "${item.leaveCount}人留言邀请开通"
                        tvLookInvite.noFastClickListener {
                            click(tvLookInvite, item, holder.bindingAdapterPosition)
                        }
                        tvServicePrice.text = "未开通"
                    } else if (item.checked) {
                        viewServiceChecked.isVisible = true
                        tvSubTitle.text = "您已选择电话咨询"
                        tvTips1.text = "医生通过平台虚拟电话给您回电，通话时长为10分钟，有效期为3小时，订购后即可获得3条免费图文消息"
                        tvTips2.text = "3小时内医生未回电，系统将自动取消咨询并退款"
                        tvTips3.text = "医生可以根据情况处理意见、用药指导等"
                    }
                }
                is DoctorServiceBean.ServiceType.Appointment -> {
                    // Appointment has only the closed-state overlay and never opens the details
                    // panel, even when checked.
                    if (!item.status) {
                        llStatusClosed.isVisible = true
                        tvInviteText.text = "${item.leaveCount}人留言邀请开通"
                        tvLookInvite.noFastClickListener {
                            click(tvLookInvite, item, holder.bindingAdapterPosition)
                        }
                        tvServicePrice.text = "未开通"
                    }
                }
            }
            // Listeners are set on every bind so the lambda captures this row's current item
            // rather than one from an earlier bind of the recycled holder.
            rlViewService.noFastClickListener {
                click(rlViewService, item, holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses the same layout, so viewType is not consulted.
        return ViewHolder.create(parent)
    }

    class ViewHolder(bind: ItemDoctorHomepageServiceBinding) :
        RecyclerView.ViewHolder(bind.root) {
        val binding = bind

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The row is inflated with attachToParent false because RecyclerView attaches rows
                // itself.
                val binding = ItemDoctorHomepageServiceBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                // DiffUtil identifies rows by type alone, so two beans of the same type count as
                // the same row, whose contents are then compared.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                // If checked differs, this always returns false. Toggling selection in a new bean
                // therefore rebinds that row and updates its background and panel.
                return oldItem == newItem && oldItem.checked == newItem.checked
            }
        }
    }

}
