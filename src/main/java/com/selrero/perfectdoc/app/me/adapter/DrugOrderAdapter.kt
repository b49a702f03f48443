/*
 * Provides RecyclerView rows for drug orders: onCreateViewHolder inflates adapter_order_drug, and
 * ViewHolder looks up the order time, status, doctor, patient, description, price, tips and
 * inquiry views once.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R

class DrugOrderAdapter : RecyclerView.Adapter<DrugOrderAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_order_drug, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each view is resolved once per holder here, so binding can set them without repeated
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderTime: TextView = itemView.findViewById(R.id.tv_order_time)
        val orderStatus: TextView = itemView.findViewById(R.id.tv_order_status)
        val doctorInfo: TextView = itemView.findViewById(R.id.tv_doctor_info)
        val patientInfo: TextView = itemView.findViewById(R.id.tv_patient_info)
        val diseaseDescription: TextView = itemView.findViewById(R.id.tv_disease_description)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val orderTips: TextView = itemView.findViewById(R.id.tv_order_tips)
        val toInquiry: TextView = itemView.findViewById(R.id.tv_to_inquiry)
    }
}
