/*
 * Shows first-level departments (KeshiBean) as a single-select list. The row at selectedPosition
 * is drawn with blue text, a white background and a visible indicator, and the rest with dark text
 * on grey. The first row starts selected. Row taps only forward the view, item and position to the
 * click callback. The caller moves the highlight by calling setSelectedPosition, which rebinds
 * just the two affected rows.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.databinding.AdapterDepartmentParentBinding

/**
 * 一级科室Adapter
 */
class FirstDepartmentAdapter(
    val click: (View, KeshiBean, Int) -> Unit
) : ListAdapter<KeshiBean, FirstDepartmentAdapter.ViewHolder>(diffCallback) {

    /**
     * This is a plain index, so submitting a different list keeps the same position highlighted
     * whatever department now sits there.
     */
    private var selectedPosition = 0
    /**
     * Notifies the previously selected row first and then the new one. For example, going from 2
     * to 5 rebinds rows 2 and 5 only, so exactly one row keeps the selected style.
     */
    fun setSelectedPosition(position: Int) {
        val lastSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastSelected)
        notifyItemChanged(selectedPosition)
    }

    companion object {
        /**
         * Because both callbacks compare with equals, a department with changed fields is handled
         * as a removal plus an insertion, not a content update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<KeshiBean>() {
            override fun areItemsTheSame(oldItem: KeshiBean, newItem: KeshiBean) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: KeshiBean, newItem: KeshiBean) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstDepartmentAdapter.ViewHolder {
        return FirstDepartmentAdapter.ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            val context = holder.binding.root.context
            with(holder.binding) {
                // Every styled property is assigned in both branches; dropping one would let
                // recycled holders show stale selection styling.
                if (selectedPosition == position) {
                    //选中
                    selectedIndicator.visibility = View.VISIBLE
                    tvDepartmentParent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1e6fff
                        )
                    )
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ffffff
                        )
                    )
                } else {
                    //未选中
                    tvDepartmentParent.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f5f5f5
                        )
                    )
                    // INVISIBLE rather than GONE keeps the indicator's space reserved, so the
                    // layout does not change between selected and unselected rows.
                    selectedIndicator.visibility = View.INVISIBLE
                }
                // The listener captures this bind's position, and it does not touch
                // selectedPosition itself.
                root.setOnClickListener {
                    click(it, item, position)
                }
                tvDepartmentParent.text = item.name

            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterDepartmentParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = AdapterDepartmentParentBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
