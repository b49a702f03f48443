/*
 * Shows one doctor's schedule as a list of days, with a morning and an afternoon cell for each
 * day. The list entries are the per-day schedule objects; binding reads the day label and date and
 * the status of the first two half-day entries, and styles each cell as available or unavailable.
 * Tapping an available cell passes that half-day object to the `click` lambda given to the
 * constructor, and tapping an unavailable cell does nothing. `ListAdapter` diffs each new list
 * against the old one through `diffCallback`.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorPaiBanBean
import com.selrero.perfectdoc.databinding.ItemDoctorPaiBanLayoutBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class DoctorPaiBanAdapter(val click: (showType: DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData.DayData.NoonData) -> Unit) :
    ListAdapter<DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData,
            DoctorPaiBanAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use full equality, so an item whose contents change counts as a different
         * item rather than as an update of the same one.
         */
        val diffCallback: DiffUtil.ItemCallback<DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData> =
            object : DiffUtil.ItemCallback<DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData>() {
                override fun areContentsTheSame(
                    oldItem: DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData,
                    newItem: DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData,
                    newItem: DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: DoctorPaiBanAdapter.ViewHolder, position: Int
    ) {
        holder.binding.run {
            val item = getItem(position)
            tvWeek.text = item.visit_week
            // Keeps the characters from index 5 onward; a date string shorter than 5 characters
            // throws here.
            tvDate.text = item.visit_time.substring(5)
            // Index 0 drives the morning cell and index 1 the afternoon cell, so every day needs
            // at least two entries in `paiban_day_list`. Only status "1" counts as bookable; any
            // other value, including an empty one, gets the unavailable style.
            if(item.paiban_day_list[0].visit_noon_paiban.status == "1") {
                tvAm.text = "有号"
                tvAm.setTextColor(ContextCompat.getColor(MSApplication.mContext, R.color.color_ffffff))
                tvAm.setBackgroundResource(R.drawable.bg_1e6fff_6)
            } else {
                tvAm.text = "无号"
                tvAm.setTextColor(ContextCompat.getColor(MSApplication.mContext, R.color.color_999999))
                tvAm.setBackgroundResource(R.drawable.bg_f9f9f8_6)
            }
            if(item.paiban_day_list[1].visit_noon_paiban.status == "1") {
                tvPm.text = "有号"
                tvPm.setTextColor(ContextCompat.getColor(MSApplication.mContext, R.color.color_ffffff))
                tvPm.setBackgroundResource(R.drawable.bg_1e6fff_6)
            } else {
                tvPm.text = "无号"
                tvPm.setTextColor(ContextCompat.getColor(MSApplication.mContext, R.color.color_999999))
                tvPm.setBackgroundResource(R.drawable.bg_f9f9f8_6)
            }
            // The status is checked again when the cell is tapped, against the `item` captured at
            // bind time. This keeps taps on unavailable cells from reaching `click`.
            tvAm.noFastClickListener {
                if(item.paiban_day_list[0].visit_noon_paiban.status == "1") {
                    click(item.paiban_day_list[0].visit_noon_paiban)
                }
            }
            tvPm.noFastClickListener {
                if(item.paiban_day_list[1].visit_noon_paiban.status == "1") {
                    click(item.paiban_day_list[1].visit_noon_paiban)
                }
            }
        }
    }

    /**
     * The constructor is private, so holders are built only through `create`.
     */
    class ViewHolder private constructor(val binding: ItemDoctorPaiBanLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates with `attachToRoot` set to false because RecyclerView attaches the row
             * itself; `parent` is still passed so the layout params are resolved.
             */
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemDoctorPaiBanLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }
}
