/*
 * Lists medical records. Each row shows the formatted create_time, the interrogation_name, and
 * doctor_name, hospital and skeshi_text joined by spaces. A tap on a row calls itemClick with the
 * view, that record and its position.
 */
package com.selrero.perfectdoc.app.me.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.MedicalRecordBean
import com.selrero.perfectdoc.utils.TimeFormatUtils

class MedicalRecordAdapter(
    data: MutableList<MedicalRecordBean.MedicalRecordList>,
    val itemClick: (view: View, listBean: MedicalRecordBean.MedicalRecordList, position: Int) -> Unit
) : RecyclerView.Adapter<MedicalRecordAdapter.ViewHolder>() {

    /**
     * This is the caller's mutable list itself, so adding to it and then notifying the adapter
     * shows the new rows.
     */
    val items = data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext = holder.itemView.context
        val mData = items[position]
        holder.dateView.text = TimeFormatUtils.formatTime(mData.create_time)
        holder.patientNameView.text = mData.interrogation_name
        // The string template writes the word null for any of these fields that is null, and it
        // keeps both spaces when a field is empty.
        holder.doctorInfoView.text =
            "${mData.doctor_name} ${mData.hospital} ${mData.skeshi_text}"
        // The record and position are captured at bind time and handed to the callback unchanged.
        holder.itemView.setOnClickListener { view -> itemClick(view, mData, position) }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_medical_record_layout, parent, false)
        return ViewHolder(inflate)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        val patientNameView: TextView = itemView.findViewById(R.id.tv_patient_name)
        val doctorInfoView: TextView = itemView.findViewById(R.id.tv_doctor_info)
    }

}
