/*
 * Shows pennant options, each with an image, a price and a border and check mark for the checked
 * one. Taps are reported through itemClickListener with the tapped position. Lists are compared by
 * ChatPennantDiffCallback. When only checked changes, a Bundle payload lets the payload overload
 * of onBindViewHolder restyle the border without reloading the image. The position for a click
 * comes from the itemView tag that each bind writes.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RRelativeLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * A null listener means taps are ignored. The operate type passed here is always an empty string.
 */
class ChatPennantAdapter(val itemClickListener: ((operateTye: String, index: Int) -> Unit)?) :
    ListAdapter<PennantBean, ChatPennantAdapter.ViewHolder>(ChatPennantDiffCallback()) {

    /**
     * Pixel sizes are filled in by onCreateViewHolder and stay 0 until the first holder is
     * created.
     */
    private var cornerRadius = 0
    private var selectedColor = Color.parseColor("#FFC43B")
    private var strokeWidth = 0

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img_iv)
        val selectedView: ImageView = view.findViewById(R.id.selected_iv)
        val priceView: TextView = view.findViewById(R.id.price_tv)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Recomputed from the parent's context every time a holder is created.
        cornerRadius = DensityUtils.dip2px(parent.context, 2f)
        strokeWidth = DensityUtils.dip2px(parent.context, 1f)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_chat_item_pennant_lay, parent, false)
        val holder = ViewHolder(view)
        // The listener is set once per holder and reads the tag at click time, so it reports the
        // position from the latest bind.
        holder.itemView.setOnClickListener { view ->
            val position = holder.itemView.tag as Int
            itemClickListener?.invoke("", position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        ImageLoader.load(
            holder.imageView.context, ImageOptionsPresets.eduCenterBottomOptions()
                .url(bean.img_url).roundCorner(true).cornerRadius(cornerRadius).imageView(holder.imageView).build()
        )
        holder.priceView.text = bean.price
        // The layout's root must be an RRelativeLayout, or this cast throws.
        val helper = (holder.itemView as RRelativeLayout).helper
        if (bean.checked) {
            helper.setBorderColorNormal(selectedColor)
            helper.setBorderWidthNormal(strokeWidth)
            holder.selectedView.visibility = View.VISIBLE
        } else {
            // Color 0 is fully transparent. The width stays strokeWidth in both states, so only
            // the border color changes.
            helper.setBorderColorNormal(0)
            helper.setBorderWidthNormal(strokeWidth)
            holder.selectedView.visibility = View.GONE
        }
        (holder.itemView as RRelativeLayout).tag = position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super falls through to the full onBindViewHolder(holder, position).
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it must be a Bundle.
            val bundle = payloads[0] as Bundle
            for (key in bundle.keySet()) {
                when (key) {
                    "checked" -> {
                        // Applies the same border and check mark styling as the full bind, but
                        // skips the image load.
                        val checked = bundle.getBoolean(key)
                        val helper = (holder.itemView as RRelativeLayout).helper
                        if (checked) {
                            helper.setBorderColorNormal(selectedColor)
                            helper.setBorderWidthNormal(strokeWidth)
                            holder.selectedView.visibility = View.VISIBLE
                        } else {
                            helper.setBorderColorNormal(0)
                            helper.setBorderWidthNormal(strokeWidth)
                            holder.selectedView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
