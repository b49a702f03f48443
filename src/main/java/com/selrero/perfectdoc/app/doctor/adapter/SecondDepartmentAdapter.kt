/*
 * Shows second-level department rows from a list of KeshiBean.KeshiChildBean, painting the row at
 * selectedPosition in a highlight color and every other row in a plain color. A tap only reports
 * the view, the bean and the current adapter position to the click lambda. The highlight moves
 * only when the caller then calls setSelectedPosition, which rebinds the old and new rows. Lists
 * arrive through ListAdapter's submitList and are diffed with diffCallback.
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
import com.selrero.perfectdoc.databinding.AdapterDepartmentChildBinding

/**
 * 文字列表二级科室适配器
 */
class SecondDepartmentAdapter(val click: (View, bean: KeshiBean.KeshiChildBean, position: Int) -> Unit) :
    ListAdapter<KeshiBean.KeshiChildBean, SecondDepartmentAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use equals, so an edited bean counts as a different item: DiffUtil removes
         * the old row and inserts a new one instead of rebinding it in place.
         */
        val diffCallback: DiffUtil.ItemCallback<KeshiBean.KeshiChildBean> =
            object : DiffUtil.ItemCallback<KeshiBean.KeshiChildBean>() {
                override fun areItemsTheSame(
                    oldItem: KeshiBean.KeshiChildBean,
                    newItem: KeshiBean.KeshiChildBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: KeshiBean.KeshiChildBean,
                    newItem: KeshiBean.KeshiChildBean
                ): Boolean {
                    return oldItem == newItem
                }

            }
    }

    /**
     * This is an index, not a bean. Starting at 0 highlights the first row before any call to
     * setSelectedPosition, and the index does not follow rows that submitList inserts or removes.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        // Both branches set a color, so a recycled holder never keeps the color of the row it
        // showed before.
        if (selectedPosition == position) {
            holder.binding.tvDepartmentChild.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
        } else {
            holder.binding.tvDepartmentChild.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
        holder.binding.tvDepartmentChild.text = item.name
        holder.binding.root.setOnClickListener {
            // Passes the row's current adapter position at the time of the tap.
            val currentPosition = holder.adapterPosition
            // A row that has been removed or not yet laid out reports NO_POSITION, and its tap is
            // dropped.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            click.invoke(it, item, currentPosition)
        }
    }

    /**
     * Example: with row 0 selected, setSelectedPosition(3) rebinds rows 0 and 3, so 0 turns plain
     * and 3 turns highlighted. Passing the index that is already selected rebinds that row twice,
     * and the index is not range-checked.
     */
    fun setSelectedPosition(position: Int) {
        val preIndex = selectedPosition
        selectedPosition = position
        notifyItemChanged(preIndex)
        notifyItemChanged(selectedPosition)
    }

    /**
     * The private constructor forces creation through create, which inflates with attachToRoot
     * false so RecyclerView does the attaching while the parent's layout params still apply.
     */
    class ViewHolder private constructor(val binding: AdapterDepartmentChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterDepartmentChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
