/*
 * Adds one fixed block to the vlayout home list: it inflates a static layout, binds no data and
 * places it with a default LinearLayoutHelper.
 */
package com.selrero.perfectdoc.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R

class HomeDrugAdapter : DelegateAdapter.Adapter<HomeDrugAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_drug_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed view type for the single item that getItemCount reports.
        return 7
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * There is nothing to bind, so the inflated layout shows as it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
