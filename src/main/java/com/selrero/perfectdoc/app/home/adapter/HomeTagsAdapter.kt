/*
 * Renders a single row in a vlayout DelegateAdapter list: category tags in a horizontal scroller,
 * plus a button on the right. setDatas stores the list, raises needsRebind and notifies, and then
 * onCreateViewHolder or onBindViewHolder calls bindTags. bindTags rebuilds one RelativeLayout per
 * Cate, a label with an icon underneath, inside the holder's LinearLayout. The first tag starts
 * highlighted. A tap reports the tag's cid to the ItemClickListener, re-highlights by matching
 * names across all children, and scrolls the tapped tag toward the centre. Pixel sizes are
 * computed once in init from dp values and the screen width.
 */
package com.selrero.perfectdoc.app.home.adapter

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
import com.selrero.perfectdoc.data.bean.home.Cate
import com.selrero.perfectdoc.utils.DisplayUtils

class HomeTagsAdapter(var context: Context) :
    DelegateAdapter.Adapter<HomeTagsAdapter.ViewHolder>() {
    /**
     * Empty until setDatas; while it is empty the row is hidden and no tags are built.
     */
    private var cates: List<Cate> = ArrayList<Cate>()

    private var itemClickListener: ItemClickListener? = null

    private val itemSpacing: Int

    private val iconTopMargin: Int

    /**
     * Set by setDatas and cleared by the first bind that uses it, so later binds of the same data
     * skip rebuilding the tag views.
     */
    private var needsRebind: Boolean = false

    private val layoutMargin: Int
    private val itemHeight: Int
    /**
     * Pixel sizes assigned in the init block from dp values, since the context is needed to
     * convert them.
     */
    private val screenWidth: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(
            R.layout.adapter_home_expert_tags_lay, parent, false
        )
        val holder = ViewHolder(view)
        // A holder created after setDatas gets its tags at once; onBindViewHolder may then rebuild
        // them again while needsRebind is still set.
        if (cates.isNotEmpty()) {
            bindTags(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (cates.isNotEmpty()) {
            holder.layout.visibility = View.VISIBLE
            if (needsRebind) {
                needsRebind = false
                bindTags(holder)
            }
        } else {
            // GONE rather than INVISIBLE, so an empty list takes no space in the list.
            holder.layout.visibility = View.GONE
        }
    }

    private fun bindTags(holder: ViewHolder) {

        // Clearing first keeps repeated binds from stacking a second set of tags in the same
        // holder.
        holder.tagsLayout.removeAllViews();
        for ((index, cate) in cates.withIndex()) {
            val textLay = RelativeLayout(context)
            val textView = TextView(context)
            val imageView = ImageView(context)
            // Fixed ids let the click handler find the label and icon in every tag, and let the
            // icon be placed BELOW the label within its own RelativeLayout.
            textView.id = R.id.home_tags_item_text;
            imageView.id = R.id.home_tags_item_icon;
            textView.text = cate.cname
            textView.setIncludeFontPadding(false)
            textView.setTextColor(Color.parseColor("#333333"))
            imageView.setImageResource(R.drawable.icon_home_expert_blue_tag)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // Index 0 starts selected: bold 17sp text with the icon shown. Other tags use 14sp
            // normal text with the icon INVISIBLE, so they keep the same height.
            if (index == 0) {
                textView.textSize = 17f
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                imageView.visibility = View.VISIBLE
            } else {
                textView.textSize = 14f
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                imageView.visibility = View.INVISIBLE
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = itemSpacing
            layoutParams.height = itemHeight

            val textParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            val iconParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            iconParams.topMargin = iconTopMargin
            iconParams.addRule(RelativeLayout.BELOW, R.id.home_tags_item_text)
            iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

            textLay.addView(textView, textParams)
            textLay.addView(imageView, iconParams)

            holder.tagsLayout.addView(textLay, layoutParams)

            // The listener captures this cate and holder. It restyles every child to match the
            // tapped one, in the same way the initial pass in bindTags did.
            textLay.setOnClickListener {
                itemClickListener?.onTagClick(cate.cid)
                // getChildAt returns null for an index past the end, and the is-RelativeLayout
                // check skips it.
                val childCount = holder.tagsLayout.childCount
                for (i in 0..childCount) {
                    val view = holder.tagsLayout.getChildAt(i)
                    if (view is RelativeLayout) {
                        val textView = view.findViewById<TextView>(R.id.home_tags_item_text)
                        val imageView = view.findViewById<ImageView>(R.id.home_tags_item_icon)
                        if (textView != null && imageView != null) {
                            // Selection is matched by name, not by index, so every tag whose cname
                            // equals the tapped one is highlighted and triggers a scroll.
                            if (cate.cname == textView.text) {
                                textView.textSize = 17f
                                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                imageView.visibility = View.VISIBLE
                                //调整位置
                                val exactLeft = (screenWidth - view.width) / 2 - itemSpacing * 2
                                val offsetX = view.left - exactLeft
                                holder.scrollView.smoothScrollTo(offsetX, 0)
                            } else {
                                textView.textSize = 14f
                                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                imageView.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
            // Set once per tag, but always with the same shared listener, so the result is the
            // same as setting it once.
            holder.rightButton.setOnClickListener(rightButtonClickListener)
        }
    }

    /**
     * A property initialised at construction, before any holder is bound; it forwards to the
     * listener only if one has been set.
     */
    private val rightButtonClickListener = View.OnClickListener { v ->
        itemClickListener?.onRightButtonClick()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollView: HorizontalScrollView = itemView.findViewById(R.id.home_expert_tags_h_scrollview)
        var layout: RelativeLayout = itemView.findViewById(R.id.layout)
        var tagsLayout: LinearLayout = itemView.findViewById(R.id.home_expert_tags_h_lay)
        var rightButton: TextView = itemView.findViewById(R.id.home_expert_tags_right_btn)
    }

    //数据刷新
    fun setDatas(datas: List<Cate>) {
        cates = datas
        needsRebind = true
        // The adapter has a single item, so this rebinds that one row.
        notifyDataSetChanged()
    }

    /**
     * Always one row; an empty list is handled by hiding it, not by reporting zero items.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 4
    }

    /**
     * Only a left margin is set, so the row starts indented while the scroller can run to the
     * right edge.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        val linearLayoutHelper = LinearLayoutHelper()
        linearLayoutHelper.setMarginLeft(layoutMargin)
        return linearLayoutHelper
    }

    interface ItemClickListener {
        fun onTagClick(cid: String)
        fun onRightButtonClick()
    }

    fun setOnItemClickListener(onItemClickListener: ItemClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * Runs at construction together with the property initialisers, so these vals are ready before
     * any view is created.
     */
    init {
        itemSpacing = DisplayUtils.dp2px(context, 12f)
        iconTopMargin = DisplayUtils.dp2px(context, 6f)
        layoutMargin = DisplayUtils.dp2px(context, 12f)
        itemHeight = DisplayUtils.dp2px(context, 41f)
        screenWidth = DisplayUtils.getScreenWidth(context)
    }
}
