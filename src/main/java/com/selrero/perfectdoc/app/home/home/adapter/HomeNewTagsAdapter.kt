/*
 * Shows a horizontally scrolling row of category tags as a single item in a vlayout
 * DelegateAdapter and lets the user pick one. setTags stores the list and marks it for rendering,
 * and the next bind rebuilds the row through renderTags, which creates one text-and-icon cell per
 * tag. Tapping a cell first reports its tag to the registered listener. It then restyles the cells
 * so only those whose text matches the tapped name look selected, and scrolls that cell toward the
 * screen centre. Each rebuild makes the first tag the selected one again.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.HomeNewsTags
import com.selrero.perfectdoc.utils.DisplayUtils

class HomeNewTagsAdapter(context: Context) : DelegateAdapter.Adapter<HomeNewTagsAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setTags; an empty list hides the row's container on bind.
     */
    private var tags: List<HomeNewsTags.News_category_child> = listOf()
    /**
     * Right margin after each cell, also subtracted twice in the scroll offset computed on click.
     */
    private val itemSpacing: Int = DisplayUtils.dpToPx(context, 12f)
    private val iconTopMargin: Int = DisplayUtils.dpToPx(context, 6f)
    private val sideMargin: Int = DisplayUtils.dpToPx(context, 12f)
    var context: Context
    /**
     * Fixed height of every cell, so the bold 17sp selected text and the 14sp unselected text sit
     * in cells of equal height.
     */
    private val tagHeight: Int
    /**
     * Screen width in pixels, the reference for centring a tapped cell.
     */
    private val screenWidth: Int
    /**
     * Set by setTags and cleared by the bind that renders, so rebinding without new data keeps the
     * existing views and the current selection styling.
     */
    private var pendingRender = false

    private var clickListener: OnItemClickListener? = null


    init {
        this.context = context
        tagHeight = DisplayUtils.dpToPx(context, 41f)
        screenWidth = DisplayUtils.getScreenWidth(context)
    }

    /**
     * If tags are already present, the new holder is filled at once; pendingRender is left set, so
     * the bind that follows setTags renders the row again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_expert_tags_lay, parent, false)
        var holder = ViewHolder(view)
        if (tags.isNotEmpty()) {
            renderTags(holder)
        }
        return holder
    }

    /**
     * The shadow and more button of the layout are hidden on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rightShadow.setVisibility(View.GONE)
        holder.moreButton.setVisibility(View.GONE)
        if (tags.isNotEmpty()) {
            holder.container.setVisibility(View.VISIBLE)
            if (pendingRender) {
                pendingRender = false
                renderTags(holder)
            }
        } else {
            holder.container.setVisibility(View.GONE)
        }
    }

    /**
     * Clears the row and rebuilds every cell, which resets the selection to the first tag.
     */
    private fun renderTags(holder: ViewHolder) {
        holder.tagsLayout.removeAllViews()
        for ((index, tag) in tags.withIndex()) {
            var itemView = RelativeLayout(context)
            var tagText = TextView(context)
            var tagIcon = ImageView(context)
            tagText.id = R.id.home_tags_item_text
            tagIcon.id = R.id.home_tags_item_icon
            tagText.text = tag.news_category_name
            tagText.includeFontPadding = false
            tagText.setTextColor(Color.parseColor("#333333"))
            tagIcon.setImageResource(R.drawable.icon_home_expert_blue_tag)
            tagIcon.scaleType = ImageView.ScaleType.FIT_XY
            // Unselected icons are INVISIBLE rather than GONE, so they still take up space below
            // the text.
            if (index == 0) {
                tagText.textSize = 17f
                tagText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tagIcon.visibility = View.VISIBLE
            } else {
                tagText.textSize = 14f
                tagText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tagIcon.visibility = View.INVISIBLE
            }
            var params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.rightMargin = itemSpacing
            params.height = tagHeight

            var textParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            var imgParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imgParams.topMargin = iconTopMargin
            // Places the icon under the text by the id given to tagText, which resolves within
            // this cell's own RelativeLayout.
            imgParams.addRule(RelativeLayout.BELOW, R.id.home_tags_item_text)
            imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            itemView.addView(tagText, textParams)
            itemView.addView(tagIcon, imgParams)
            holder.tagsLayout.addView(itemView, params)
            // Captures this cell's tag and the holder, so the handler works on whatever children
            // the row has when it is tapped.
            itemView.setOnClickListener {
                clickListener?.onItemClick(tag)
                // Positions without a child give null and are skipped.
                for (i in 0..holder.tagsLayout.childCount) {
                    var childView = holder.tagsLayout.getChildAt(i)
                    if (childView == null) {
                        continue
                    }
                    if (childView is RelativeLayout) {
                        var text = childView.findViewById<TextView>(R.id.home_tags_item_text)
                        var icon = childView.findViewById<ImageView>(R.id.home_tags_item_icon)
                        if (text == null || icon == null) {
                            continue
                        }
                        // Cells are matched by their displayed name, so every cell with the tapped
                        // tag's name is styled as selected and scrolls the row.
                        if (tag.news_category_name == text.text) {
                            text.textSize = 17f
                            text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            icon.visibility = View.VISIBLE
                            // Scroll the selected tag towards the middle of the screen
                            val marginLeft = (screenWidth - childView.width) / 2
                            // Example: screenWidth 1080, cell width 200 and itemSpacing 36 give
                            // marginLeft 440 and scrollWidth 368, so a cell whose left is 900
                            // scrolls the row to 532; for cells near the start the negative result
                            // is kept within the scroll view's range.
                            val scrollWidth = marginLeft - itemSpacing * 2
                            val scrollX = childView.left - scrollWidth
                            holder.scrollView.smoothScrollTo(scrollX, 0)
                        } else {
                            text.textSize = 14f
                            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            icon.visibility = View.INVISIBLE
                        }
                    }
                }
            }

        }
    }

    /**
     * notifyDataSetChanged rebinds the single item, and pendingRender makes that bind rebuild the
     * cells.
     */
    fun setTags(datas: List<HomeNewsTags.News_category_child>) {
        this.tags = datas
        pendingRender = true
        notifyDataSetChanged()
    }

    /**
     * Insets the whole row by sideMargin on both sides.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        layoutHelper.setMarginLeft(sideMargin)
        layoutHelper.setMarginRight(sideMargin)
        return layoutHelper
    }

    /**
     * The whole tag row is one item, however many tags there are.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 9
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        clickListener = onItemClickListener
    }

    /**
     * Receives the tag behind a tapped cell before the row restyles itself.
     */
    interface OnItemClickListener {
        fun onItemClick(child: HomeNewsTags.News_category_child)
    }

    /**
     * Looks up the layout's views once per holder so binds and clicks reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollView: HorizontalScrollView
        var container: RelativeLayout
        var tagsLayout: LinearLayout
        var rightShadow: ImageView
        var moreButton: TextView

        init {
            scrollView = itemView.findViewById(R.id.home_expert_tags_h_scrollview)
            container = itemView.findViewById(R.id.layout)
            tagsLayout = itemView.findViewById(R.id.home_expert_tags_h_lay)
            rightShadow = itemView.findViewById(R.id.home_expert_tags_right_shadow)
            moreButton = itemView.findViewById(R.id.home_expert_tags_right_btn)
        }
    }
}
