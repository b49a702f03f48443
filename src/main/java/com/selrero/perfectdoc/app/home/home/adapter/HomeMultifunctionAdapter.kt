/*
 * Renders one fixed row of seven tappable shortcut areas as a linear section of a vlayout
 * DelegateAdapter list, inset by 12dp on each side. The row has no data. onBindViewHolder attaches
 * a single shared listener to every area, and that listener tells the areas apart by view id and
 * calls the matching callback on the listener set through setMultifunctionClickListener. Clicks
 * before a listener is set do nothing.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.DisplayUtils

class HomeMultifunctionAdapter(var context: Context) :
    DelegateAdapter.Adapter<HomeMultifunctionAdapter.ViewHolder>() {

    private var listener: OnMultifunctionClickListener? = null

    private val margin = DisplayUtils.dip2px(context, 12f)

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper: MarginLayoutHelper = LinearLayoutHelper()
        layoutHelper.setMarginLeft(margin)
        layoutHelper.setMarginRight(margin)
        return layoutHelper
    }

    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun getItemCount(): Int {
        // Always a single row; its content comes entirely from the inflated layout.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMultifunctionAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_multifunction_lay, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binding only attaches listeners, so rebinding a recycled holder needs no clearing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.fastAskLayout.setOnClickListener(clickListener)
        holder.buyDrugLayout.setOnClickListener(clickListener)
        holder.insuranceLayout.setOnClickListener(clickListener)
        holder.normalAskLayout.setOnClickListener(clickListener)
        holder.phoneAskLayout.setOnClickListener(clickListener)
        holder.pharmacyLayout.setOnClickListener(clickListener)
        holder.goldDoctorLayout.setOnClickListener(clickListener)
    }

    /**
     * Fast ask, normal ask, phone ask, gold doctor, pharmacy, buy drug and insurance map to
     * callbacks One, Two, Three, Four, Five, Seven and Eight. Any other id is ignored, so a new
     * tappable area needs a holder field, a listener in onBindViewHolder and a branch here.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.home_mulfun_fast_ask_lay -> listener?.onActionOne()
            R.id.home_mulfun_normal_ask -> listener?.onActionTwo()
            R.id.home_mulfun_phone_ask -> listener?.onActionThree()
            R.id.home_mulfun_gold_doctor -> listener?.onActionFour()
            R.id.home_mulfun_pharmacy -> listener?.onActionFive()
            R.id.home_mulfun_buy_drug_lay -> listener?.onActionSeven()
            R.id.home_mulfun_insurance_lay -> listener?.onActionEight()
        }
    }

    /**
     * Each field is looked up by the same id the click listener switches on, so renaming an id in
     * the layout must be matched in both places.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val fastAskLayout: RelativeLayout = itemView.findViewById(R.id.home_mulfun_fast_ask_lay)

        val buyDrugLayout: LinearLayout = itemView.findViewById(R.id.home_mulfun_buy_drug_lay)

        val insuranceLayout: LinearLayout = itemView.findViewById(R.id.home_mulfun_insurance_lay)

        val normalAskLayout: RelativeLayout = itemView.findViewById(R.id.home_mulfun_normal_ask)

        val phoneAskLayout: RelativeLayout = itemView.findViewById(R.id.home_mulfun_phone_ask)

        val pharmacyLayout: RelativeLayout = itemView.findViewById(R.id.home_mulfun_pharmacy)

        val goldDoctorLayout:RelativeLayout = itemView.findViewById(R.id.home_mulfun_gold_doctor)

    }

    interface OnMultifunctionClickListener {
        fun onActionOne()

        fun onActionTwo()

        fun onActionThree()

        fun onActionFour()

        fun onActionFive()

        fun onActionSix()

        fun onActionSeven()

        fun onActionEight()
    }

    /**
     * Replaces any earlier listener. It is read at click time, so it can be set before or after
     * the row is bound.
     */
    fun setMultifunctionClickListener(listener: OnMultifunctionClickListener) {
        this.listener = listener
    }

}
