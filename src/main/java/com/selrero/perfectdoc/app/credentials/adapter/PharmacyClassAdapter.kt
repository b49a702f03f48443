/*
 * Shows medicine categories as selectable title tabs, padding short names to a common width.
 * ListAdapter diffs each submitted list against the shown one, comparing beans with equals. Each
 * bind reads isSelected from the bean and forwards title clicks to click with the bean and bound
 * position.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.credentials.bean.DrugsClassBean
import com.selrero.perfectdoc.databinding.AdapterSelectTitleItemLayoutAudioBinding

/**
 * 药房药品所属分类列表
 */
class PharmacyClassAdapter(
    val click: ((v: View, item: DrugsClassBean, position: Int) -> Unit)
) : ListAdapter<DrugsClassBean, PharmacyClassAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Highlight comes only from the bean, so changing it means submitting a list whose beans
        // differ.
        holder.binding.selectTitle.isSelected = item.isSelected
        // 两个或三个字的名称用全角空格补齐到四个字宽
        holder.binding.selectTitle.text = when (item.name?.length) {
            2 -> item.name + "\u3000\u3000"
            3 -> item.name + "\u3000"
            else -> item.name
        }
        holder.binding.selectTitle.setOnClickListener { v ->
            click.invoke(v, item, position)
        }
    }

    /**
     * A new ArrayList gives ListAdapter a fresh reference, because resubmitting the same list
     * object is ignored. Only the list is copied; the beans stay shared with the caller.
     */
    override fun submitList(list: List<DrugsClassBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    class ViewHolder private constructor(val binding: AdapterSelectTitleItemLayoutAudioBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AdapterSelectTitleItemLayoutAudioBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    /**
     * Both checks use the bean's equals, so an item whose equals result changes is dispatched as a
     * removal plus an insertion rather than an update.
     */
    companion object PharmacyClassDiffFactory {
        private val diffCallback = object : DiffUtil.ItemCallback<DrugsClassBean>() {
            override fun areItemsTheSame(oldItem: DrugsClassBean, newItem: DrugsClassBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DrugsClassBean, newItem: DrugsClassBean): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Returns the same callback instance the adapter itself uses.
         */
        fun createDiffCallback() = diffCallback
    }
}
