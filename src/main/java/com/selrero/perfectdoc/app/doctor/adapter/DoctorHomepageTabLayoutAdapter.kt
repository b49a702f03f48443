/*
 * Turns each string in the list into a row of selectable tab titles, splitting the string on
 * commas. When a row is bound, the outer adapter creates a fresh ItemTitleAdapter, attaches it to
 * the row's nested RecyclerView and submits the split titles. Each inner adapter tracks its own
 * highlighted index and restyles both the tapped title and the one tapped before it. All inner
 * adapters share the outer click callback, which receives the tapped view, the title and the
 * title's index within its own row, not the outer row's index.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageTabLayoutTitleBinding
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageTablayoutBinding
import com.selrero.perfectdoc.utils.ext.ColorsExt
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class DoctorHomepageTabLayoutAdapter(val click: (View, String, Int) -> Unit) :
    ListAdapter<String, DoctorHomepageTabLayoutAdapter.ViewHolder>(DIFF_CALLBACK) {


    class ViewHolder private constructor(val binding: ItemDoctorHomepageTablayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemDoctorHomepageTablayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.binding.run {
                // Example: "A,B,C" gives three titles. Because split keeps empty parts, an empty
                // string gives one blank title and "A,,B" keeps a blank middle title.
                val titleList = item.split(",")
                // A new inner adapter is created on every bind, so rebinding a row moves its
                // highlight back to the first title.
                val itemTitleAdapter =
                    ItemTitleAdapter(click).also { adapter ->
                        recyclerViewTitle.adapter = adapter
                    }

                itemTitleAdapter.submitList(titleList)
            }
        }
    }


    class ItemTitleAdapter(val click: (View, String, Int) -> Unit) :
        ListAdapter<String, ItemTitleAdapter.ViewHolder>(DIFF_CALLBACK) {

        /**
         * Starts at 0, so the first title is highlighted until another is tapped or this adapter
         * is replaced.
         */
        private var selectedPosition = 0

        class ViewHolder private constructor(val binding: ItemDoctorHomepageTabLayoutTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            companion object {
                fun inflate(parent: ViewGroup): ViewHolder {
                    return ViewHolder(
                        ItemDoctorHomepageTabLayoutTitleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.inflate(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            getItem(position).let { item ->
                holder.binding.run {
                    tvTitle.text = item
                    // Each branch resets colour, size and weight for recycled holders. The
                    // unselected indicator uses isInvisible, so it keeps its space and the title
                    // does not shift when the highlight moves.
                    if (selectedPosition == position) {
                        tvTitle.setTextColor(ColorsExt.color222)
                        tvTitle.textSize = 18f
                        tvTitle.setTypeface(null, Typeface.BOLD)
                        viewIndicator.isVisible = true
                    } else {
                        tvTitle.setTextColor(ColorsExt.color666)
                        tvTitle.textSize = 16f
                        tvTitle.setTypeface(null, Typeface.NORMAL)
                        viewIndicator.isInvisible = true
                    }

                    root.noFastClickListener{
                        // The tapped title takes the highlight from the one that had it.
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(position)
                        // position is the index captured when this holder was bound. Tapping the
                        // title that is already selected rebinds that row twice and still fires
                        // the callback.
                        click.invoke(root, item, position)
                    }
                }
            }
        }

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
                // Titles are matched only by their text, so DiffUtil treats duplicate titles in
                // one row as the same item.
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    companion object {
        /**
         * Rows are matched by their whole string, so changing any title in an entry replaces that
         * row, which then gets a new inner adapter when it is bound.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
