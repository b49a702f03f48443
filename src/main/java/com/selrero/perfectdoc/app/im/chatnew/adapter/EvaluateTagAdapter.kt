/*
 * Shows comment tag names in a RecyclerView, with one adapter_evaluate_tag_item row per tag. The
 * isComment flag picks which of the row's two text views shows the name: title_tv2 when true and
 * title_tv otherwise. setTags replaces the list and refreshes all rows, and a null list gives zero
 * items.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean

class EvaluateTagAdapter(isComment: Boolean) : RecyclerView.Adapter<EvaluateTagAdapter.ViewHolder>() {

    private var tags: List<CommentTagListBean.CommentTag>? = null
    private var isComment = false

    init {
        this.isComment = isComment
    }

    fun setTags(tags: List<CommentTagListBean.CommentTag>?) {
        this.tags = tags
        notifyDataSetChanged()
    }

    /**
     * Changes only the flag and does not notify the adapter, so rows already bound keep their old
     * mode until they are rebound.
     */
    fun setComment(isComment: Boolean) {
        this.isComment = isComment
    }

    fun isComment(): Boolean {
        return isComment
    }

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    /**
     * Both visibilities are set on every bind because holders are recycled. A holder last bound in
     * the other mode would otherwise still show its stale view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        tags?.let {
            val item = it[position]
            if (isComment) {
                holder.titleView.visibility = View.GONE
                holder.subtitleView.visibility = View.VISIBLE
                holder.subtitleView.text = item.appraise_tag_name
            } else {
                holder.titleView.visibility = View.VISIBLE
                holder.subtitleView.visibility = View.GONE
                holder.titleView.text = item.appraise_tag_name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_evaluate_tag_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_tv)
        val subtitleView: TextView = itemView.findViewById(R.id.title_tv2)
    }
}
