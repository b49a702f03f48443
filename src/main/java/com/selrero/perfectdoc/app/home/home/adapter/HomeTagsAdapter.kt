/*
 * Shows a horizontally scrolling row of category tags as one item inside a vlayout
 * DelegateAdapter, building a text-plus-icon view for each Cate at run time. setDatas stores the
 * list, raises needsBind and asks for a rebind; onBindViewHolder then rebuilds the row once, and
 * hides the root when the list is empty. Tapping a tag sends its cid to the registered
 * TagClickListener. It then restyles every tag so only the tapped one is bold with its icon shown,
 * and smoothly scrolls that tag toward the screen centre. The trailing button forwards to
 * onMoreClick.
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
import com.selrero.perfectdoc.data.bean.home.Cate
import com.selrero.perfectdoc.utils.DisplayUtils

/**
 * @describe 首页名医推荐的tag 适配器
 */
class HomeTagsAdapter(var context: Context) : DelegateAdapter.Adapter<HomeTagsAdapter.ViewHolder>() {
    /**
     * Current tags, replaced as a whole by setDatas; an empty list hides the row.
     */
    private var cates: List<Cate> = listOf()
    /**
     * Pixel sizes are converted from dp once, at construction, using the given context.
     * itemSpacing is both the gap after each tag and a factor in the centring offset.
     */
    private val itemSpacing = DisplayUtils.dpToPx(context, 12f)
    private val itemTopMargin = DisplayUtils.dpToPx(context, 6f)
    private val edgeMargin = DisplayUtils.dpToPx(context, 12f)
    private val itemHeight = DisplayUtils.dpToPx(context, 41f)
    /**
     * Screen width in pixels, used as the reference width when centring a tapped tag.
     */
    private val screenWidth = DisplayUtils.getScreenWidth(context)
    private var itemClickListener: TagClickListener? = null
    /**
     * The listener is looked up at click time, so one set after rendering still takes effect.
     */
    private val moreClickListener = View.OnClickListener {
        itemClickListener?.onMoreClick()
    }
    /**
     * True from setDatas until the next bind rebuilds the tags, so later binds with unchanged data
     * keep the existing views and their current highlight.
     */
    private var needsBind = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_expert_tags_lay, parent, false)
        val holder = ViewHolder(view)
        // If data arrived before the holder existed, the tags are drawn here as well; needsBind is
        // left unchanged.
        if (cates.isNotEmpty()){
            renderTags(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (cates.isNotEmpty()){
            holder.rootLayout.visibility = View.VISIBLE
            // Cleared before rendering, so only the first bind after setDatas rebuilds the row.
            if (needsBind){
                needsBind = false
                renderTags(holder)
            }
        }else{
            holder.rootLayout.visibility = View.GONE
        }

    }

    /**
     * Discards the old tag views and adds one RelativeLayout per Cate in list order. The first tag
     * is styled as selected (17sp bold, icon visible) and the rest plain (14sp, icon INVISIBLE so
     * its space stays reserved and all tags keep one height).
     */
    private fun renderTags(holder: ViewHolder) {
        holder.tagsLayout.removeAllViews()
        for (i in cates.indices) {
            val cate: Cate = cates[i]
            val itemLayout = RelativeLayout(context)
            val textView = TextView(context)
            val imageView = ImageView(context)
            // Fixed ids let the click handler find the text and icon inside each tag. Lookups are
            // scoped to a single tag view, so repeating the ids across tags doesn't clash.
            textView.id = R.id.home_tags_item_text
            imageView.id = R.id.home_tags_item_icon
            textView.text = cate.cname
            textView.includeFontPadding = false
            textView.setTextColor(Color.parseColor("#333333"))
            imageView.setImageResource(R.drawable.icon_home_expert_blue_tag)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            if (i == 0) {
                textView.textSize = 17f
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                imageView.visibility = View.VISIBLE
            } else {
                textView.textSize = 14f
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                imageView.visibility = View.INVISIBLE
            }
            val rlpItem = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlpItem.rightMargin = itemSpacing
            rlpItem.height = itemHeight
            // The text is centred in the tag, and the icon sits 6dp below it, centred
            // horizontally, so it works as an underline.
            val rlpTv = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlpTv.addRule(RelativeLayout.CENTER_IN_PARENT)
            val rlpIv = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlpIv.topMargin = itemTopMargin
            rlpIv.addRule(RelativeLayout.BELOW, R.id.home_tags_item_text)
            rlpIv.addRule(RelativeLayout.CENTER_HORIZONTAL)
            itemLayout.addView(textView, rlpTv)
            itemLayout.addView(imageView, rlpIv)
            holder.tagsLayout.addView(itemLayout, rlpItem)
            // The lambda captures this cate, so each tag reports its own cid.
            itemLayout.setOnClickListener {
                itemClickListener?.onItemClick(cate.cid)
                // highlight the clicked tag and scroll it toward the middle of the screen
                val count = holder.tagsLayout.childCount
                // The index runs up to childCount inclusive; getChildAt returns null for that last
                // index, and the type check skips it.
                for (j in 0..count) {
                    val view: View? = holder.tagsLayout.getChildAt(j)
                    if (view is RelativeLayout) {
                        val tagsName = view.findViewById<TextView>(R.id.home_tags_item_text)
                        val tagsIcon = view.findViewById<ImageView>(R.id.home_tags_item_icon)
                        if (null != tagsName && null != tagsIcon) {
                            // Tags are matched by displayed name, not position. If two tags share
                            // a name, both are highlighted and each starts a scroll, and the later
                            // one wins.
                            if (cate.cname == tagsName.text) {
                                tagsName.textSize = 17f
                                tagsName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                tagsIcon.visibility = View.VISIBLE
                                // Puts the tag's left edge near mid-screen. With screenWidth 1080,
                                // width 200 and itemSpacing 36, x = 440 - 72 = 368, so a tag at
                                // left 900 scrolls to 532; smoothScrollTo keeps the target within
                                // the scroll range.
                                val x = (screenWidth - view.width) / 2 -
                                        itemSpacing * 2
                                val scrollXDistance = (view.left - x)
                                holder.scrollView.smoothScrollTo(scrollXDistance,0)
                            } else {
                                tagsName.textSize = 14f
                                tagsName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                tagsIcon.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
            // Set inside the loop, so with an empty list the more button keeps whatever listener
            // it had before.
            holder.rightBtn.setOnClickListener(moreClickListener)
        }
    }

    /**
     * The list reference is stored as passed, not copied.
     */
    fun setDatas(datas: List<Cate>) {
        this.cates = datas
        needsBind = true
        notifyDataSetChanged()
    }

    /**
     * Left margin only, so the row runs to the right edge.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        val singleLayoutHelper = LinearLayoutHelper()
        singleLayoutHelper.setMarginLeft(edgeMargin)
        return singleLayoutHelper
    }

    fun setOnItemClickListener(onItemClickListener: TagClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * The whole row is always exactly one item, whatever the tag count.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 4
    }

    /**
     * Caches views from adapter_home_expert_tags_lay; each cast throws if its id is missing or has
     * another type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollView : HorizontalScrollView
        var rootLayout : RelativeLayout
        var tagsLayout : LinearLayout
        var rightBtn : TextView
        init {
            scrollView = itemView.findViewById(R.id.home_expert_tags_h_scrollview) as HorizontalScrollView
            rootLayout = itemView.findViewById(R.id.layout) as RelativeLayout
            tagsLayout = itemView.findViewById(R.id.home_expert_tags_h_lay) as LinearLayout
            rightBtn = itemView.findViewById(R.id.home_expert_tags_right_btn) as TextView
        }
    }

    /**
     * Implemented by the host to handle tag taps (given the tag's cid) and the more button.
     */
    interface TagClickListener{
        fun onMoreClick()
        fun onItemClick(cid : String)
    }
}
