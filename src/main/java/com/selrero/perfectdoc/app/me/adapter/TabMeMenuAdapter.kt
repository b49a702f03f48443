/*
 * Shows a list of MenuBean rows through view binding. Each row gets a title, an icon only when
 * image is positive and a count badge only when numTips is positive. A tap runs that item's
 * behavior. ViewHolder.create inflates the binding without attaching it to the parent, and the
 * RecyclerView adds it later.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.me.bean.MenuBean
import com.selrero.perfectdoc.databinding.AdapterTabMeMenuLayoutBinding

class TabMeMenuAdapter(val data: List<MenuBean>) :
    RecyclerView.Adapter<TabMeMenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterTabMeMenuLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterTabMeMenuLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every row reports the same type and onCreateViewHolder ignores viewType, so all rows share
     * one layout.
     */
    override fun getItemViewType(position: Int): Int = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val menu = data[position]
        binding.titleText.text = menu.name
        // A null image or numTips throws NullPointerException here. Both branches set visibility,
        // so a recycled row never keeps an icon or badge from an earlier item.
        if (menu.image!! > 0) {
            binding.picImage.setImageResource(menu.image!!)
            binding.picImage.visibility = View.VISIBLE
        } else {
            binding.picImage.visibility = View.GONE
        }
        if (menu.numTips!! > 0) {
            // For example, numTips 3 shows "3", while 0 or below hides the badge.
            binding.numTipsText.text = menu.numTips.toString()
            binding.numTipsText.visibility = View.VISIBLE
        } else {
            binding.numTipsText.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The item is looked up at click time using the position captured when the row was
            // bound.
            data[position].behavior.invoke()
        }
    }
}
