/*
 * Renders hot-department chips in a ListAdapter. Each chip is coloured from its own selected flag.
 * Taps are debounced and passed to clickListener with the chip view, the item and the bind-time
 * position. updateSelection rewrites every item's flag from a kid/skid pair and redraws all rows.
 * setSelectedPosition tracks an index separately and only rebinds the old and new rows; binding
 * reads item.selected, not that index.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.databinding.ItemAskExpertHotDepartmentBinding
import com.selrero.perfectdoc.utils.ext.ColorsExt
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class HotDepartmentAdapter(
    val clickListener: (view: View, item: HotDepartmentBean, index: Int) -> Unit
) : ListAdapter<HotDepartmentBean, HotDepartmentAdapter.ViewHolder>(diffCallback) {

    /**
     * A value of -1 means no earlier selection, so no previous row is refreshed.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.getBinding().rtvDepartmentName.text = item.name

        holder.getBinding().rtvDepartmentName.getHelper().setBackgroundColorNormal(
            if (item.selected) ColorsExt.color1E6FFF else ColorsExt.colorF0F5FD
        )
        holder.getBinding().rtvDepartmentName.setTextColor(
            if (item.selected) ColorsExt.colorFFFFFF else ColorsExt.color1E6FFF
        )
        holder.getBinding().rtvDepartmentName.noFastClickListener {
            clickListener(holder.getBinding().rtvDepartmentName, item, position)
        }
    }

    class ViewHolder private constructor(private val binding: ItemAskExpertHotDepartmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding() = binding

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemAskExpertHotDepartmentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position

        // Rebinds the new row and, if there was one, the previous row, without reading or changing
        // any item's selected flag.
        notifyItemChanged(position)
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition)
        }
    }

    /**
     * A null selectedKid leaves every flag untouched. Items with skid 0 match on kid alone. If
     * selectedSkid is 0, items match on kid alone; otherwise they match on both kid and skid. For
     * example, kid 5 with skid 7 selects the kid 5 item with skid 0 and the one with skid 7.
     */
    fun updateSelection(selectedKid: Int?, selectedSkid: Int?) {
        if (selectedKid != null) {
            currentList.forEach {
                if (it.skid == 0) {
                    it.selected = it.kid == selectedKid
                } else {
                    if (selectedSkid == 0) {
                        it.selected = it.kid == selectedKid
                    } else {
                        it.selected =
                            (it.kid == selectedKid && it.skid == selectedSkid)
                    }
                }
            }
            // The flags are changed on the existing objects without a new list being submitted, so
            // a full redraw is used to show them.
            notifyDataSetChanged()
        }
    }


    companion object {

        /**
         * Item identity and content both use ==, so HotDepartmentBean's equals decides both.
         */
        val diffCallback =
            object : DiffUtil.ItemCallback<HotDepartmentBean>() {
                override fun areItemsTheSame(
                    oldItem: HotDepartmentBean,
                    newItem: HotDepartmentBean
                ): Boolean = oldItem == newItem


                override fun areContentsTheSame(
                    oldItem: HotDepartmentBean,
                    newItem: HotDepartmentBean
                ): Boolean = oldItem == newItem
            }
    }
}
