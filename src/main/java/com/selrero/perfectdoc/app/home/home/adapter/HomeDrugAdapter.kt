/*
 * Adds one static row, inflated from adapter_home_drug_lay, to a vlayout DelegateAdapter, with no
 * data binding and no margins.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R

class HomeDrugAdapter : DelegateAdapter.Adapter<HomeDrugAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_home_drug_lay, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing is bound here; the row's content comes entirely from its layout file.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * A fixed view type returned for the adapter's single position.
     */
    override fun getItemViewType(position: Int): Int {
        return 7
    }
}
