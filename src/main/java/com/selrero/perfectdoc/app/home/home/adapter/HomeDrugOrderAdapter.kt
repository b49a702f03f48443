/*
 * Supplies a single vlayout row with an order button and a more-medicine link, and both report
 * clicks through OnOrderClickListener. Margins are converted from dp to pixels once in init and
 * applied through the LinearLayoutHelper. Both click handlers are attached on each bind. The
 * listener can be set before or after binding, because the handlers read it only when a click
 * happens.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.DisplayUtils

class HomeDrugOrderAdapter(context: Context) : DelegateAdapter.Adapter<HomeDrugOrderAdapter.ViewHolder>() {

    var context: Context = context
    private var listener: OnOrderClickListener? = null
    private var spacing: Int = 0
    private var bottomMargin: Int = 0
    private var defaultPadding = 0

    /**
     * Shared by every bind; it reads listener at click time, so a null listener makes the click a
     * no-op.
     */
    private val onOrderClickListener = View.OnClickListener{
        listener?.onMoreMedicineClick()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var orderButton: ImageView = itemView.findViewById(R.id.home_drug_order_btn)
        var moreMedicine: TextView = itemView.findViewById(R.id.home_more_medicine)
    }

    init {
        spacing = DisplayUtils.dp2px(context, 12f)
        bottomMargin = DisplayUtils.dp2px(context, 20f)
        defaultPadding = DisplayUtils.dp2px(context, 12f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_home_drug_order_lay, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new lambda is created on each bind, unlike the shared handler used for moreMedicine;
        // it also reads listener only when clicked.
        holder.orderButton.setOnClickListener { listener?.onOrderButtonClick() }
        holder.moreMedicine.setOnClickListener(onOrderClickListener)
    }

    /**
     * Applies 12dp left and right margins and a 20dp bottom margin, using the pixel values
     * computed in init.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        helper.setMarginLeft(spacing)
        helper.setMarginRight(spacing)
        helper.setMarginBottom(bottomMargin)
        return helper
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun setListener(onItemClickListener: OnOrderClickListener) {
        this.listener = onItemClickListener
    }

    override fun getItemViewType(position: Int): Int {
        // A fixed view type for the adapter's one item.
        return 8
    }

    interface OnOrderClickListener {
        fun onMoreMedicineClick()

        fun onOrderButtonClick()
    }

}
