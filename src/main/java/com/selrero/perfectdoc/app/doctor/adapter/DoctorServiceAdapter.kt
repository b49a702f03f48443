/*
 * Renders a doctor's four service tiles (consultation, visit prescription, optimization shop,
 * appointment) for each DoctorInfoV2Bean in a list. On every bind it reads the mall switch from
 * AppointmentPrefs and the global appointment mode to decide which tiles are visible. It then
 * picks an enabled or disabled icon and caption for each tile from the bean's 0/1 flags. Taps go
 * to the click callback with the tapped tile container, the item and its position, but only for
 * tiles whose flag enables them. The view passed in is therefore what tells the four tiles apart.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.databinding.ItemDoctorServiceLayoutBinding
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.AppointmentPrefs

class DoctorServiceAdapter(
    val click: (View, DoctorInfoV2Bean, Int) -> Unit
) : ListAdapter<DoctorInfoV2Bean, DoctorServiceAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use equals, so a bean whose fields change counts as a different item.
         * DiffUtil then removes and re-inserts that row instead of rebinding it in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DoctorInfoV2Bean>() {
            override fun areItemsTheSame(oldItem: DoctorInfoV2Bean, newItem: DoctorInfoV2Bean) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DoctorInfoV2Bean, newItem: DoctorInfoV2Bean) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The mall flag is read from preferences on every bind and defaults to true when never
        // stored, so a changed value shows up the next time a row is bound.
        getItem(position).let { item ->
            val isShowMall = AppointmentPrefs.getInstance(MSApplication.mContext).getBoolean("check_mall_status", true)
            with(holder.binding) {
                // 控制商城入口是否可见
                optimizationCl.visibility = if (isShowMall) View.VISIBLE else View.GONE

                // In appointment mode the visit and appointment tiles are hidden, leaving
                // consultation and, if the mall flag allows, optimization. Visibility is set for
                // both cases so a recycled holder never keeps a previous row's state.
                visitCl.visibility = if (AppConfig.isAppointmentMode) View.GONE else View.VISIBLE
                appointmentCl.visibility = if (AppConfig.isAppointmentMode) View.GONE else View.VISIBLE

                // Consultation is enabled when any one of three flags equals 1. For example,
                // is_consult_fee 0, is_telephone_diagnosis 1 and is_live_power 0 give the enabled
                // icon, the enabled caption and a working click. The same three-flag test is
                // repeated for the caption and the listener, so all three must change together.
                consultIv.setImageResource(
                    if (item.is_consult_fee == 1 || item.is_telephone_diagnosis == 1 || item.is_live_power == 1) R.drawable.consult_dc_icon
                    else R.drawable.consult_dc_disable_icon
                )
                // Each of the other tiles depends on exactly one flag, and any value other than 1
                // selects the disabled icon.
                visitIv.setImageResource(
                    if (item.is_visit_prescribe == 1) R.drawable.visit_dc_icon
                    else R.drawable.visit_dc_disable_icon
                )
                optimizationIv.setImageResource(
                    if (item.is_lorvizo_shop == 1) R.drawable.optimization_dc_icon
                    else R.drawable.optimization_dc_disable_icon
                )
                appointmentIv.setImageResource(
                    if (item.is_registration == 1) R.drawable.appointment_dc_icon
                    else R.drawable.appointment_dc__disable_icon
                )

                // All disabled tiles share the same caption; only the enabled captions differ per
                // tile.
                consultDesc.text =
                    if (item.is_consult_fee == 1 || item.is_telephone_diagnosis == 1 || item.is_live_power == 1) "1对1问医生"
                    else "未开通"

                visitDesc.text =
                    if (item.is_visit_prescribe == 1) "申请用药"
                    else "未开通"

                optimizationDesc.text =
                    if (item.is_lorvizo_shop == 1) "用心优选"
                    else "未开通"

                appointmentDesc.text =
                    if (item.is_registration == 1) "预约线下就诊"
                    else "未开通"

                // Listeners are replaced on every bind and capture that bind's item and position.
                // A tap on a disabled tile is swallowed instead of being passed on.
                consultCl.setOnClickListener {
                    if (item.is_consult_fee == 1 || item.is_telephone_diagnosis == 1 || item.is_live_power == 1) {
                        click(it, item, position)
                    }
                }
                visitCl.setOnClickListener {
                    if (item.is_visit_prescribe == 1) {
                        click(it, item, position)
                    }
                }
                optimizationCl.setOnClickListener {
                    if (item.is_lorvizo_shop == 1) {
                        click(it, item, position)
                    }
                }
                appointmentCl.setOnClickListener {
                    if (item.is_registration == 1) {
                        click(it, item, position)
                    }
                }
            }
        }
    }

    /**
     * The private constructor forces holders to be built through create, which inflates the
     * binding with attachToRoot false as RecyclerView requires.
     */
    class ViewHolder private constructor(val binding: ItemDoctorServiceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDoctorServiceLayoutBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
