/*
 * Lists diagnosis search results, rendering each result's highlight string as HTML so its tags
 * show as styling. Submitted lists are diffed against the previous results by equals, and a tap
 * anywhere on a row reports the bean and its bound position to click.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchColorBean
import com.selrero.perfectdoc.databinding.AdapterSearchDiagnosisBinding

class SearchDiagnosisAdapter(
    val click: ((v: View, item: IcdSearchColorBean, position: Int) -> Unit)
) : ListAdapter<IcdSearchColorBean, SearchDiagnosisAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Html.fromHtml turns tags in the string into styled spans instead of showing them as raw
        // text.
        holder.binding.itemNameTv.text = Html.fromHtml(item.disease_name_highlight)
        // The listener sits on the whole row rather than the name view, so a tap anywhere on the
        // item counts.
        holder.itemView.setOnClickListener { v ->
            click.invoke(v, item, position)
        }
    }

    /**
     * A fresh ArrayList makes each submission a new reference, so resubmitting the same list
     * object still triggers a diff; the beans themselves are not copied.
     */
    override fun submitList(list: List<IcdSearchColorBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    class ViewHolder private constructor(val binding: AdapterSearchDiagnosisBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AdapterSearchDiagnosisBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    /**
     * Identity and contents both use equals, so any change equals detects is dispatched as a
     * removal and an insertion rather than a change.
     */
    companion object SearchDiagnosisDiffFactory {
        private val diffCallback = object : DiffUtil.ItemCallback<IcdSearchColorBean>() {
            override fun areItemsTheSame(oldItem: IcdSearchColorBean, newItem: IcdSearchColorBean): Boolean {
                return oldItem == newItem
            }

            // Silences the lint warning about using equals in a contents check.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: IcdSearchColorBean, newItem: IcdSearchColorBean): Boolean {
                return oldItem == newItem
            }
        }

        fun createDiffCallback() = diffCallback
    }
}
