/*
 * Builds rows for a RecyclerView of phone orders. onCreateViewHolder inflates adapter_order_phone
 * for each new row. The nested ViewHolder then looks up that row's eight TextViews once, so later
 * binding can set them without calling findViewById again. The adapter holds no data of its own.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R

class PhoneOrderAdapter :RecyclerView.Adapter<PhoneOrderAdapter.ViewHolder>(){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Passing parent with attachToRoot false lets the row layout use its own layout params,
        // while RecyclerView still decides when the row is attached.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_order_phone, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.tv_order_time)
        val statusView: TextView = itemView.findViewById(R.id.tv_order_status)
        val doctorInfoView: TextView = itemView.findViewById(R.id.tv_doctor_info)
        val patientInfoView: TextView = itemView.findViewById(R.id.tv_patient_info)
        val diseaseView: TextView = itemView.findViewById(R.id.tv_disease_description)
        val priceView: TextView = itemView.findViewById(R.id.tv_price)
        val tipsView: TextView = itemView.findViewById(R.id.tv_order_tips)
        val inquiryView: TextView = itemView.findViewById(R.id.tv_to_inquiry)
    }

}
