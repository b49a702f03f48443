/*
 * Renders comment tags as selectable chips. onBindViewHolder sets each tag's name and styles it
 * from the tag's own selected flag: a filled background with accent text when true, a bordered
 * style with dark text otherwise. A row click forwards a null view, the tag and its position to
 * itemClick, leaving any change of selection to the caller. selectedPosition is a separate stored
 * index, which setSelectedPosition updates before redrawing all rows.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean

class SubmitCommentTagAdapter(
    private val data: List<CommentTagListBean.CommentTag>,
    private val itemClick: (View?, CommentTagListBean.CommentTag, Int) -> Unit
) : RecyclerView.Adapter<SubmitCommentTagAdapter.ViewHolder>() {

    /**
     * Starts at 1 until setSelectedPosition changes it.
     */
    private var selectedPosition = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_submit_comment_tag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context

        holder.tagView.text = item.appraise_tag_name

        if (item.selected) {
            holder.tagView.setBackgroundResource(R.drawable.bg_e9f1ff_100_4)
            holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
        } else {
            holder.tagView.setBackgroundResource(R.drawable.border_c8c8c8_100_4)
            holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }

        holder.itemView.setOnClickListener {
            itemClick(null, item, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the same list the adapter was built with, so a caller reads the tags' current
     * selected flags directly.
     */
    fun getItems(): List<CommentTagListBean.CommentTag> {
        return data
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(R.id.tv_tag)
    }

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // notifyDataSetChanged rebinds every row, so each chip's style reflects any selected flags
        // changed before this call.
        notifyDataSetChanged()
    }
}
