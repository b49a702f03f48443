/*
 * Feeds a staggered-grid RecyclerView for a circle page. Position 0 is a full-span header with the
 * circle's logo, background, hot-user row, pinned post, hot-post list and a scrolling danmaku
 * strip. Position 1 is a full-span bar with two tabs, and every later position shows one feed item
 * whose layout is picked from its typeid. The host pushes header data through bindCircleData,
 * which also rebuilds the danmaku messages, and pushes feed pages through updateFlowList, which
 * either replaces or appends to flowBeans. The DanmakuView is taken from the header view when its
 * holder is created and prepared at once; it is paused and resumed as the header leaves and
 * rejoins the window, and freed by releaseDanmaku. Taps leave the adapter only through the
 * listener interfaces set by the public setters, and most are also reported to the analytics
 * helpers together with statParams.
 */
package com.selrero.perfectdoc.app.home.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.circle.CircleTagPopup
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.data.bean.home.HomeFlowDoctorBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleDanmu
import com.selrero.perfectdoc.data.bean.home.circle.CircleData
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotPost
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotUser
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.UMEventUtil
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.danmu.DanmakuEmptyCallback
import com.selrero.perfectdoc.utils.danmu.DanmuDataSource
import com.selrero.perfectdoc.utils.danmu.DanmuParser
import com.selrero.perfectdoc.utils.danmu.RoundRectBgDanmaku
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CenterLayoutManager
import com.selrero.perfectdoc.widget.myrecyclerview.MyHorizontalRecyclerView
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import kotlin.math.roundToInt

/**
 * mContext serves every inflation, image load and dp conversion. The size fields below are
 * computed from it once, when the adapter is constructed, so a later change of screen width or
 * density is not picked up.
 */
class CircleTopAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Feed items, indexed by adapter position minus headerCount. The list is null after
     * updateFlowList(null, false); getItemCount then reports only the two headers, and the feed
     * branch of onBindViewHolder draws nothing.
     */
    private var flowBeans: MutableList<HomeFlowBean>? = mutableListOf()

    private val whiteColor = Color.parseColor("#ffffff")
    /**
     * Pixel sizes converted from dp once at construction; dp12 and dp4 are handed to the danmaku
     * background drawer in initDanmaku.
     */
    private val dp10 = DensityUtils.dp2px(mContext, 10f)
    private val dp12 = DensityUtils.dp2px(mContext, 12f)
    private val dp4 = DensityUtils.dp2px(mContext, 4f)
    private val dp0Point5 = DensityUtils.dp2px(mContext, 0.5f)
    private val dp9 = DensityUtils.dp2px(mContext, 9f)
    private val screenWidth = DensityUtils.getScreenWidth(mContext)
    /**
     * Width of one feed column: half the screen minus the dp value of 12 + 9/2 = 16.5. Roughly, a
     * 1080 px screen at 3x density gives 540 minus about 50, so about 490 px. onCreateViewHolder
     * divides this by each layout's ratio to fix image heights.
     */
    private val itemWidth = screenWidth / 2 - DensityUtils.dp2px(mContext, 12f + 9f / 2)
    /**
     * Border colors for the avatars of the hot users ranked first, second and third in
     * addHotUserViews; lower ranks get no border.
     */
    private val crownColor1 = Color.parseColor("#F58B8D")
    private val crownColor2 = Color.parseColor("#E0C38C")
    private val crownColor3 = Color.parseColor("#FEBB6C")
    /**
     * Background colors handed to RoundRectBgDanmaku. The leading B3 byte of each is the alpha
     * channel, so both are partly see-through.
     */
    private val danmuColorA = Color.parseColor("#B3488DFE")
    private val danmuColorB = Color.parseColor("#B3D47E5B")

    /**
     * Callbacks for feed items. onFlowItemClick fires from the booking button of a live card (view
     * type 19), while onFlowItemSubscribe fires from flowClickListener whenever any feed item
     * itself is tapped.
     */
    interface HomeFlowClickListener {
        fun onFlowItemClick(flowBean: HomeFlowBean, position: Int)
        fun onFlowItemSubscribe(flowBean: HomeFlowBean, position: Int)
    }

    /**
     * Receiver for both HomeFlowClickListener callbacks; both call sites skip quietly when it is
     * null.
     */
    private var myItemClickListener: HomeFlowClickListener? = null

    // 点击事件接口
    interface CircleItemClickListener {
        fun onPostExposed(postId: String)
        /**
         * Called from hotPostClickListener for the pinned post and for hot posts. Hot-user taps
         * also call it, with the user's linked post id, or an empty string when the user has no
         * link_info.
         */
        fun onPostClicked(postId: String)
    }

    /**
     * Set through setCircleItemClickListener. Every call site uses a null-safe call, so an unset
     * listener only drops this callback while the analytics events still go out.
     */
    private var circleItemClickListener: CircleItemClickListener? = null


    // 圈子主题选择事件监听
    interface CircleSelectListener {
        /**
         * Fired by notifyCircleSelected after the hot list has been scrolled to position.
         */
        fun onCircleSelected(circleId: String, circleName: String, position: Int)
        fun onSelectionChanged(home: Boolean)
    }

    // 选中状态和默认圈子选择
    private var isDefaultSelect = false
    /**
     * Set by setCircleSelectListener; notifyCircleSelected is its only caller here.
     */
    private var circleSelectListener: CircleSelectListener? = null
    private var isTabEnabled: Boolean = false
    /**
     * Same value as screenWidth. It sizes the header background height and the width of each
     * hot-user cell.
     */
    private val contentWidth = DensityUtils.getScreenWidth(mContext)

    // 全局数据
    private var circleId: String = ""                                           // 圈子 ID
    /**
     * Number of rows before the feed. getItemViewType hard-codes positions 0 and 1 as header and
     * tab, so this must stay 2 unless that mapping changes too. Every feed index is position -
     * headerCount; for example, adapter position 5 is flowBeans[3].
     */
    private var headerCount: Int = 2                                            // 头部布局数量
    /**
     * Header data stored by bindCircleData and read only when position 0 is bound. While it is
     * null, the header keeps whatever its layout or an earlier binding left.
     */
    private var circleData: CircleData? = null                                  // 圈子数据
    //弹幕相关
    private val danmuList = ArrayList<CircleDanmu>()
    /**
     * Set by initDanmaku. refreshDanmaku reloads it with a fresh data source and reads its
     * displayer density to size each message.
     */
    private var danmuParser: BaseDanmakuParser? = null
    /**
     * Created in initDanmaku right after danmakuView is captured. refreshDanmaku reaches its !! on
     * this field only while danmakuView is non-null.
     */
    private var danmakuContext: DanmakuContext? = null
    /**
     * Taken from the header layout in onCreateViewHolder, so only the most recently created
     * header's view is driven. It is null before the header exists and after releaseDanmaku; every
     * danmaku method checks it first, so they do nothing in those states.
     */
    private var danmakuView: DanmakuView? = null
    /**
     * Extra analytics parameters passed to every trackClick call. bindCircleData keeps the
     * "circleid" entry in step with the bound circle, or sets it to "" when there is none.
     */
    private var statParams = HashMap<String, String>()

    /**
     * Configures the shared DanmakuContext, loads a parser over danmuList and starts preparing
     * danmakuView. It must run after danmakuView is assigned, or it returns at once. Preparation
     * is asynchronous, and playback begins in the prepared() callback. Any exception is printed
     * and swallowed. If the failure comes before prepare(), the view stays unprepared, and
     * pauseDanmaku and resumeDanmaku skip it because isPrepared() is false.
     */
    private fun initDanmaku() {
        try {
            if (null == danmakuView) {
                return
            }
            danmakuContext = DanmakuContext.create()

            // Maximum line count keyed by danmaku type: type 1, the type refreshDanmaku creates,
            // may use at most 3 rows.
            val maxLinesPair = HashMap<Int, Int?>()
            maxLinesPair[1] = 3
            // Overlap prevention is switched on for types 1 and 5, keyed the same way as
            // maxLinesPair.
            val overlappingEnablePair = HashMap<Int, Boolean?>()
            overlappingEnablePair[1] = true
            overlappingEnablePair[5] = true
            // Sets style 0, no merging of identical texts, twice the base scroll speed and a text
            // scale of 1.2. Each message is drawn by RoundRectBgDanmaku, which is given dp12, the
            // two background colors, top padding dp4 and bottom padding -dp4.
            danmakuContext!!.setDanmakuStyle(0)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2f)
                .setScaleTextSize(1.2F)
                .setMaximumLines(maxLinesPair)
                .setCacheStuffer(
                    RoundRectBgDanmaku(
                        dp12,
                        arrayOf(danmuColorA, danmuColorB),
                        paddingTop = dp4,
                        paddingBottom = -dp4
                    ),
                    DanmakuEmptyCallback()
                )
                .preventOverlapping(overlappingEnablePair)

            // The parser reads danmuList through DanmuDataSource. At this point the list holds
            // whatever refreshDanmaku last put in, or nothing if bindCircleData has not run yet.
            val mParser = DanmuParser()
            danmuParser = mParser
            val dataSource = DanmuDataSource(danmuList)
            mParser.load(dataSource)
            // The callback is set before prepare() below, so the view already has it when
            // preparation completes.
            danmakuView!!.setCallback(object : master.flame.danmaku.controller.DrawHandler.Callback {
                // Starts playback from time 0 once preparation completes; a failure to start is
                // printed and ignored.
                override fun prepared() {
                    try {
                        danmakuView?.start(0L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Calls start() again once everything on the timeline has been drawn, so the strip
                // plays again rather than stopping after the last message.
                override fun drawingFinished() {
                    danmakuView?.start()
                }

                // Timer ticks and per-message show events are not acted on.
                override fun updateTimer(timer: DanmakuTimer) {}
                override fun danmakuShown(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku) {}
            })
            danmakuView!!.showFPS(false)
            danmakuView!!.enableDanmakuDrawingCache(true)
            // Called last, once the context, cache stuffer and callback are all in place.
            danmakuView!!.prepare(mParser, danmakuContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Frees the view's drawing resources and drops the reference. Afterwards refreshDanmaku,
     * pauseDanmaku and resumeDanmaku do nothing until onCreateViewHolder builds a new header and
     * captures a new view.
     */
    fun releaseDanmaku() {
        danmakuView?.release()
        danmakuView = null
    }

    /**
     * Pauses only a prepared view that is still running; an unprepared or already paused view is
     * left alone. Runs when the header detaches from the window.
     */
    fun pauseDanmaku() {
        if (danmakuView != null && danmakuView!!.isPrepared() && !danmakuView!!.isPaused()) {
            danmakuView!!.pause()
        }
    }

    /**
     * Resumes only after preparation has finished, and runs when the header reattaches. Unlike
     * pauseDanmaku, it does not check isPaused() first.
     */
    fun resumeDanmaku() {
        if (danmakuView != null && danmakuView!!.isPrepared()) {
            danmakuView!!.resume()
        }
    }

    /**
     * Headers plus feed items: 10 loaded items give 12 rows, and a null or empty list gives 2.
     */
    override fun getItemCount(): Int {
        return if (flowBeans == null) {
            headerCount
        } else {
            headerCount + (flowBeans?.size ?: 0)
        }
    }

    /**
     * Positions 0 and 1 always map to the header (2) and the tab bar (3). Later positions map the
     * item's typeid to a layout type; for example, typeid 8 yields 19, the live card. Any other
     * typeid, a null list, or an index past the end (its exception is caught) falls back to 13,
     * the one-image article layout.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> return 2
            1 -> return 3
            else -> try {
                if (flowBeans != null) {
                    val flowBean = flowBeans!![position - headerCount]
                    return when (flowBean.typeid) {
                        2 -> 14
                        3 -> 15
                        4 -> 16
                        7 -> 18
                        8 -> 19
                        10 -> 20
                        11 -> 21
                        12 -> 22
                        13 -> 23
                        else -> 13
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 13
    }

    /**
     * The cast on itemView.layoutParams requires a StaggeredGridLayoutManager on the RecyclerView;
     * any other layout manager makes it throw ClassCastException. Header and tab rows span all
     * columns, and feed items take one column.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // 处理布局参数
        val lp1 = itemView.layoutParams
        val layoutParams = lp1 as StaggeredGridLayoutManager.LayoutParams

        if (holder is TopViewHolder) {
            // 处理顶部头部
            layoutParams.isFullSpan = true
            // When no circle has been bound yet, the header is left untouched.
            circleData?.let { data ->
                ImageLoader.load(
                    mContext,
                    ImageOptionsPresets.eduCenterBottomOptions()
                        .setUrl(data.logo)
                        .setRadius(6)
                        .setTarget(holder.circleImage)
                        .build()
                )
                ImageLoader.load(
                    mContext,
                    ImageOptionsPresets.eduCenterBottomOptions()
                        .setUrl(data.background_image)
                        .setTarget(holder.backgroundImage)
                        .build()
                )
                holder.circleName.text = data.circle_name
                holder.circleAbstract.text = data.introduction

                // 设置热门用户
                val hotUserList = data.hot_user?.takeIf { it.isNotEmpty() }
                // Old hot-user cells are removed before new ones are added. The header holder is
                // rebound on every notifyDataSetChanged, and without the removal the cells would
                // pile up as duplicates.
                if (hotUserList != null) {
                    holder.hotUserLayout.visibility = View.VISIBLE
                    holder.hotUserItemLayout.removeAllViews()
                    addHotUserViews(holder.hotUserItemLayout, hotUserList)
                } else {
                    holder.hotUserLayout.visibility = View.GONE
                }

                // 设置热门帖子和文章
                val hasTopPost = data.top_post != null
                val hasHotPosts = data.hot_post?.isNotEmpty() == true
                // The post block shows when there is a pinned post or at least one hot post.
                if (hasTopPost || hasHotPosts) {
                    holder.hotPostLayout.visibility = View.VISIBLE
                } else {
                    holder.hotPostLayout.visibility = View.GONE
                    // Because let is inline, this return leaves onBindViewHolder itself. Nothing
                    // follows the header branch, so only the pinned-post and hot-post steps are
                    // skipped.
                    return  // 如果没有帖子，提前结束处理
                }

                // 处理置顶帖子
                data.top_post?.let { topPost ->
                    holder.toppingArticleLayout.visibility = View.VISIBLE
                    // hotPostClickListener reads these tags back: the default tag as the post id
                    // (cast to String), tag_text as the analytics label and tag_url as the link.
                    // tag_title is never set on this view, so the pinned post is tracked with an
                    // empty title.
                    holder.toppingArticleLayout.tag = topPost.circle_post_id
                    holder.toppingArticleLayout.setTag(R.id.tag_text, "置顶")
                    holder.toppingArticleLayout.setTag(R.id.tag_url, topPost.url)
                    holder.toppingArticleLayout.setOnClickListener(hotPostClickListener)

                    holder.articleTitle.text = topPost.title
                    holder.articleAbstract.text = topPost.content
                    holder.articleCount.text =
                        "热议${DensityUtils.formatCount(topPost.heated_count, 1, "万")}"

                    // The article image is shown only when image_url is non-empty. Otherwise it is
                    // hidden, so a rebound header does not keep an old picture.
                    if (!TextUtils.isEmpty(topPost.image_url)) {
                        holder.articleImage.visibility = View.VISIBLE
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.eduCenterBottomOptions()
                                .setUrl(topPost.image_url)
                                .setRadius(6)
                                .setTarget(holder.articleImage)
                                .build()
                        )
                    } else {
                        holder.articleImage.visibility = View.GONE
                    }

                    // With no user_info, the author avatar and name are not touched and keep
                    // whatever an earlier binding put there.
                    topPost.user_info?.let { userInfo ->
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.eduCenterBottomOptions()
                                .setUrl(userInfo.avatar)
                                .setCenterCrop(true)
                                .setTarget(holder.authorHeadImage)
                                .build()
                        )
                        holder.authorName.text = userInfo.nickname
                    }
                } ?: run {
                    // Without a pinned post only its block is hidden; the hot-post list below is
                    // still bound.
                    holder.toppingArticleLayout.visibility = View.GONE
                }

                // 设置热门文章
                val hotPostList = data.hot_post?.takeIf { it.isNotEmpty() }
                // Rebuilt from scratch on each bind, like the hot-user row, so rows do not repeat.
                if (hotPostList != null) {
                    holder.hotArticleLayout.visibility = View.VISIBLE
                    holder.hotArticleLayout.removeAllViews()
                    addHotPostViews(holder.hotArticleLayout, hotPostList)
                } else {
                    holder.hotArticleLayout.visibility = View.GONE
                }
            }
        } else if (holder is TabViewHolder) {
            // 处理 Tab 头部
            layoutParams.isFullSpan = true

        } else {
            // 处理列表数据
            if (flowBeans != null) {
                // Feed index; for example, position 2 is flowBeans[0]. Positions 0 and 1 never
                // reach here because their view types select the header and tab holders.
                val index = position - headerCount
                if (index >= 0) {
                    val flowBean = flowBeans!![index]
                    layoutParams.isFullSpan = false
                    // Set item tags and click listeners
                    holder.itemView.tag = flowBean
                    // flowClickListener reads the bean from the default tag and this position from
                    // tag_position. The stored position is the one at bind time.
                    holder.itemView.setTag(R.id.tag_position, position)
                    holder.itemView.setOnClickListener(flowClickListener)

                    // Adapter interaction
                    when (holder) {
                        is ViewHolder1 -> {
                            //一张图，几行字
                            if (TextUtils.isEmpty(flowBean.img_path)) {
                                // Without an image the card becomes a text card: the tag and
                                // content are visible, the title is 14sp, and the doctor row shows
                                // when doctor_info is present.
                                holder.imageView.visibility = View.GONE
                                holder.tagTv.visibility = View.VISIBLE
                                holder.contentTv.visibility = View.VISIBLE
                                holder.contentTv.text = flowBean.content
                                holder.titleTv.textSize = 14f
                                if (flowBean.doctor_info != null) {
                                    holder.doctorLayout.visibility = View.VISIBLE
                                    val doctorInfo = flowBean.doctor_info!!
                                    holder.doctorNameTv.text = doctorInfo.doctor_name
                                    holder.doctorTitleTv.text = doctorInfo.doctor_title
                                    holder.listenNumTv.text = "${flowBean.viewnums}浏览"
                                    ImageLoader.load(
                                        mContext,
                                        ImageOptionsPresets.doctorHeadOptions()
                                            .setUrl(doctorInfo.doctor_avatar)
                                            .setCenterCrop(true)
                                            .setTarget(holder.doctorHeadImage)
                                            .build()
                                    )
                                } else {
                                    holder.doctorLayout.visibility = View.GONE
                                }
                            } else {
                                // With an image, the text extras and doctor row are hidden and the
                                // title shrinks to 13sp. Both branches set each of these views, so
                                // a recycled holder carries no state over.
                                holder.imageView.visibility = View.VISIBLE
                                holder.tagTv.visibility = View.GONE
                                holder.contentTv.visibility = View.GONE
                                holder.doctorLayout.visibility = View.GONE
                                holder.titleTv.textSize = 13f
                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.homeFlowArticleOptions()
                                        .setUrl(flowBean.img_path)
                                        .setFadeIn(true)
                                        .setRadius(6)
                                        .setTarget(holder.imageView)
                                        .build()
                                )
                            }
                            holder.titleTv.text = flowBean.title
                        }

                        is ViewHolder2 -> {
                            holder.titleTv.text = flowBean.title
                            holder.listenNumTv.text = "${flowBean.viewnums}听过"
                            holder.durationTv.text = flowBean.length
                            // A null doctor_info leaves the doctor name, title and avatar
                            // unchanged, so a recycled holder keeps the previous item's doctor.
                            flowBean.doctor_info?.let { doctorInfo ->
                                holder.doctorNameTv.text = doctorInfo.doctor_name
                                holder.doctorTitleTv.text = doctorInfo.doctor_title
                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.doctorHeadOptions()
                                        .setUrl(doctorInfo.doctor_avatar)
                                        .setCenterCrop(true)
                                        .setTarget(holder.headImage)
                                        .build()
                                )
                            }
                        }

                        is ViewHolder3 -> {
                            // Unlike ViewHolder1, an empty img_path only hides the image; the rest
                            // of the card is bound the same way.
                            if (TextUtils.isEmpty(flowBean.img_path)) {
                                holder.imageView.visibility = View.GONE
                            } else {
                                holder.imageView.visibility = View.VISIBLE
                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.eduCenterBottomOptions()
                                        .setUrl(flowBean.img_path)
                                        .setFadeIn(true)
                                        .setRadius(6)
                                        .setTarget(holder.imageView)
                                        .build()
                                )
                            }
                            holder.titleTv.text = flowBean.title
                            holder.listenNumTv.text = "${flowBean.viewnums}看过"
                            holder.durationTv.text = flowBean.length
                            // Same rule as in ViewHolder2: a null doctor_info leaves the old
                            // doctor views in place.
                            flowBean.doctor_info?.let { doctorInfo ->
                                holder.doctorNameTv.text = doctorInfo.doctor_name
                                holder.doctorTitleTv.text = doctorInfo.doctor_title
                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.eduCenterBottomOptions()
                                        .setUrl(doctorInfo.doctor_avatar)
                                        .setCenterCrop(true)
                                        .setTarget(holder.doctorHeadImage)
                                        .build()
                                )
                            }
                        }

                        is ViewHolder4 -> {
                            holder.titleTv.text = flowBean.title
                            holder.listenNumTv.text = "${flowBean.viewnums}浏览"
                            holder.diseaseAnalysisTv.text = "病情分析：${flowBean.content}"
                            // A null doctor_info again leaves the previous doctor's name, title
                            // and avatar showing.
                            flowBean.doctor_info?.let { doctorInfo ->
                                holder.doctorNameTv.text = doctorInfo.doctor_name
                                holder.doctorTitleTv.text = doctorInfo.doctor_title
                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.eduCenterBottomOptions()
                                        .setUrl(doctorInfo.doctor_avatar)
                                        .setCenterCrop(true)
                                        .setTarget(holder.doctorHeadImage)
                                        .build()
                                )
                            }
                        }

                        is ViewHolder7 -> {
                            // Used for typeid 7 and 10 alike; only the portrait image is bound.
                            ImageLoader.load(
                                mContext,
                                ImageOptionsPresets.defaultPortraitOptions()
                                    .setUrl(flowBean.image_url)
                                    .setRadius(6)
                                    .setTarget(holder.imageView)
                                    .build()
                            )
                        }

                        is ViewHolder8 -> {
                            ImageLoader.load(
                                mContext,
                                ImageOptionsPresets.homeFlowLiveOptions()
                                    .setUrl(flowBean.image_url)
                                    .setFadeIn(false)
                                    .setRadius(6)
                                    .setTarget(holder.liveImage)
                                    .build()
                            )

                            // The status label, count text and tag background start from defaults
                            // and are overwritten by each status flag that equals 1, in the order
                            // underway, not started, finished, so the last match wins. For
                            // example, is_underway = 1 and is_finish = 1 end as 回放 with watch_num
                            // 观看 and the live icon hidden. With no flag set, the label is empty,
                            // the count is "0", and the icon, bottom bar and booking button keep
                            // their visibility from earlier bindings.
                            holder.titleTv.text = flowBean.title
                            var tagStr = ""
                            var numStr = "0"
                            var resId = R.drawable.bg_round_rectangle_ee7b58_ec5b53_2dp

                            if (flowBean.is_underway == 1) {
                                tagStr = "直播中"
                                numStr = "${flowBean.watch_num}在看"
                                // Loads only the fallback drawable into the live icon; no URL is
                                // given.
                                ImageLoader.load(
                                    mContext,
                                    ImageOptions.builder()
                                        .setFallbackRes(R.drawable.ic_flow_live_tag)
                                        .setTarget(holder.tagIv)
                                        .build()
                                )
                                holder.tagIv.visibility = View.VISIBLE
                                holder.bottomLayout.visibility = View.GONE
                            }

                            if (flowBean.is_unstart == 1) {
                                tagStr = "即将直播"
                                resId = R.drawable.bg_round_rectangle_4faef9_377ff7_2dp
                                numStr = "${flowBean.want_num}想看"
                                holder.tagIv.visibility = View.GONE
                                holder.bottomLayout.visibility = View.VISIBLE
                                holder.appointmentTv.visibility = View.VISIBLE
                                // The booking button carries the bean, and under
                                // R.id.live_bottom_appointment_tv the adapter position. The click
                                // listener created in onCreateViewHolder reads both back.
                                holder.appointmentTv.tag = flowBean
                                holder.appointmentTv.setTag(
                                    R.id.live_bottom_appointment_tv,
                                    position
                                )

                                // is_subsctibe is compared with the string "1".
                                // updateSubscribeState writes "1" or "0" there, and rebinding the
                                // item refreshes this label.
                                holder.appointmentTv.text =
                                    if ("1" == flowBean.is_subsctibe) "已预约" else "立即预约"
                            }

                            if (flowBean.is_finish == 1) {
                                tagStr = "回放"
                                resId = R.drawable.bg_round_rectangle_666666_2dp
                                numStr = "${flowBean.watch_num}观看"
                                holder.tagIv.visibility = View.GONE
                                holder.bottomLayout.visibility = View.VISIBLE
                                holder.appointmentTv.visibility = View.GONE
                            }

                            holder.tagTv.text = tagStr
                            holder.tagLayout.setBackgroundResource(resId)
                            holder.numTv.text = numStr
                        }

                        is ViewHolder11 -> {
                            holder.imageView.visibility = View.VISIBLE
                            ImageLoader.load(
                                mContext,
                                ImageOptionsPresets.homeFlowArticleOptions()
                                    .setUrl(flowBean.image_url)
                                    .setFadeIn(true)
                                    .setRadius(6)
                                    .setTarget(holder.imageView)
                                    .build()
                            )
                            holder.titleTv.text = flowBean.title
                            holder.likeTv.text =
                                DensityUtils.formatCount(flowBean.like_count.toString(), 1, "w+")
                        }

                        is ViewHolder12 -> {
                            // Up to four doctor slots are filled in list order. Slots beyond the
                            // list size are hidden and their names cleared, and doctors past the
                            // fourth are ignored. For example, two doctors show slots 1 and 2 and
                            // hide 3 and 4. A null or empty list hides the whole row.
                            val doctorList = flowBean.attach_info
                            if (doctorList.isNullOrEmpty()) {
                                holder.askDoctorLayout.visibility = View.GONE
                            } else {
                                holder.askDoctorLayout.visibility = View.VISIBLE
                                if (doctorList.size >= 1) {
                                    holder.doctor1Head.visibility = View.VISIBLE
                                    val doctorItem1: HomeFlowDoctorBean = doctorList[0]
                                    ImageLoader.load(
                                        mContext,
                                        ImageOptionsPresets.eduCenterBottomOptions()
                                            .setUrl(doctorItem1.doctor_avatar)
                                            .setCenterCrop(true)
                                            .setTarget(holder.doctor1Head)
                                            .build()
                                    )
                                    holder.doctor1Name.text = doctorItem1.doctor_name
                                } else {
                                    holder.doctor1Head.visibility = View.GONE
                                    holder.doctor1Name.text = ""
                                }

                                if (doctorList.size >= 2) {
                                    holder.doctor2Head.visibility = View.VISIBLE
                                    val doctorItem2: HomeFlowDoctorBean = doctorList[1]
                                    ImageLoader.load(
                                        mContext,
                                        ImageOptionsPresets.eduCenterBottomOptions()
                                            .setUrl(doctorItem2.doctor_avatar)
                                            .setCenterCrop(true)
                                            .setTarget(holder.doctor2Head)
                                            .build()
                                    )
                                    holder.doctor2Name.text = doctorItem2.doctor_name
                                } else {
                                    holder.doctor2Head.visibility = View.GONE
                                    holder.doctor2Name.text = ""
                                }

                                if (doctorList.size >= 3) {
                                    holder.doctor3Head.visibility = View.VISIBLE
                                    val doctorItem3: HomeFlowDoctorBean = doctorList[2]
                                    ImageLoader.load(
                                        mContext,
                                        ImageOptionsPresets.eduCenterBottomOptions()
                                            .setUrl(doctorItem3.doctor_avatar)
                                            .setCenterCrop(true)
                                            .setTarget(holder.doctor3Head)
                                            .build()
                                    )
                                    holder.doctor3Name.text = doctorItem3.doctor_name
                                } else {
                                    holder.doctor3Head.visibility = View.GONE
                                    holder.doctor3Name.text = ""
                                }

                                if (doctorList.size >= 4) {
                                    holder.doctor4Head.visibility = View.VISIBLE
                                    val doctorItem4: HomeFlowDoctorBean = doctorList[3]
                                    ImageLoader.load(
                                        mContext,
                                        ImageOptionsPresets.eduCenterBottomOptions()
                                            .setUrl(doctorItem4.doctor_avatar)
                                            .setCenterCrop(true)
                                            .setTarget(holder.doctor4Head)
                                            .build()
                                    )
                                    holder.doctor4Name.text = doctorItem4.doctor_name
                                } else {
                                    holder.doctor4Head.visibility = View.GONE
                                    holder.doctor4Name.text = ""
                                }
                            }

                            holder.titleTv.text = "      ${flowBean.title}"
                        }

                        is ViewHolder13 -> {
                            ImageLoader.load(
                                mContext, ImageOptionsPresets.defaultSquareOptions()
                                    .setUrl(flowBean.image_url)
                                    .setFadeIn(true)
                                    .setRadius(6)
                                    .setTarget(holder.imageView)
                                    .build()
                            )
                            holder.titleTv.text = flowBean.title
                            holder.priceTv.text = flowBean.market_price

                            // The coupon text is shown only when non-empty, and it is cleared when
                            // hidden.
                            if (!TextUtils.isEmpty(flowBean.coupon)) {
                                holder.couponTv.visibility = View.VISIBLE
                                holder.couponTv.text = flowBean.coupon
                            } else {
                                holder.couponTv.visibility = View.GONE
                                holder.couponTv.text = ""
                            }

                            // A non-empty course_treament replaces the price row entirely.
                            // Otherwise the row shows, and the VIP price and tag appear only when
                            // is_vip_product is 1; for example, is_vip_product = 0 shows the row
                            // with both VIP parts hidden.
                            if (!TextUtils.isEmpty(flowBean.course_treament)) {
                                holder.vipPriceLayout.visibility = View.GONE
                                holder.courseTreatmentTv.visibility = View.VISIBLE
                                holder.courseTreatmentTv.text = flowBean.course_treament
                            } else {
                                holder.vipPriceLayout.visibility = View.VISIBLE
                                holder.courseTreatmentTv.visibility = View.GONE
                                if (flowBean.is_vip_product == 1) {
                                    holder.vipPriceTv.visibility = View.VISIBLE
                                    holder.vipTagTv.visibility = View.VISIBLE
                                    holder.vipPriceTv.text = "¥${flowBean.vip_product_price}"
                                } else {
                                    holder.vipPriceTv.visibility = View.GONE
                                    holder.vipTagTv.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout for each view type and fixes image heights from itemWidth once per
     * holder, so onBindViewHolder never resizes them. The header and tab holders also wire up the
     * danmaku view and the tab listeners here. That work repeats whenever the RecyclerView creates
     * a new holder of those types.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The header captures danmakuView and calls initDanmaku here, so the view is prepared
            // before any data is bound; bindCircleData later refreshes its messages. The attach
            // listener pauses and resumes the strip as the header scrolls out of and back into the
            // window.
            2 -> {
                // 顶部头部布局
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.circle_adapter_top_lay, parent, false)
                val holder = TopViewHolder(view)
                danmakuView = view.findViewById(R.id.sv_danmaku)
                view.addOnAttachStateChangeListener(attachStateChangeListener)
                initDanmaku()
                // 设置 backgroundImage 高度
                holder.backgroundImage.layoutParams =
                    (holder.backgroundImage.layoutParams as RelativeLayout.LayoutParams).apply {
                        // Background height is width / 2.42; for example, 1080 / 2.42 = 446.28,
                        // rounded to 446 px.
                        height = (contentWidth / 2.42).roundToInt()
                    }
                holder
            }

            // TabLayout selects the first tab added, 热门. The listener is added only after both
            // tabs exist, so that initial selection sends no onTabSelected callback and no
            // analytics event.
            3 -> {
                // Tab 头部布局
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.circle_adapter_flow_tab_layout, parent, false)
                val holder = TabViewHolder(view)
                holder.tabLayout.addTab(
                    holder.tabLayout.newTab().setCustomView(
                        createTabView(
                            "热门",
                            holder.tabLayout
                        )
                    )
                )
                holder.tabLayout.addTab(
                    holder.tabLayout.newTab()
                        .setCustomView(createTabView("最新", holder.tabLayout))
                )
                //导航按钮自定义
                holder.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Bolds the chosen tab and forwards its position (0 for 热门, 1 for 最新) to
                    // circleTabClickListener. It then records the click under the matching label
                    // with statParams.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val view: View? = tab?.customView
                        if (view != null && view is TextView) {
                            val textView: TextView = view as TextView
                            textView.setTextSize(18f);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        }
                        if (tab != null) {
                            circleTabClickListener?.onTabSelected(tab.position)
                            val statText = if (tab.position == 0) "热门" else "最新"
                            AnalyticsUtils.instance.trackClick(
                                "circlepage",
                                "内容tab",
                                statText,
                                statText,
                                "",
                                statParams
                            )
                        }
                    }

                    // Restores normal weight. The size is set to the same 18sp as when selected,
                    // so only the weight changes.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val view: View? = tab?.customView
                        if (view != null && view is TextView) {
                            val textView: TextView = view as TextView
                            textView.setTextSize(18f);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                    }


                    // Reselecting the current tab does nothing.
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
                holder
            }

            13 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_1,
                        parent,
                        false
                    )

                val holder = ViewHolder1(view)
                val params = holder.imageView.layoutParams as LinearLayout.LayoutParams
                // Image height is itemWidth / 1.78; for example, 490 / 1.78 = 275.28, truncated to
                // 275 px.
                params.height = (itemWidth / 1.78).toInt()
                holder.imageView.layoutParams = params
                holder

            }

            14 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_2,
                        parent,
                        false
                    )
                // No height adjustment; the layout's own sizes are used.
                ViewHolder2(view)
            }

            15 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_3,
                        parent,
                        false
                    )
                val holder = ViewHolder3(view)
                val params = holder.imageView.layoutParams as RelativeLayout.LayoutParams
                // Uses the same 1.78 ratio as type 13, but this layout holds the image in a
                // RelativeLayout, so its params are cast accordingly.
                params.height = (itemWidth / 1.78).toInt()
                holder.imageView.layoutParams = params
                holder
            }

            16 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_4,
                        parent,
                        false
                    )
                ViewHolder4(view)
            }

            // Types 18 and 20 (typeid 7 and 10) share one portrait layout.
            18, 20 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_7,
                        parent,
                        false
                    )
                val holder = ViewHolder7(view)
                val params = holder.imageView.layoutParams as LinearLayout.LayoutParams
                // Taller image: itemWidth / 0.68; for example, 490 / 0.68 = 720.58, truncated to
                // 720 px.
                params.height = (itemWidth / 0.68).toInt()
                holder.imageView.layoutParams = params
                holder
            }

            19 -> {

                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_8,
                        parent,
                        false
                    )
                val holder = ViewHolder8(view)
                val params = holder.liveImage.layoutParams as RelativeLayout.LayoutParams
                // Live image height is itemWidth / 0.66; for example, 490 / 0.66 = 742.42,
                // truncated to 742 px.
                params.height = (itemWidth / 0.66).toInt()
                holder.liveImage.layoutParams = params
                // The listener is attached once per holder and reads the bean and position from
                // the button's tags at click time, so it acts on the item currently bound.
                holder.appointmentTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        try {
                            // A missing or wrongly typed tag makes a cast throw; the catch prints
                            // it and the click is dropped.
                            val position = v?.getTag(R.id.live_bottom_appointment_tv) as Int
                            val flowBean = v?.getTag() as HomeFlowBean
                            if (myItemClickListener != null) {
                                myItemClickListener!!.onFlowItemClick(flowBean, position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                holder
            }

            21 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_11,
                        parent,
                        false
                    )
                val holder = ViewHolder11(view)
                val params = holder.imageView.layoutParams as LinearLayout.LayoutParams
                params.height = (itemWidth / 1.78).toInt()
                holder.imageView.layoutParams = params
                // Same 1.78 image ratio as type 13.
                holder
            }

            22 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_12,
                        parent,
                        false
                    )
                ViewHolder12(view)
            }

            23 -> {

                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_13,
                        parent,
                        false
                    )
                val holder = ViewHolder13(view)
                val params = holder.imageView.layoutParams as LinearLayout.LayoutParams
                // Square image: its height equals itemWidth.
                params.height = itemWidth
                holder.imageView.layoutParams = params
                holder
            }

            else -> {

                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_1,
                        parent,
                        false
                    )

                ViewHolder1(view)
            }

        }

    }

    fun setCircleItemClickListener(listener: CircleItemClickListener) {
        this.circleItemClickListener = listener
    }

    fun setMyItemClickListener(myItemClickListener: HomeFlowClickListener) {
        this.myItemClickListener = myItemClickListener
    }

    /**
     * Stores the header data, then refreshes the danmaku and the whole list. With isDefaultSelect
     * and a non-empty circle_list, an empty defaultSelectCircle marks the first circle selected.
     * Otherwise the first circle whose circle_id matches is marked and the loop stops; no match
     * marks nothing. Flags already set on other circles are never cleared here. Scrolling to the
     * marked circle happens only when hotRecyclerView is non-null.
     */
    fun bindCircleData(circleData: CircleData?, isDefaultSelect: Boolean, defaultSelectCircle: String) {
        this.isDefaultSelect = isDefaultSelect
        // 初始化 circleId
        circleData?.let { mCircleData ->
            circleId = mCircleData.circle_id
            // 根据 isDefaultSelect 和 defaultSelectCircle 设置选中状态
            if (isDefaultSelect && !mCircleData.circle_list.isNullOrEmpty()) {
                if (defaultSelectCircle.isEmpty()) {
                    // 默认选中第一个项目
                    mCircleData.circle_list!![0].isSelect = true
                    hotRecyclerView?.let { scrollToPosition(it, 0) }
                } else {
                    // 选中特定 circle id
                    for ((index, circle) in mCircleData.circle_list!!.withIndex()) {
                        if (circle.circle_id == defaultSelectCircle) {
                            circle.isSelect = true
                            hotRecyclerView?.let { scrollToPosition(it, index) }
                            break
                        }
                    }
                }
            }
        }
        // The danmaku is rebuilt from the incoming data; a null circleData empties danmuList and
        // clears the strip.
        refreshDanmaku(circleData)
        this.circleData = circleData
        statParams["circleid"] = circleData?.circle_id ?: ""
        // 更新数据
        notifyDataSetChanged()
    }

    /**
     * 更新列表数据
     */
    fun updateFlowList(newestList: List<HomeFlowBean>?, isLoadMore: Boolean) {
        // Load-more appends and announces only the new range, while refresh replaces the list and
        // redraws everything. For example, with 20 items loaded, appending 10 inserts adapter
        // positions 22 to 31, because the range starts at 20 + headerCount. A null list on
        // load-more changes nothing; on refresh it sets flowBeans to null, leaving only the
        // headers.
        if (isLoadMore) {
            // 上拉加载更多数据
            newestList?.let {
                if (flowBeans == null) {
                    flowBeans = mutableListOf()
                }
                val startPosition = flowBeans?.size ?: 0
                flowBeans!!.addAll(it)
                notifyItemRangeInserted(startPosition + headerCount, it.size)
            }
        } else {
            // 下拉刷新或首次加载
            flowBeans = newestList?.toMutableList()
            notifyDataSetChanged()
        }
    }

    /**
     * 更新弹幕数据
     */
    private fun refreshDanmaku(circleData: CircleData?) {
        // Rebuilds danmuList from notification entries, which carry a user name, and then from
        // fakeNoti strings, which get an empty name. If the view exists, it wipes the current
        // messages, reloads the parser over the new list and adds one message per entry, spaced
        // 1500 ms apart on the danmaku timeline: entries 0, 1 and 2 start at 0, 1500 and 3000 ms.
        // The outer catch prints any failure and stops the rest of the refresh.
        try {
            danmuList.clear()
            circleData?.notification?.forEach {
                danmuList.add(CircleDanmu(it.user_name, it.comment_reply_content))
            }
            circleData?.fakeNoti?.forEach {
                danmuList.add(CircleDanmu("", it))
            }
            danmakuView?.let { danmaku ->
                danmaku.removeAllDanmakus(false)
                danmaku.clearDanmakusOnScreen()
                danmuParser?.load(DanmuDataSource(danmuList))

                var permitTime = 0L
                val timeGap = 1500
                danmuList.forEachIndexed { index, danmu ->
                    val msg = danmakuContext!!.mDanmakuFactory.createDanmaku(1)
                    // This return leaves refreshDanmaku itself, not just the current item, because
                    // forEachIndexed is inline. The remaining items are dropped and the
                    // danmakuView?.start(0) call after the loop is skipped.
                    if (msg == null || danmakuView == null) {
                        return
                    }
                    // An entry with an empty user_name shows only its content; otherwise the text
                    // reads name + 回复了您的评论 + content.
                    msg.text = if (TextUtils.isEmpty(danmu.user_name)) {
                        danmu.comment_reply_content
                    } else {
                        "${danmu.user_name}回复了您的评论${
                            danmu.comment_reply_content
                        }"
                    }
                    msg.priority = 1
                    msg.isLive = false
                    msg.setTime(permitTime + timeGap * index)
                    // If danmuParser or its getDisplayer() result is null, the !! throws. The outer catch
                    // then ends the whole refresh, so later items are never added. The value is
                    // (getDensity() - 0.6) * 12; for example, getDensity() = 1.6 gives 12.
                    msg.textSize = (danmuParser?.getDisplayer()?.getDensity()!! - 0.6f) * 12
                    // 0xFF000000 or 0xFFFFFF gives 0xFFFFFFFF, which is -1 as an Int: opaque white
                    // text.
                    msg.textColor = 0XFF000000.toInt() or 0XFFFFFF

                    danmakuView?.addDanmaku(msg)
                }
                // Restarts playback from time 0, so the message set at time 0 shows first. A
                // failure here is printed without ending the refresh.
                try {
                    danmakuView?.start(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards a circle choice to notifyCircleSelected, which scrolls the hot list and informs
     * circleSelectListener.
     */
    private val hotRankListener = object : MyAdapter.OnCircleSelectListener {
        override fun onCircleSelected(circleId: String, circleName: String, position: Int) {
            notifyCircleSelected(circleId, circleName, position)
        }
    }
    /**
     * Shared by the pinned post and every hot-post row. It reports a click_circle_hot event with
     * the post id and current circleId, and forwards the id to onPostClicked. It then records a
     * 热议榜 click with the tag_text label, title and URL, using "" for a missing title or URL tag.
     */
    private val hotPostClickListener = View.OnClickListener { v ->
        val id = v.tag as String
        UMEventUtil.onEvent(
            mContext, "click_circle_hot",
            UMEventUtil.UMEvent()
                .addParams("contentID", id)
                .addParams("circleID", circleId)
        )
        circleItemClickListener?.let {
            it.onPostClicked(id)
        }
        try {
            // A null tag_text, such as a hot post with no rec_tag, fails this cast. The catch then
            // skips only the trackClick call; the listener has already been told.
            val mk = v.getTag(R.id.tag_text) as String
            val url = if (v.getTag(R.id.tag_url) != null) v.getTag(R.id.tag_url) as String else ""
            val title = if (v.getTag(R.id.tag_title) != null) v.getTag(R.id.tag_title) as String else ""
            AnalyticsUtils.instance.trackClick("circlepage", "热议榜", mk, title, url, statParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 依附窗口时恢复弹幕，脱离时暂停
    private val attachStateChangeListener = object : View.OnAttachStateChangeListener {
        // The header view's attach state drives the strip: pauseDanmaku runs when the RecyclerView
        // detaches the scrolled-away header, and resumeDanmaku runs when it is reattached.
        override fun onViewAttachedToWindow(v: View) {
            resumeDanmaku()
        }

        override fun onViewDetachedFromWindow(v: View) {
            pauseDanmaku()
        }
    }

    /**
     * Adds one cell per hot user to the row. Ranks 0 to 2 get a crown badge and an avatar bordered
     * in the matching crown color, and ranks 3 and 4 get a subscript badge and no border. Later
     * ranks show the bottom badge with whatever image the layout supplies. A failure for one user
     * is printed and only that cell is skipped.
     */
    private fun addHotUserViews(hotUserItemLayout: LinearLayout, hotUserList: List<CircleHotUser>) {
        hotUserList.forEachIndexed { i, hotUser ->
            try {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.circle_adapter_hot_user_item, hotUserItemLayout, false)
                val headiv: ImageView = view.findViewById(R.id.circle_hot_user_item_img)
                val tag2iv: ImageView = view.findViewById(R.id.circle_hot_user_item_tag_img)
                val tag3iv: ImageView = view.findViewById(R.id.circle_hot_user_item_bottom_img)
                val name: TextView = view.findViewById(R.id.circle_hot_user_item_name)
                val title: TextView = view.findViewById(R.id.circle_hot_user_item_title)
                val userItem = hotUser
                // A tap sends a click_circle_celebrity event and forwards the user's linked post
                // id, or "", to onPostClicked. It then records a 名人榜 click with the zero-based
                // rank as its label.
                view.setOnClickListener {
                    UMEventUtil.onEvent(
                        mContext, "click_circle_celebrity",
                        UMEventUtil.UMEvent()
                            .addParams("celebrityID", userItem.user_id)
                            .addParams("contentID", userItem.link_info?.post_id ?: "")
                            .addParams("circleID", circleId)
                    )
                    circleItemClickListener?.let { listener ->
                        listener.onPostClicked(userItem.link_info?.post_id ?: "")
                    }
                    AnalyticsUtils.instance.trackClick(
                        "circlepage", "名人榜", i.toString(),
                        userItem.nickname ?: "",
                        userItem.link_info?.post_url ?: "", statParams
                    )
                }

                // A cornerColor of 0 means no border, and it selects the plain avatar load below.
                val cornerColor = when (i) {
                    0 -> {
                        tag2iv.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_crown_1)
                        }
                        tag3iv.visibility = View.GONE
                        crownColor1
                    }

                    1 -> {
                        tag2iv.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_crown_2)
                        }
                        tag3iv.visibility = View.GONE
                        crownColor2
                    }

                    2 -> {
                        tag2iv.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_crown_3)
                        }
                        tag3iv.visibility = View.GONE
                        crownColor3
                    }

                    3 -> {
                        tag2iv.visibility = View.GONE
                        tag3iv.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_subscript_4)
                        }
                        0
                    }

                    4 -> {
                        tag2iv.visibility = View.GONE
                        tag3iv.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_subscript_5)
                        }
                        0
                    }

                    else -> {
                        tag2iv.visibility = View.GONE
                        tag3iv.visibility = View.VISIBLE
                        0
                    }
                }

                if (cornerColor != 0) {
                    ImageLoader.load(
                        mContext,
                        ImageOptionsPresets.patientHeadOptions()
                            .setUrl(userItem.avatar)
                            .setCenterCrop(true)
                            .setBorderWidth(1f)
                            .setCornerMask(cornerColor)
                            .setTarget(headiv)
                            .build()
                    )
                } else {
                    ImageLoader.load(
                        mContext,
                        ImageOptionsPresets.patientHeadOptions()
                            .setUrl(userItem.avatar)
                            .setCenterCrop(true)
                            .setTarget(headiv)
                            .build()
                    )
                }

                name.text = userItem.nickname
                title.text = "热议${DensityUtils.formatCount(userItem.hot_count, 1, "万")}"

                // Inflating against hotUserItemLayout gives the cell LinearLayout params, so this
                // cast holds. The width is a fifth of the screen; for example, 1080 / 5 = 216 px,
                // so five cells fill one screen width.
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.width = contentWidth / 5
                view.layoutParams = params
                hotUserItemLayout.addView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds one row per hot post. Each row carries the same tags as the pinned post plus tag_title,
     * so hotPostClickListener can report its title. The badge text is rec_tag and is hidden when
     * empty. Its background is picked by label: 推荐, 火爆, 热门 and 最新 each map to a fixed drawable,
     * and any other label, including an empty one, gets the same drawable as 火爆. A failure skips
     * only that row.
     */
    private fun addHotPostViews(hotArticleLayout: LinearLayout, hotPostList: List<CircleHotPost>) {
        hotPostList.forEach {
            try {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.circle_adapter_hot_post_item, hotArticleLayout, false)
                val tagTv: TextView = view.findViewById(R.id.circle_top_hot_post_title_tag_tv)
                val titleTv: TextView = view.findViewById(R.id.circle_top_hot_post_title_tv)
                view.tag = it.circle_post_id
                view.setTag(R.id.tag_text, it.rec_tag)
                view.setTag(R.id.tag_title, it.title)
                view.setTag(R.id.tag_url, it.url)
                view.setOnClickListener(hotPostClickListener)
                titleTv.text = it.title

                if (TextUtils.isEmpty(it.rec_tag)) {
                    tagTv.visibility = View.GONE
                } else {
                    tagTv.visibility = View.VISIBLE
                    tagTv.text = it.rec_tag
                }

                when (it.rec_tag) {
                    "推荐" -> tagTv.setBackgroundResource(R.drawable.circle_home_round_rectangle_tag_bg_3)
                    "火爆" -> tagTv.setBackgroundResource(R.drawable.circle_home_round_rectangle_tag_bg_5)
                    "热门" -> tagTv.setBackgroundResource(R.drawable.circle_home_round_rectangle_tag_bg_2)
                    "最新" -> tagTv.setBackgroundResource(R.drawable.circle_home_round_rectangle_tag_bg_1)
                    else -> tagTv.setBackgroundResource(R.drawable.circle_home_round_rectangle_tag_bg_5)
                }
                hotArticleLayout.addView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Item Click
    private val flowClickListener = View.OnClickListener { v ->
        try {
            // Reads the bean and the bind-time position that onBindViewHolder tagged onto the item
            // view, then calls onFlowItemSubscribe. A view without these tags fails the cast, and
            // the click is dropped after printing.
            val flowBean = v.getTag() as HomeFlowBean
            val position = v?.getTag(R.id.tag_position) as Int
            myItemClickListener?.onFlowItemSubscribe(flowBean, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holder for view type 16 (typeid 4); its views are looked up once here and reused on every
     * bind.
     */
    class ViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTv: TextView
        var diseaseAnalysisTv: TextView
        var doctorHeadImage: ImageView
        var listenNumTv: TextView
        var doctorNameTv: TextView
        var doctorTitleTv: TextView

        init {
            titleTv = itemView.findViewById(R.id.title_tv)
            diseaseAnalysisTv = itemView.findViewById(R.id.disease_analysis_tv)
            doctorHeadImage = itemView.findViewById(R.id.doctor_head_iv)
            listenNumTv = itemView.findViewById(R.id.listen_num_tv)
            doctorNameTv = itemView.findViewById(R.id.doctor_name_tv)
            doctorTitleTv = itemView.findViewById(R.id.doctor_title_tv)
        }

    }

    /**
     * Holder for view type 14 (typeid 2); its only image is the doctor avatar.
     */
    class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: ImageView
        var titleTv: TextView
        var listenNumTv: TextView
        var doctorNameTv: TextView
        var doctorTitleTv: TextView
        var durationTv: TextView

        init {
            headImage = itemView.findViewById(R.id.doctor_head_iv)
            titleTv = itemView.findViewById(R.id.title_tv)
            listenNumTv = itemView.findViewById(R.id.listen_num_tv)
            doctorNameTv = itemView.findViewById(R.id.doctor_name_tv)
            doctorTitleTv = itemView.findViewById(R.id.doctor_title_tv)
            durationTv = itemView.findViewById(R.id.audio_duration_tv)

        }

    }

    /**
     * Holder for view type 15 (typeid 3); onCreateViewHolder sets the imageView height.
     */
    class ViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var doctorHeadImage: ImageView
        var titleTv: TextView
        var listenNumTv: TextView
        var doctorNameTv: TextView
        var doctorTitleTv: TextView
        var durationTv: TextView

        init {
            imageView = itemView.findViewById(R.id.img_iv)
            doctorHeadImage = itemView.findViewById(R.id.doctor_head_iv)
            titleTv = itemView.findViewById(R.id.title_tv)
            listenNumTv = itemView.findViewById(R.id.listen_num_tv)
            doctorNameTv = itemView.findViewById(R.id.doctor_name_tv)
            doctorTitleTv = itemView.findViewById(R.id.doctor_title_tv)
            durationTv = itemView.findViewById(R.id.duration_tv)

        }
    }

    //ViewHolder1 : 一张图，几行字
    class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Used for view type 13, which also covers every typeid without a layout of its own;
         * onCreateViewHolder sets this image's height.
         */
        var imageView: ImageView
        var titleTv: TextView
        var tagTv: TextView
        var contentTv: TextView
        var doctorLayout: LinearLayout
        var doctorHeadImage: ImageView
        var doctorNameTv: TextView
        var doctorTitleTv: TextView
        var listenNumTv: TextView

        init {
            imageView = itemView.findViewById(R.id.img_iv)
            titleTv = itemView.findViewById(R.id.title_tv)
            tagTv = itemView.findViewById(R.id.article_tag_tv)
            contentTv = itemView.findViewById(R.id.arcitle_content_tv)
            doctorLayout = itemView.findViewById(R.id.arcitle_doctor_lay)
            doctorHeadImage = itemView.findViewById(R.id.doctor_head_iv)
            doctorNameTv = itemView.findViewById(R.id.doctor_name_tv)
            doctorTitleTv = itemView.findViewById(R.id.doctor_title_tv)
            listenNumTv = itemView.findViewById(R.id.listen_num_tv)

        }

    }

    //ViewHolder7 : 竖版一张图
    class ViewHolder7(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shared by view types 18 and 20; onCreateViewHolder sets this image's height.
         */
        var imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.img_iv)
        }

    }

    //ViewHolder8 : 直播
    class ViewHolder8(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holder for view type 19; the booking button's click listener is wired once in
         * onCreateViewHolder.
         */
        var bottomLayout: RelativeLayout
        var appointmentTv: TextView
        var tagLayout: LinearLayout
        var titleTv: TextView
        var liveImage: ImageView
        var tagTv: TextView
        var tagIv: ImageView
        var numTv: TextView

        init {
            bottomLayout = itemView.findViewById(R.id.live_bottom_lay)
            appointmentTv = itemView.findViewById(R.id.live_bottom_appointment_tv)
            tagLayout = itemView.findViewById(R.id.live_tag_lay)
            titleTv = itemView.findViewById(R.id.title_tv)
            liveImage = itemView.findViewById(R.id.live_img_iv)
            tagTv = itemView.findViewById(R.id.live_tag_tv)
            tagIv = itemView.findViewById(R.id.live_tag_iv)
            numTv = itemView.findViewById(R.id.live_num_tv)

        }
    }

    /**
     * Holder for view type 21 (typeid 11).
     */
    class ViewHolder11(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var titleTv: TextView
        var likeTv: TextView

        init {
            imageView = itemView.findViewById(R.id.img_iv)
            titleTv = itemView.findViewById(R.id.title_tv)
            likeTv = itemView.findViewById(R.id.circle_article_like_tv)

        }

    }

    ///ViewHolder12 : 圈子提问问答
    class ViewHolder12(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holder for view type 22 (typeid 12), with four fixed doctor slots filled in order from
         * attach_info.
         */
        var askDoctorLayout: LinearLayout
        var titleTv: TextView
        var doctor1Head: ImageView
        var doctor1Name: TextView
        var doctor2Head: ImageView
        var doctor2Name: TextView
        var doctor3Head: ImageView
        var doctor3Name: TextView
        var doctor4Head: ImageView
        var doctor4Name: TextView

        init {
            askDoctorLayout = itemView.findViewById(R.id.circle_ask_doctor_layout)
            titleTv = itemView.findViewById(R.id.title_tv)
            doctor1Head = itemView.findViewById(R.id.circle_ask_doctor_1_head_iv)
            doctor1Name = itemView.findViewById(R.id.circle_ask_doctor_1_name_tv)
            doctor2Head = itemView.findViewById(R.id.circle_ask_doctor_2_head_iv)
            doctor2Name = itemView.findViewById(R.id.circle_ask_doctor_2_name_tv)
            doctor3Head = itemView.findViewById(R.id.circle_ask_doctor_3_head_iv)
            doctor3Name = itemView.findViewById(R.id.circle_ask_doctor_3_name_tv)
            doctor4Head = itemView.findViewById(R.id.circle_ask_doctor_4_head_iv)
            doctor4Name = itemView.findViewById(R.id.circle_ask_doctor_4_name_tv)

        }

    }

    ///ViewHolder13 : 商城
    class ViewHolder13(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holder for view type 23 (typeid 13), whose image is square.
         */
        var imageView: ImageView
        var titleTv: TextView
        var priceTv: TextView
        var vipPriceTv: TextView
        var vipTagTv: TextView
        var couponTv: TextView
        var courseTreatmentTv: TextView
        var vipPriceLayout: LinearLayout

        init {
            imageView = itemView.findViewById(R.id.img_iv)
            titleTv = itemView.findViewById(R.id.title_tv)
            priceTv = itemView.findViewById(R.id.drug_price_tv)
            vipPriceTv = itemView.findViewById(R.id.drug_vip_price_tv)
            vipTagTv = itemView.findViewById(R.id.vip_tag_tv)
            couponTv = itemView.findViewById(R.id.coupon_tv)
            courseTreatmentTv = itemView.findViewById(R.id.course_treament_tv)
            vipPriceLayout = itemView.findViewById(R.id.vip_price_lay)

        }

    }

    //TopViewHolder : 最顶部
    class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views of the header row. onBindViewHolder fills them from circleData; the danmaku view
         * in the same layout is handled by the adapter directly.
         */
        val backgroundImage: ImageView
        val circleImage: ImageView
        val circleName: TextView
        val circleAbstract: TextView
        val hotUserLayout: LinearLayout
        val hotUserItemLayout: LinearLayout
        val hotPostLayout: LinearLayout
        val toppingArticleLayout: LinearLayout
        val articleTitle: TextView
        val articleAbstract: TextView
        val authorHeadImage: ImageView
        val authorName: TextView
        val articleCount: TextView
        val articleImage: ImageView
        val articleTagTv: TextView
        val hotArticleLayout: LinearLayout

        init {
            backgroundImage = itemView.findViewById(R.id.circle_home_top_bg_iv)
            circleImage = itemView.findViewById(R.id.circle_img_iv)
            circleName = itemView.findViewById(R.id.circle_name_tv)
            circleAbstract = itemView.findViewById(R.id.circle_abstract_tv)
            hotUserLayout = itemView.findViewById(R.id.circle_hot_user_layout)
            hotUserItemLayout = itemView.findViewById(R.id.circle_hot_user_item_layout)
            hotPostLayout = itemView.findViewById(R.id.circle_hot_post_layout)
            toppingArticleLayout = itemView.findViewById(R.id.circle_topping_article_layout)
            articleTitle = itemView.findViewById(R.id.circle_top_hot_article_title_tv)
            articleAbstract = itemView.findViewById(R.id.circle_top_hot_article_abstract_tv)
            authorHeadImage = itemView.findViewById(R.id.circle_top_hot_article_author_head_iv)
            authorName = itemView.findViewById(R.id.circle_top_hot_article_author_tv)
            articleCount = itemView.findViewById(R.id.circle_top_hot_article_count_tv)
            articleImage = itemView.findViewById(R.id.circle_top_hot_article_img_iv)
            articleTagTv = itemView.findViewById(R.id.circle_top_hot_article_title_tag_tv)
            hotArticleLayout = itemView.findViewById(R.id.circle_hot_article_layout)
        }

    }

    //TabViewHolder : tab栏
    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * TabLayout of the tab row; its two tabs and its listener are added in onCreateViewHolder.
         */
        val tabLayout: TabLayout

        init {
            tabLayout = itemView.findViewById(R.id.tabLayout)
        }

    }

    /**
     * Receives the tab position from onTabSelected. While it is null, a tab change only restyles
     * the tabs and sends analytics.
     */
    private var circleTabClickListener: CircleTabClickListener? = null

    // 点击事件接口
    interface CircleTabClickListener {
        fun onTabSelected(position: Int)

    }

    /**
     * tab栏设置点击事件
     */
    fun setCircleTabClickListener(listener: CircleTabClickListener) {
        this.circleTabClickListener = listener
    }

    /**
     * 设置tab进行样式
     */
    private fun createTabView(tabName: String, tabLayout: TabLayout): TextView {
        // Builds a tab's custom view in titleColor. Only 热门 starts bold at 18sp, which matches the
        // first tab that TabLayout selects on creation; 最新 keeps the layout's default size and
        // weight until it is first selected.
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.tablayout_custom_item, tabLayout, false)
        val tvTitle = view.findViewById<TextView>(R.id.tablayout_item_tv)
        tvTitle.text = tabName
        tvTitle.setTextColor(titleColor)
        if(tabName == "热门") {
            tvTitle.setTextSize(18f);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        return tvTitle
    }

    // hot recyclerView
    private var hotRecyclerView: MyHorizontalRecyclerView? = null

    /**
     * Read by createTabView, which runs only from onCreateViewHolder after construction, so it is
     * already initialized then even though it is declared below createTabView.
     */
    private val titleColor =Color.parseColor("#222222")

    // tagDialog
    private var tagPopup: CircleTagPopup =
        CircleTagPopup(mContext, object : CircleTagPopup.CircleTagSelectListener {
            // Moves the hot list's selection to the chosen position, then runs
            // notifyCircleSelected. If hotRecyclerView or its adapter is null, nothing happens,
            // not even the listener call. An adapter that is not a MyAdapter throws on the cast,
            // and the catch drops the selection.
            override fun onTagSelected(circleId: String, circleName: String, position: Int) {
                try {
                    hotRecyclerView?.adapter?.let { adapter ->
                        // Update the selected position
                        (adapter as MyAdapter).selectPosition(position)

                        // Notify the selection change
                        notifyCircleSelected(circleId, circleName, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


    private fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        // Requires a CenterLayoutManager on the list, or the cast throws. A new empty
        // RecyclerView.State is passed to the smooth scroll.
        val layoutManager = recyclerView.layoutManager as CenterLayoutManager
        layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
    }

    fun setCircleSelectListener(onItemClickListener: CircleSelectListener) {
        this.circleSelectListener = onItemClickListener
    }

    // 更新订阅状态
    fun updateSubscribeState(position: Int, isSubscribe: Boolean) {
        // position is an adapter position, so the bean is flowBeans[position - headerCount]; for
        // example, 5 maps to index 3. The flag becomes "1" or "0", which the live card reads for
        // its booking label when notifyItemChanged rebinds it. An out-of-range index throws, and
        // the catch prints it without sending a change notice. A null list skips the update but
        // still notifies.
        try {
            flowBeans?.let { flows ->
                val flowBean = flows[position - headerCount];
                flowBean.is_subsctibe = if (isSubscribe) "1" else "0"
            }
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scrolls the hot list first, when hotRecyclerView is non-null, then reports the choice to
     * circleSelectListener.
     */
    fun notifyCircleSelected(circleId: String, circleName: String, position: Int) {
        hotRecyclerView?.let { scrollToPosition(it, position) }
        circleSelectListener?.onCircleSelected(circleId, circleName, position)
    }
}
