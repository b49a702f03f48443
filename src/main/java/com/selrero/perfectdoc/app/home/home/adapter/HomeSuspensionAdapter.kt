/*
 * Shows one floating button that stays fixed on screen instead of scrolling with the vlayout list,
 * with an unread red point that setVisible toggles. Tapping it opens a HomeSuspensionPopup,
 * created on the first tap, and passes it the current red point state so the popup can show the
 * same state.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.HomeSuspensionPopup
import com.selrero.perfectdoc.utils.DisplayUtils

class HomeSuspensionAdapter(context: Context) :
    DelegateAdapter.Adapter<HomeSuspensionAdapter.ViewHolder>() {

    var context: Context


    private var popup: HomeSuspensionPopup? = null
    /**
     * Drives both the button's red point on bind and what the popup is told on each tap.
     */
    private var visible: Boolean = false
    private val spacing: Int
    private val margin: Int

    /**
     * Handed to the popup only when it is first created, so setting it after the first tap does
     * not reach the existing popup.
     */
    private var itemClickListener: HomeSuspensionPopup.SuspensionActionListener? = null


    init {
        this.context = context
        spacing = DisplayUtils.dpToPx(context, 15f)
        margin = DisplayUtils.dpToPx(context, 20f)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var redPoint: ImageView

        init {
            redPoint = itemView.findViewById(R.id.unread_red_point)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_suspension_lay, parent, false)
        return ViewHolder(view)
    }

    fun setVisible(show: Boolean) {
        visible = show
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same listener instance is attached again on every bind.
        holder.itemView.setOnClickListener(popupClickListener)
        if (visible){
            holder.redPoint.visibility = View.VISIBLE
        }else{
            holder.redPoint.visibility = View.GONE
        }
    }

    override fun onCreateLayoutHelper(): FixLayoutHelper {
        // Pins the item with alignment 3, an x offset of 15dp and a y offset of 20dp.
        return FixLayoutHelper(3, spacing, margin)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 8
    }

    /**
     * Initialised during construction, after the init block, so it exists before any bind attaches
     * it.
     */
    private val popupClickListener = View.OnClickListener { view ->
        if (popup == null) {
            popup = HomeSuspensionPopup(context, itemClickListener)
        }
        if (popup != null) {
            popup!!.showRedPoint(view, visible)
        }
    }

    fun setOnItemClickListener(onItemClickListener: HomeSuspensionPopup.SuspensionActionListener) {
        itemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }
}
