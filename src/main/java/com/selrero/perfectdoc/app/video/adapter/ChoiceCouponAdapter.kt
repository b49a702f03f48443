/*
 * A RecyclerView adapter that reports zero items, so RecyclerView never asks it to create or bind
 * a row; its holder declares no views and binding does nothing.
 */
package com.selrero.perfectdoc.app.video.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

@Deprecated(message = "优惠券没上")
class ChoiceCouponAdapter : RecyclerView.Adapter<ChoiceCouponAdapter.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Defers to the base class, which returns 0 for every position, so there is only one view
        // type.
        return super.getItemViewType(position)
    }

    //onCreateViewHolder 创建新的ViewHolder（ ViewHolder ） 
    //onBindViewHolder 将视图绑定到ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
