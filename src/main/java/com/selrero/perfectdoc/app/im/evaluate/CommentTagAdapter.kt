/*
 * Supplies tag views for a TagFlowLayout. Each position inflates a tag-item layout and shows that
 * entry's appraise_tag_name, or an empty string when the name is null.
 */
package com.selrero.perfectdoc.app.im.evaluate

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.EvaluatePCommentTagBean
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.TagAdapter
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout

class CommentTagAdapter(private val layout: TagFlowLayout,
                        private val tags: List<EvaluatePCommentTagBean>,
                        data: List<EvaluatePCommentTagBean>)
    : TagAdapter<EvaluatePCommentTagBean>(data) {

    /**
     * The title is read from tags at the same position, and pd is not read. EvaluateDetailActivity
     * passes one list as both tags and data, so the two match.
     */
    override fun getView(parent: FlowLayout, position: Int, pd: EvaluatePCommentTagBean?): View {
        val mView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_evaluate_common_tag_item_layout, layout, false)
        mView.findViewById<TextView>(R.id.view_common_tag_tv_title).text =
                tags.get(position).appraise_tag_name ?: ""
        return mView
    }
}
