/*
 * Drives the medical-circle feed list: position 0 is a search header and every later position
 * binds one CircleFragmentListBean from listItems, so item positions are always offset by
 * headerCount. updateList and the other setters replace or extend the shared state and then notify
 * RecyclerView, which calls getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder
 * in turn. Clicks leave the adapter only through the three listener interfaces, which the host
 * sets with the setters. addHotPosts builds ranked hot-post rows by hand, and their clicks run
 * through itemClickListener and analytics tracking.
 */
package com.selrero.perfectdoc.app.home.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleTabBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CenterLayoutManager
import com.selrero.perfectdoc.widget.CircleImageView
import com.selrero.perfectdoc.widget.DrawableSpan
import com.selrero.perfectdoc.widget.myrecyclerview.MyHorizontalRecyclerView

/**
 * 医学圈adapter
 */
class CircleAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tabBean: CircleTabBean? = null
    private var tagRecyclerView: MyHorizontalRecyclerView? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var circleItemClickListener: CircleItemClickListener? = null
    private var listItemClickListener: CircleListItemClickListener? = null
    private var resetFlag = false
    /**
     * Can become null when updateList replaces it with a null list, so every read goes through a
     * null check.
     */
    private var listItems: MutableList<CircleFragmentListBean>? = ArrayList()
    private var hotList: List<CircleHotBean.CircleHotList>? = ArrayList()

    private var extraMap: HashMap<String, String> = HashMap()
    private val blueColor = Color.parseColor("#0078fd")
    private val greenColor = Color.parseColor("#5cc643")
    private val redColor = Color.parseColor("#ec5b47")
    private val orangeColor = Color.parseColor("#ff9a00")

    /**
     * Forwards tag selections to onCircleSelected, which scrolls the tag strip and then notifies
     * onItemClickListener.
     */
    private var tagListener = object : TopTagAdapter.OnTagClickListener {
        override fun onTagSelected(circleId: String, circleName: String, i: Int) {
            onCircleSelected(circleId, circleName, i)
        }
    }

    /**
     * Shared by every hot-post row built in addHotPosts; it reads the post id from the view tag
     * and the title from R.id.tag_title, both set there.
     */
    private var itemClickListener = View.OnClickListener {
        // The listener is notified before tracking, so a failure while tracking cannot stop the
        // click from reaching the host.
        val id = it.tag as String
        if (circleItemClickListener != null) {
            circleItemClickListener!!.onCircleClick(id)
        }

        // Tracking errors are printed and swallowed; a missing title is sent as an empty string
        // instead of failing the cast.
        try {
            val title = if (it.getTag(R.id.tag_title) != null) {
                (it.getTag(R.id.tag_title)) as String
            } else {
                ""
            }
            //统计
            AnalyticsUtils.instance.trackClick(
                "circlepage",
                "健康热榜",
                id,
                title,
                title
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Number of fixed rows before the feed items. Every mapping between adapter positions and
     * listItems indexes adds or subtracts it.
     */
    private var headerCount = 1
    /**
     * With 3 feed items this returns 4. With a null list it returns 1, so the search header is
     * always shown.
     */
    override fun getItemCount(): Int {
        return listItems?.let {
            listItems!!.size + headerCount
        } ?: headerCount
    }

    /**
     * Header row holding the search field and the button that starts a search.
     */
    class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val searchEdit: EditText = itemView.findViewById(R.id.search_edit_text)
        val searchButton: TextView = itemView.findViewById(R.id.search_tv)
    }

    /**
     * One feed row. Each bind sets the visibility of its optional parts anew, because RecyclerView
     * reuses holders across posts of different types.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage: CircleImageView = itemView.findViewById(R.id.adapter_circle_list_head_iv)
        val nameView: TextView = itemView.findViewById(R.id.adapter_circle_list_name_tv)
        //医生标签
        val doctorTitleView: TextView =
            itemView.findViewById(R.id.adapter_circle_list_doctor_title_tv)
        val viewsView: TextView = itemView.findViewById(R.id.adapter_circle_list_views_tv)
        val titleView: TextView = itemView.findViewById(R.id.adapter_circle_list_title_tv)
        val gridView: GridView = itemView.findViewById(R.id.adapter_circle_list_gv)
        val videoLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_video_rl)
        val videoImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_video_iv)
        val voiceLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_voice_rl)
        val voiceImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_iv)
        val voiceBgImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_bg_iv)
        val voiceContentView: TextView =
            itemView.findViewById(R.id.adapter_circle_list_voice_content_tv)
        val contentView: TextView = itemView.findViewById(R.id.adapter_circle_list_content_tv)
        val praiseView: TextView = itemView.findViewById(R.id.adapter_circle_list_praise_tv)
        val commentView: TextView = itemView.findViewById(R.id.adapter_circle_list_comment_tv)
        /**
         * Separator between the like and comment counts. It is shown only when both counts are
         * present.
         */
        val praiseCommentView: View =
            itemView.findViewById(R.id.adapter_circle_list_praise_comment_view)
        val quanziView: TextView = itemView.findViewById(R.id.adapter_circle_list_quanzi_tv)
        val quanziLayout: LinearLayout = itemView.findViewById(R.id.adapter_circle_list_quanzi_ll)
        val bottomLayout: LinearLayout = itemView.findViewById(R.id.adapter_circle_list_bottom_ll)
    }


    /**
     * View type 5 inflates the search header with the adapter's context. Any other type inflates a
     * feed row.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 5) {
            val topView = LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_search_top_lay_adapter, parent, false)
            val topViewHolder = TopViewHolder(topView)
            // The header's click handler is set once at creation, so the header needs no work in
            // onBindViewHolder.
            topViewHolder.searchButton.setOnClickListener {
                // An empty query does nothing. Otherwise the text is URL-encoded and appended to
                // ApiUrls.searchBaseHttps, so spaces or '&' in the query stay part of the search
                // term.
                if (!topViewHolder.searchEdit.text.isNullOrEmpty()) {
                    WebViewActivity.start(mContext, ApiUrls.searchBaseHttps + Uri.encode(topViewHolder.searchEdit.text.toString()))
                }
            }
            topViewHolder
        } else {
            val listView =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_circle_list, parent, false)
            ListViewHolder(listView)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has no per-position data, so nothing is rebound here.
        if (holder is TopViewHolder) {

        } else if (holder is ListViewHolder) {
            // Subtracts one for the header. For example, adapter position 1 binds listItems[0].
            val listItem = listItems?.let {
                listItems!![position - 1]
            }
            listItem?.let {
                // Reset on every bind so the image grid's cells do not react to touches
                // themselves.
                holder.gridView.isClickable = false
                holder.gridView.isPressed = false
                holder.gridView.isEnabled = false

                // Doctor details are used only when typeid is not "11" and doctor_info is present.
                // Otherwise the nickname and nick avatar are shown and the doctor title is hidden.
                // Both paths load the avatar with the same center-cropped options.
                if ("11" != it.typeid && it.doctor_info != null) {
                    holder.nameView.text = it.doctor_info?.doctor_name

                    holder.doctorTitleView.visibility = View.VISIBLE
                    holder.doctorTitleView.text = it.doctor_info?.doctor_title

                    //加载图片
                    ImageLoader.load(
                        mContext,
                        ImageOptionsPresets.doctorHeadOptions()
                            .setCenterCrop(true)
                            .setUrl(it.doctor_info?.doctor_avatar)
                            .setTarget(holder.headImage)
                            .build()
                    )
                } else {
                    holder.nameView.text = it.nick_name
                    holder.doctorTitleView.visibility = View.GONE

                    //加载图片
                    ImageLoader.load(
                        mContext,
                        ImageOptionsPresets.doctorHeadOptions()
                            .setCenterCrop(true)
                            .setUrl(it.nick_avatar)
                            .setTarget(holder.headImage)
                            .build()
                    )
                }
                // The circle label needs both a circle id and a circle name. If either is empty,
                // the label is hidden.
                if (!TextUtils.isEmpty(it.circle_id) && !TextUtils.isEmpty(it.circle_name)) {
                    holder.quanziLayout.visibility = View.VISIBLE
                    holder.quanziView.text = it.circle_name
                } else {
                    holder.quanziLayout.visibility = View.GONE
                }
                // The bottom bar stays visible if any one of three things is there: a non-empty,
                // non-"0" like count, a non-empty, non-"0" comment count, or a circle label. With
                // likes "0", comments "0" and no circle, the whole bar is hidden.
                if ((!TextUtils.isEmpty(it.like_count) && "0" != it.like_count) ||
                    (!TextUtils.isEmpty(it.comment_count) && "0" != it.comment_count) ||
                    (!TextUtils.isEmpty(it.circle_id) && !TextUtils.isEmpty(it.circle_name))
                ) {
                    holder.bottomLayout.visibility = View.VISIBLE
                } else {
                    holder.bottomLayout.visibility = View.GONE
                }
                // With likes "5" and comments "2", both counts and the separator show. With likes
                // "5" and comments "0", only the like count shows and the separator is hidden.
                if ("0" == it.like_count) {
                    holder.praiseView.visibility = View.GONE
                    holder.praiseCommentView.visibility = View.GONE
                } else {
                    holder.praiseView.visibility = View.VISIBLE
                    holder.praiseView.text = it.like_count + "点赞"
                    if ("0" == it.comment_count) {
                        holder.praiseCommentView.visibility = View.GONE
                    } else {
                        holder.praiseCommentView.visibility = View.VISIBLE
                    }
                }
                if ("0" == it.comment_count) {
                    holder.commentView.visibility = View.GONE
                } else {
                    holder.commentView.visibility = View.VISIBLE
                    holder.commentView.text = it.comment_count + "评论"
                }
                // Both text views get the content; the type branches below choose which of them is
                // visible.
                holder.contentView.text = it.content
                holder.voiceContentView.text = it.content
                // Pinned posts put a placeholder character in front of the title, then cover that
                // character with the top-icon drawable.
                if ("1" == it.is_home_top) {
                    val ssb = SpannableString("图 ${it.title}")
                    val buyDrawable =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_fragment_circle_top)
                    // Bounds must be set, or the span has no size to draw. Here they are 36 by 17
                    // dp, converted to pixels.
                    buyDrawable!!.setBounds(
                        0,
                        0,
                        DensityUtils.dp2px(mContext, 36f),
                        DensityUtils.dp2px(mContext, 17f)
                    )
                    // The span covers only index 0, the placeholder, so the title text after the
                    // space is left unchanged.
                    ssb.setSpan(DrawableSpan(buyDrawable), 0, 1, 1)
                    holder.titleView.text = ssb
                } else {
                    holder.titleView.text = it.title
                }
                // Each branch sets every layout it depends on, because the holder may have last
                // shown a post of another type.
                when (it.typeid) {
                    "2" -> {
                        //语音
                        holder.viewsView.text = it.viewnums + "人听过"
                        holder.videoLayout.visibility = View.GONE
                        holder.voiceLayout.visibility = View.VISIBLE
                        holder.contentView.visibility = View.GONE
                        holder.voiceBgImage.visibility = View.VISIBLE
                        // Voice posts show the cover in the voice layout with its background image
                        // and a 4-pixel radius, and the plain content view is hidden.
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.eduCenterBottomOptions()
                                .setUrl(it.img_path)
                                .setRadius(4)
                                .setTarget(holder.voiceImage)
                                .build()
                        )
                    }
                    "3" -> {
                        //视频
                        holder.viewsView.text = it.viewnums + "人看过"
                        // Video posts show the video cover with an 8-pixel radius and keep the
                        // content text visible.
                        holder.videoLayout.visibility = View.VISIBLE
                        holder.voiceLayout.visibility = View.GONE
                        holder.contentView.visibility = View.VISIBLE
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.eduCenterBottomOptions()
                                .setUrl(it.img_path)
                                .setRadius(8)
                                .setTarget(holder.videoImage)
                                .build()
                        )
                    }
                    else -> {
                        //图文
                        holder.viewsView.text = it.viewnums + "人浏览"
                        holder.videoLayout.visibility = View.GONE
                        // Text-and-image posts without an image hide the media area and show the
                        // content only when it is non-empty.
                        if (TextUtils.isEmpty(it.img_path)) {
                            holder.voiceLayout.visibility = View.GONE
                            if (TextUtils.isEmpty(it.content)) {
                                holder.contentView.visibility = View.GONE
                            } else {
                                holder.contentView.visibility = View.VISIBLE
                            }
                        } else {
                            // With an image, the voice layout is reused as an image frame: its
                            // background image and the content text are hidden.
                            holder.voiceLayout.visibility = View.VISIBLE
                            holder.voiceBgImage.visibility = View.GONE
                            holder.contentView.visibility = View.GONE
                            ImageLoader.load(
                                mContext,
                                ImageOptionsPresets.eduCenterBottomOptions()
                                    .setRadius(4)
                                    .setUrl(it.img_path)
                                    .setTarget(holder.voiceImage)
                                    .build()
                            )
                        }
                    }
                }

                //item点击事件
                holder.itemView.setOnClickListener { _ ->
                    var id = ""
                    // Only typeid "11" passes its own id; every other post sends an empty id with
                    // its url and title.
                    if ("11" == it.typeid) {
                        id = it.id
                    }
                    // The position passed on is the one captured when this row was bound.
                    listItemClickListener?.let { listener ->
                        listener.onListItemDetailClick(
                            id,
                            it.url, it.getTitle(), position
                        )
                    }
                }
                //圈子点击事件
                holder.quanziLayout.setOnClickListener { _ ->
                    listItemClickListener?.let { listener ->
                        listener.onListItemClick(it.circle_id)
                    }
                }
            }
        }
    }

    /**
     * Position 0 is always the header, type 5. Every other position is a feed row, type 6.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            5
        } else {
            6
        }
    }

    /**
     * Scrolling happens only when a tag list is attached, and it needs a CenterLayoutManager
     * because smoothScrollTo casts to it. The host is notified in either case.
     */
    fun onCircleSelected(circleId: String, circleName: String, i: Int) {
        tagRecyclerView?.let {
            smoothScrollTo(tagRecyclerView!!, i)
        }
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClick(circleId, circleName, i)
        }
    }






    /**
     * Moves any attached tag list back to its start and redraws the whole list.
     */
    fun updateTab(tab: CircleTabBean?, resetFlag: Boolean) {
        this.resetFlag = resetFlag
        tagRecyclerView?.scrollToPosition(0)
        tabBean = tab
        notifyDataSetChanged()
    }

    /**
     * Stores a copy of the list, so later changes to the caller's list do not reach the adapter.
     */
    fun setHotList(list: List<CircleHotBean.CircleHotList>?) {
        hotList = list?.toMutableList()
        notifyDataSetChanged()
    }


    /**
     * Appending keeps the existing rows and reports only the new range. Any other call replaces
     * the whole list and redraws everything. An append with a null list does nothing.
     */
    fun updateList(list: List<CircleFragmentListBean>?, isAppend: Boolean) {
        if (isAppend) {
            list?.let {
                if (listItems == null) {
                    listItems = ArrayList()
                }
                // The old size plus headerCount gives the first inserted position. For example, 10
                // existing items plus 5 new ones are inserted at positions 11 to 15.
                val start = listItems?.size ?: 0
                listItems!!.addAll(it)
                notifyItemRangeInserted(
                    start + headerCount,
                    list.size
                )
            }
        } else {
            // The old list is cleared before a copy of the new one replaces it, and a null
            // argument leaves listItems null.
            listItems?.clear()
            listItems = list?.toMutableList()
            notifyDataSetChanged()
        }
    }

    /**
     * Inflates one row per hot post into parent, in list order. The first three rows get rank
     * icons 1 to 3, and a recommendation badge is chosen from rec_tag.
     */
    private fun addHotPosts(parent: LinearLayout, list: List<CircleHotBean.CircleHotList>) {
        // Counts every element, including rows that failed to inflate, so rank icons follow list
        // position.
        var index = 0
        list.forEach {
            try {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.fragment_circle_adapter_hot_post_item, parent, false)
                val topIconView: ImageView =
                    view.findViewById(R.id.circle_top_hot_post_title_tag_num_iv)
                val textView: TextView = view.findViewById(R.id.circle_top_hot_post_title_tv)
                val typeView: TextView = view.findViewById(R.id.circle_top_hot_post_title_tag_type_tv)
                // The id and title stored here are what itemClickListener reads back on click.
                view.tag = it.id
                view.setTag(R.id.tag_title, it.title)
                view.setOnClickListener(itemClickListener)
                textView.text = it.title
                // Only indexes 0 to 2 get a rank icon. Later rows keep the icon view as it was
                // inflated.
                when (index) {
                    0 -> {
                        topIconView.setBackgroundResource(R.drawable.ic_fragment_circle_hot_1)
                    }
                    1 -> {
                        topIconView.setBackgroundResource(R.drawable.ic_fragment_circle_hot_2)
                    }
                    2 -> {
                        topIconView.setBackgroundResource(R.drawable.ic_fragment_circle_hot_3)
                    }
                }
                // rec_tag values "1" to "4" each pair a stroke background with a matching color
                // and label. Any other value leaves the badge as it was inflated.
                if (it.rec_tag != null) {
                    when (it.rec_tag) {
                        "1" -> {
                            typeView.setBackgroundResource(R.drawable.shape_circle_stroke_angle_3_0078fd)
                            typeView.setTextColor(blueColor)
                            typeView.text = "新"
                        }
                        "2" -> {
                            typeView.setBackgroundResource(R.drawable.shape_circle_stroke_angle_3_ff9a00)
                            typeView.setTextColor(orangeColor)
                            typeView.text = "热"
                        }
                        "3" -> {
                            typeView.setBackgroundResource(R.drawable.shape_circle_stroke_angle_3_5cc643)
                            typeView.setTextColor(greenColor)
                            typeView.text = "荐"
                        }
                        "4" -> {
                            typeView.setBackgroundResource(R.drawable.shape_circle_stroke_angle_3_ec5b47)
                            typeView.setTextColor(redColor)
                            typeView.text = "爆"
                        }
                    }
                }
                // A row is added only after it is fully built, so a failure partway through adds
                // nothing to the parent.
                parent.addView(view)
            } catch (e: Exception) {
                // Each row fails on its own, so one bad entry does not stop the remaining rows
                // from being added.
                e.printStackTrace()
            }
            index++
        }
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setCircleItemClickListener(circleItemClickListener: CircleItemClickListener) {
        this.circleItemClickListener = circleItemClickListener
    }

    fun setListItemClickListener(circleListItemClickListener: CircleListItemClickListener) {
        this.listItemClickListener = circleListItemClickListener
    }

    /**
     * Passes a new, empty RecyclerView.State to the layout manager instead of the view's current
     * state.
     */
    private fun smoothScrollTo(view: RecyclerView, i: Int) {
        val layoutManager = view.layoutManager as CenterLayoutManager
        layoutManager.smoothScrollToPosition(view, RecyclerView.State(), i)
    }

    /**
     * Receives the id of a clicked hot post.
     */
    interface CircleItemClickListener {
        fun onCircleClick(id: String)
    }

    /**
     * onItemClick is called after a circle tag is selected, with the circle's id, name and tag
     * position.
     */
    interface OnItemClickListener {
        fun onItemClick(circleId: String, circleName: String, position: Int)

        fun onCircleToggle(checked: Boolean)
    }

    /**
     * onListItemClick receives the circle id from a row's circle label. onListItemDetailClick
     * receives the row's id, url, title and bound position when the row itself is clicked.
     */
    interface CircleListItemClickListener {
        fun onListItemClick(circleId: String)

        fun onListItemDetailClick(id: String, url: String, title: String, position: Int)
    }
}
