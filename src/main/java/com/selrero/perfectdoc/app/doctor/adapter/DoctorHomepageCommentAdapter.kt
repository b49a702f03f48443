/*
 * Shows user comments as ListAdapter rows diffed by id, each with a title, a star rating, the
 * text, the raw creation time and an optional nested list of tags. Each bind resets and then sets
 * the corner radii, so the first row rounds the top of the group and the last row rounds the
 * bottom. Every row but the last shows a divider. The last row instead shows a look-more control
 * that passes the view, the bound comment and its position to the constructor callback.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.Comment
import com.selrero.perfectdoc.databinding.AdapterDoctorHomepageCommentBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class DoctorHomepageCommentAdapter(private val click: (View, Comment, Int) -> Unit) :
    ListAdapter<Comment, DoctorHomepageCommentAdapter.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Comment>() {

            override fun areItemsTheSame(
                oldItem: Comment,
                newItem: Comment,
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Comment,
                newItem: Comment,
            ) =
                oldItem == newItem
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.binding.apply {
            tvTitle.text = item.getAddress() + item.user_name + "评价了" + item.getCommentType()
            // star is converted to Float because setStar takes a Float.
            ratingBar.setStar(item.star.toFloat())
            tvCommentContent.text = item.content
            // created_at is shown as the raw string, without parsing or formatting.
            tvCreateTime.text = item.created_at

            // A null or empty tag list hides the nested list. Otherwise a new CommentTagAdapter is
            // built on every bind of the row.
            if (item.comment_tags.isNullOrEmpty()) {
                rvCommentTag.visibility = View.GONE
            } else {
                rvCommentTag.visibility = View.VISIBLE
                val tagAdapter = CommentTagAdapter(item.comment_tags)
                rvCommentTag.adapter = tagAdapter
            }

            // Only the first and last items get rounded corners
            rllItem.helper.apply {
                // Radii are cleared first because recycled holders keep earlier values. With two
                // rows, row 0 gets the top pair and row 1 the bottom pair.
                setCornerRadiusTopLeft(0f)
                setCornerRadiusTopRight(0f)
                setCornerRadiusBottomLeft(0f)
                setCornerRadiusBottomRight(0f)
                if (position == 0) {
                    setCornerRadiusTopLeft(holder.radius)
                    setCornerRadiusTopRight(holder.radius)
                }
                if (position == itemCount - 1) {
                    setCornerRadiusBottomLeft(holder.radius)
                    setCornerRadiusBottomRight(holder.radius)
                }
            }

            // The divider and look-more never show together: the divider sits under every row
            // except the last, which shows look-more instead.
            if (position != itemCount - 1) {
                viewDivider.visibility = View.VISIBLE
                includeLookMore.lookMoreContainer.visibility = View.GONE
            } else {
                viewDivider.visibility = View.GONE
                includeLookMore.lookMoreContainer.visibility = View.VISIBLE
                includeLookMore.lookMoreView.noFastClickListener {
                    // The callback gets the comment captured at this bind, not one looked up again
                    // by position.
                    click(includeLookMore.lookMoreView, item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(val binding: AdapterDoctorHomepageCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds 8 dp in pixels, computed lazily once per holder.
         */
        val radius: Float by lazy { DensityUtils.dpF(binding.root.context, 8f) }

        companion object {
            fun create(
                parent: ViewGroup,
            ): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The view is not attached to parent because the RecyclerView adds it itself.
                val binding =
                    AdapterDoctorHomepageCommentBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
