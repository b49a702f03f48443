/*
 * Variant of the tag row driven by HomeAdvResult items, shown as one vlayout item with margins on
 * both sides. Each bind hides the right shadow and the more button. setDatas stores the list and
 * flags a rebuild that the next onBindViewHolder performs once; an empty list hides the row.
 * highlightTag restyles the tags by matching position_name and scrolls the match toward the screen
 * centre. It runs on taps, after the listener receives the tapped HomeAdvResult, and from outside
 * through the select methods, which use views kept from the most recently created holder.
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
import com.selrero.perfectdoc.data.bean.home.HomeAdvResult
import com.selrero.perfectdoc.utils.DisplayUtils

/**
 * @describe 首页名医推荐的tag 适配器
 */
class HomeTagsAdapter2(var context: Context) : DelegateAdapter.Adapter<HomeTagsAdapter2.ViewHolder>() {
    /**
     * Current items; their position_name values become the tag labels, and an empty list hides the
     * row.
     */
    private var cates: List<HomeAdvResult> = listOf()
    /**
     * Pixel sizes are converted from dp once at construction; itemSpacing also feeds the centring
     * offset in highlightTag.
     */
    private val itemSpacing = DisplayUtils.dpToPx(context, 12f)
    private val itemTopMargin = DisplayUtils.dpToPx(context, 6f)
    private val edgeMargin = DisplayUtils.dpToPx(context, 12f)
    private val itemHeight = DisplayUtils.dpToPx(context, 41f)
    private val screenWidth = DisplayUtils.getScreenWidth(context)
    /**
     * Looked up at click time, so a listener registered after rendering still receives taps.
     */
    private var itemClickListener: TagClickListener? = null
    private val moreClickListener = View.OnClickListener {
        itemClickListener?.onMoreClick()
    }
    /**
     * True from setDatas until the next bind rebuilds the tags, so repeat binds keep the current
     * views and highlight.
     */
    private var needsBind = false
    /**
     * Views of the last created holder, set in onCreateViewHolder. They stay null until then, so
     * external selection before that does nothing.
     */
    private var tagsLayout : LinearLayout? = null
    private var scrollView : HorizontalScrollView? = null

    /**
     * Lets callers outside the adapter select a tag by name. Any exception from the view work is
     * caught and printed instead of propagated.
     */
    fun selectPosition(positionName : String){
        try {
            highlightTag(positionName,tagsLayout,scrollView)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Behaves exactly like selectPosition, through the same highlightTag call.
     */
    fun selectPositionName(positionName : String){
        try {
            highlightTag(positionName,tagsLayout,scrollView)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_expert_tags_lay, parent, false)
        val holder = ViewHolder(view)
        // If data arrived before the holder existed, tags are drawn here as well; needsBind is
        // left unchanged.
        if (cates.isNotEmpty()){
            renderTags(holder)
        }
        // Kept so the select methods can reach this row without a holder reference.
        tagsLayout = holder.tagsLayout
        scrollView = holder.scrollView
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hidden on every bind, so this adapter doesn't show the more button that renderTags wires
        // up.
        holder.rightShadow.visibility = View.GONE
        holder.rightBtn.visibility = View.GONE
        if (cates.isNotEmpty()){
            holder.rootLayout.visibility = View.VISIBLE
            if (needsBind){
                // Cleared before rendering, so only the first bind after setDatas rebuilds the
                // row.
                needsBind = false
                renderTags(holder)
            }
        }else{
            holder.rootLayout.visibility = View.GONE
        }

    }

    /**
     * Discards old tag views and adds one RelativeLayout per item in list order. The first is
     * styled as selected (17sp bold, icon visible), the rest plain (14sp, icon INVISIBLE so
     * heights stay equal).
     */
    private fun renderTags(holder: ViewHolder) {
        holder.tagsLayout.removeAllViews()
        for (i in cates.indices) {
            val cate: HomeAdvResult = cates[i]
            val itemLayout = RelativeLayout(context)
            val textView = TextView(context)
            val imageView = ImageView(context)
            // Fixed ids let highlightTag find the text and icon inside each tag. Each lookup is
            // scoped to one tag view, so repeated ids don't clash.
            textView.id = R.id.home_tags_item_text
            imageView.id = R.id.home_tags_item_icon
            textView.text = cate.position_name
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
            // The text is centred, and the icon sits 6dp below it, centred horizontally, acting as
            // an underline.
            val rlpTv = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlpTv.addRule(RelativeLayout.CENTER_IN_PARENT)
            val rlpIv = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlpIv.topMargin = itemTopMargin
            rlpIv.addRule(RelativeLayout.BELOW, R.id.home_tags_item_text)
            rlpIv.addRule(RelativeLayout.CENTER_HORIZONTAL)
            itemLayout.addView(textView, rlpTv)
            itemLayout.addView(imageView, rlpIv)
            holder.tagsLayout.addView(itemLayout, rlpItem)
            itemLayout.setOnClickListener {
                // Sends the whole captured item, then highlights by its name along the same path
                // external selection uses.
                itemClickListener?.onItemClick(cate)
                val cateName = cate.position_name
                highlightTag(cateName,holder.tagsLayout,holder.scrollView)
            }
            // Set inside the loop, so with an empty list the button keeps its earlier listener.
            holder.rightBtn.setOnClickListener(moreClickListener)
        }
    }

    // highlights the tag whose text equals cateName and scrolls it toward the middle of the screen
    private fun highlightTag(cateName: String, tagsLayout: LinearLayout?, scrollView: HorizontalScrollView?) {
        // Returns quietly when no holder exists yet. A null scrollView still lets the restyling
        // run, just without the scroll.
        if (null == tagsLayout){
            return;
        }
        val count = tagsLayout.childCount
        // The index runs up to childCount inclusive; getChildAt gives null for the last index, and
        // the type check skips it.
        for (j in 0..count) {
            val view: View? = tagsLayout.getChildAt(j)
            if (view is RelativeLayout) {
                val tagsName = view.findViewById<TextView>(R.id.home_tags_item_text)
                val tagsIcon = view.findViewById<ImageView>(R.id.home_tags_item_icon)
                if (null != tagsName && null != tagsIcon) {
                    // Matched by displayed name, not index. Duplicate names all get highlighted,
                    // and the last match decides the scroll.
                    if (cateName == tagsName.text) {
                        tagsName.textSize = 17f
                        tagsName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tagsIcon.visibility = View.VISIBLE
                        // With screenWidth 1080, width 200 and itemSpacing 36, x = 440 - 72 = 368,
                        // so a tag at left 900 scrolls to 532; smoothScrollTo keeps the value
                        // within the scroll range.
                        val x = (screenWidth - view.width) / 2 -
                                itemSpacing * 2
                        val scrollXDistance = (view.left - x)
                        scrollView?.smoothScrollTo(scrollXDistance,0)
                    } else {
                        tagsName.textSize = 14f
                        tagsName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tagsIcon.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Stores the list reference as passed and schedules a one-time rebuild on the next bind.
     */
    fun setDatas(datas: List<HomeAdvResult>) {
        this.cates = datas
        needsBind = true
        notifyDataSetChanged()
    }

    /**
     * Margins on both sides, unlike the single left margin in HomeTagsAdapter.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        val singleLayoutHelper = LinearLayoutHelper()
        singleLayoutHelper.setMarginLeft(edgeMargin)
        singleLayoutHelper.setMarginRight(edgeMargin)
        return singleLayoutHelper
    }

    fun setOnItemClickListener(onItemClickListener: TagClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * The row is always a single item, whatever the number of tags.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Constant view type for this adapter's single item.
     */
    override fun getItemViewType(position: Int): Int {
        return 9
    }

    /**
     * Caches views from adapter_home_expert_tags_lay, including the right shadow; each cast throws
     * if its id is missing or has another type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollView : HorizontalScrollView
        var rootLayout : RelativeLayout
        var tagsLayout : LinearLayout
        var rightShadow : ImageView
        var rightBtn : TextView
        init {
            scrollView = itemView.findViewById(R.id.home_expert_tags_h_scrollview) as HorizontalScrollView
            rootLayout = itemView.findViewById(R.id.layout) as RelativeLayout
            tagsLayout = itemView.findViewById(R.id.home_expert_tags_h_lay) as LinearLayout
            rightShadow = itemView.findViewById(R.id.home_expert_tags_right_shadow) as ImageView
            rightBtn = itemView.findViewById(R.id.home_expert_tags_right_btn) as TextView
        }
    }

    /**
     * Implemented by the host; tag taps deliver the full HomeAdvResult, not just an id.
     */
    interface TagClickListener{
        fun onMoreClick()
        fun onItemClick(advResult: HomeAdvResult)
    }
}
