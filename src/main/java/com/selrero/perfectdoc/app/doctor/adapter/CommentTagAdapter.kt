/*
 * Shows the appraise_tag_name of each CommentTag as a chip from adapter_comment_tag, with no click
 * handling; CommentListAdapter creates one for each comment that has tags.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.CommentTag

/**
 * 评价的标签列表
 */
class CommentTagAdapter(val data: List<CommentTag>) : RecyclerView.Adapter<CommentTagAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: RTextView = itemView.findViewById(R.id.tv_tag)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the text is set, so the chip's look comes entirely from the inflated layout.
        holder.tagView.text = data[position].appraise_tag_name
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_tag, parent, false)
        return ViewHolder(view)
    }
}
