/*
 * Shows section headers in a RecyclerView, each with a title and a count in parentheses, both read
 * from the ListTitle items. Diffing treats headers with equal title text as the same row and
 * rebinds one when equals reports a change, such as a new count.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageListTitleBinding

class DoctorHomepageListTitleAdapter :
    ListAdapter<ListTitle, DoctorHomepageListTitleAdapter.ViewHolder>(diffCallback) {

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<ListTitle>() {
            override fun areItemsTheSame(
                oldItem: ListTitle,
                newItem: ListTitle
            ): Boolean {
                // Two headers with the same title text are treated as one row by the diff, even if
                // their other fields differ.
                return oldItem.getTitleText() == newItem.getTitleText()
            }

            override fun areContentsTheSame(
                oldItem: ListTitle,
                newItem: ListTitle
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    class ViewHolder(
        val binding: ItemDoctorHomepageListTitleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to the list itself.
                val binding = ItemDoctorHomepageListTitleBinding.inflate(inflater,parent,false)
                return ViewHolder(binding)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: ListTitle) {
            binding.tvTitle.text = item.getTitleText()
            // A count of 12 shows as (12).
            binding.tvNum.text = "(${item.getNumber()})"
        }
    }


}
