/*
 * Shows one fixed block of home-page shortcut entries as a single linear section for a vlayout
 * DelegateAdapter. The item count is always 1. Binding gives seven child views the same click
 * listener, and that listener maps each view's id to one of seven callbacks on
 * OnMultifunctionClickListener. The listener field is read at click time, so it can be set before
 * or after binding.
 */
package com.selrero.perfectdoc.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.DisplayUtils

//首页 快速问诊选项
class HomeMultifunctionAdapter(@NonNull context: Context) :
    DelegateAdapter.Adapter<HomeMultifunctionAdapter.ViewHolder>() {
    var context: Context = context
    /**
     * Null until setOnMultifunctionClickListener is called, so every branch of clickListener
     * checks it before calling.
     */
    private var listener: OnMultifunctionClickListener? = null
    /**
     * 12dp in pixels, computed once from context and used only as the left and right margins.
     */
    private val spacing: Int = DisplayUtils.dpToPx(this.context, 12f)
    fun setOnMultifunctionClickListener(homeMultifunOnClicklistener: OnMultifunctionClickListener) {
        this.listener = homeMultifunOnClicklistener
    }

    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.adapter_home_multifunction_lay,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * The whole menu is one inflated layout, so there is always exactly one item and position is
     * never used.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 2

    /**
     * No content is set here, only click handlers, so rebinding the single item just reattaches
     * the same listener.
     */
    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.fastAskLayout.setOnClickListener(clickListener)
        holder.findDoctorLayout.setOnClickListener(clickListener)
        holder.buyDrugLayout.setOnClickListener(clickListener)
        holder.normalAsk.setOnClickListener(clickListener)
        holder.phoneAsk.setOnClickListener(clickListener)
        holder.pharmacy.setOnClickListener(clickListener)
        holder.goldDoctor.setOnClickListener(clickListener)
    }

    @NonNull
    override fun onCreateLayoutHelper(): LayoutHelper {
        // A linear helper with side margins only, and no gaps are set because it holds one item.
        val linearLayoutHelper: LinearLayoutHelper = LinearLayoutHelper()
        linearLayoutHelper.setMarginLeft(spacing)
        linearLayoutHelper.setMarginRight(spacing)
        return linearLayoutHelper
    }

    /**
     * Dispatch goes by view id, and an id matching none of the seven cases does nothing. Callback
     * numbers don't follow the holder's field order: normal ask calls 6, phone ask 2, find doctor
     * 5, pharmacy 7, buy drug 4, gold doctor 1 and fast ask 3.
     */
    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.home_mulfun_normal_ask -> if (listener != null) {
                    listener!!.onMenuItem6Clicked()
                }
                R.id.home_mulfun_phone_ask -> if (listener != null) {
                    listener!!.onMenuItem2Clicked()
                }
                R.id.home_mulfun_find_doctor_lay -> if (listener != null) {
                    listener!!.onMenuItem5Clicked()
                }
                R.id.home_mulfun_pharmacy -> if (listener != null) {
                    listener!!.onMenuItem7Clicked()
                }
                R.id.home_mulfun_buy_drug_lay -> if (listener != null) {
                    listener!!.onMenuItem4Clicked()
                }
                R.id.home_mulfun_gold_doctor -> if (listener != null) {
                    listener!!.onMenuItem1Clicked()
                }
                R.id.home_mulfun_fast_ask_lay -> if (listener != null) {
                    listener!!.onMenuItem3Clicked()
                }
            }
        }
    }

    /**
     * Holds three container layouts and four image views, and each receives the shared click
     * listener in onBindViewHolder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fastAskLayout: RelativeLayout = itemView.findViewById(R.id.home_mulfun_fast_ask_lay)
        val findDoctorLayout: LinearLayout =
            itemView.findViewById(R.id.home_mulfun_find_doctor_lay)
        val buyDrugLayout: LinearLayout = itemView.findViewById(R.id.home_mulfun_buy_drug_lay)

        val normalAsk: ImageView = itemView.findViewById(R.id.home_mulfun_normal_ask)
        val phoneAsk: ImageView = itemView.findViewById(R.id.home_mulfun_phone_ask)
        val pharmacy: ImageView = itemView.findViewById(R.id.home_mulfun_pharmacy)
        val goldDoctor: ImageView = itemView.findViewById(R.id.home_mulfun_gold_doctor)

    }

    /**
     * Seven callbacks with no arguments, one per clickable view. The when block in clickListener
     * alone decides which view fires which callback.
     */
    interface OnMultifunctionClickListener {
        fun onMenuItem1Clicked()
        fun onMenuItem2Clicked()
        fun onMenuItem3Clicked()
        fun onMenuItem4Clicked()
        fun onMenuItem5Clicked()
        fun onMenuItem6Clicked()
        fun onMenuItem7Clicked()
    }
}
