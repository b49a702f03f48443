/*
 * Lists second-level city names from CityBean.CityName in a ListAdapter, one text row per item,
 * and passes row taps to clickListener. Rows are built by a ViewHolder factory that inflates the
 * row binding against the parent.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.databinding.AdapterAreaChildBinding

class SecondCityAdapter(
    val clickListener: (view: View, item: CityBean.CityName, index: Int) -> Unit
) : ListAdapter<CityBean.CityName, SecondCityAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.getBinding().tvChild.text = item.name
        // Reports the tapped row view, its item and its current adapter position.
        holder.getBinding().root.setOnClickListener {
            // The position is read at click time, so it stays correct after list changes. A tap is
            // dropped when the holder has no position, as during removal.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            clickListener(it, item, current)
        }

    }

    class ViewHolder private constructor(private val binding: AdapterAreaChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding() = binding

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflated against the parent for layout params but not attached, since
                // RecyclerView adds the row itself.
                val binding = AdapterAreaChildBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }


    companion object {
        /**
         * Item identity and content both use ==, so CityName's equals decides whether a row is
         * kept or replaced.
         */
        val diffCallback =
            object : DiffUtil.ItemCallback<CityBean.CityName>() {
                override fun areItemsTheSame(
                    oldItem: CityBean.CityName,
                    newItem: CityBean.CityName
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: CityBean.CityName,
                    newItem: CityBean.CityName
                ): Boolean = oldItem == newItem
            }
    }
}
