/*
 * Shows service packs as rows, each holding an article title and content above a nested list of
 * medicines. Rows come from lists passed to submitList, which copies them before ListAdapter diffs
 * them off the main thread against the current list. Each bind puts a new
 * ServicePackDrugListAdapter on the row's inner RecyclerView and submits that pack's medicines to
 * it.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.databinding.ItemServicePackContentLayoutBinding

class ServicePackContentAdapter(
    val click: (View, ServicePackBean, Int) -> Unit
) : ListAdapter<ServicePackBean, ServicePackContentAdapter.ViewHolder>(diffCallback) {

    class ViewHolder private constructor(val binding: ItemServicePackContentLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemServicePackContentLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {

        /**
         * Both checks use equals, so an item counts as the same only when it is equal in full; any
         * changed pack is diffed as a removal plus an insertion rather than an update in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ServicePackBean>() {
            override fun areItemsTheSame(oldItem: ServicePackBean, newItem: ServicePackBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ServicePackBean, newItem: ServicePackBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            articleTitleText.text = item.article?.title
            articleContentText.text = item.article?.content

            // A new inner adapter is built on every bind, so a recycled row never keeps the
            // medicines of the pack it showed before.
            val drugListAdapter = ServicePackDrugListAdapter { view, bean, position ->

            }
            medicineRecycler.adapter = drugListAdapter
            drugListAdapter.submitList(item.medicines)
        }

    }

    /**
     * Submitting a copy means a caller can mutate its list and submit it again and still get a
     * diff, because ListAdapter skips a list it already holds; later edits to the caller's list
     * also cannot change the adapter's list.
     */
    override fun submitList(list: MutableList<ServicePackBean>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
