/*
 * Shows first-level cities as a single-select list in which one row, tracked by selectedPosition,
 * gets blue text, a white background and a visible indicator. Every other row uses dark text on
 * grey. Selection starts at position 0, so the first row is highlighted before any call. A tap
 * only reports the view, CityBean and position to the click callback. The highlight moves only
 * when the caller then calls setSelectedPosition.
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
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.databinding.AdapterAreaParentBinding

/**
 * 一级城市Adapter
 */
class FirstCityAdapter(
    val click: (View, CityBean, Int) -> Unit
) : ListAdapter<CityBean, FirstCityAdapter.ViewHolder>(diffCallback) {

    /**
     * This is an index into the current list, not an item identity. After a new list is submitted,
     * the same index stays highlighted even if it now holds a different city.
     */
    private var selectedPosition = 0
    /**
     * Rebinds both the old and the new row so only one shows the selected style. For example,
     * moving from 0 to 3 refreshes rows 0 and 3 and leaves the rest untouched. Selecting the row
     * that is already selected refreshes it twice with no visible change.
     */
    fun setSelectedPosition(position: Int) {
        val lastSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastSelected)
        notifyItemChanged(selectedPosition)
    }

    companion object {
        /**
         * Equality serves as both identity and content check, so an edited city is treated as
         * removed and re-added rather than updated.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CityBean>() {
            override fun areItemsTheSame(oldItem: CityBean, newItem: CityBean) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: CityBean, newItem: CityBean) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstCityAdapter.ViewHolder {
        return FirstCityAdapter.ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            val context = holder.binding.root.context
            with(holder.binding) {
                // Both branches set text colour, background and indicator, so a recycled holder
                // never carries over another row's selected look.
                if (selectedPosition == position) {
                    //选中
                    selectedIndicator.visibility = View.VISIBLE
                    tvParent.setTextColor(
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
                    tvParent.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f5f5f5
                        )
                    )
                    // INVISIBLE keeps the indicator's layout space, so the row's layout is the
                    // same in both states.
                    selectedIndicator.visibility = View.INVISIBLE
                }
                root.setOnClickListener {
                    click(it, item, position)
                }
                tvParent.text = item.name

            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterAreaParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = AdapterAreaParentBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
