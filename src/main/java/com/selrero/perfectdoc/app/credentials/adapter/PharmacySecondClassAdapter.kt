package com.selrero.perfectdoc.app.credentials.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.credentials.bean.ChildrenBean
import com.selrero.perfectdoc.databinding.AdapterSecondClassLayoutBinding

/**
 * 药房药品所属分类列表
 */
class PharmacySecondClassAdapter(
    val isMultiSelect: Boolean = false,
    val click: ((v: View, item: ChildrenBean, position: Int) -> Unit)
) : ListAdapter<ChildrenBean, PharmacySecondClassAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.itemNameTv.text = item.name
        holder.binding.itemNameTv.setOnClickListener {
            click.invoke(it, item, position)
        }
        // Selection is read from the bean on every bind, so the caller must flip isSelected in its
        // own list and resubmit to change the highlight.
        holder.binding.itemNameTv.isSelected = item.isSelected
    }

    /**
     * Copying gives ListAdapter a new reference. Resubmitting the same list object would be
     * ignored and skip the diff. The beans are copied too, so a bean the caller changes still
     * differs from the one shown.
     */
    override fun submitList(list: List<ChildrenBean>?) {
        super.submitList(list?.map { it.copy() })
    }

    class ViewHolder private constructor(val binding: AdapterSecondClassLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AdapterSecondClassLayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    companion object PharmacySecondClassDiffFactory {
        private val diffCallback = object : DiffUtil.ItemCallback<ChildrenBean>() {
            // Items match only when fully equal, so any change in compared fields shows as a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: ChildrenBean, newItem: ChildrenBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ChildrenBean, newItem: ChildrenBean): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Hands out the single shared callback, not a new one.
         */
        fun createDiffCallback() = diffCallback
    }
}
