/*
 * Builds a floating call card for video or phone calls entirely in code, without inflating a
 * layout. Construction reads four optional texts and a client type from XML attributes, then
 * rebuildViews creates one or two rounded items according to the current VideoTeleType.
 * setClientType and setVideoTeleType clear every child and rebuild, so any avatar image or
 * subtitle pushed in earlier is lost and must be set again. createTypeView picks the icon,
 * background, default avatar and texts from the item type and client type, and gives the avatar
 * and subtitle views ids so setHeadImage and the subtitle setters can reach them later. Clicks on
 * each item are forwarded to a single VideoTeleListener.
 */
package com.selrero.imui.videotele

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selrero.imui.ClientType
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.imui.R
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 视频/电话悬浮窗
 */
class VideoTeleSuspensionView: RelativeLayout {

    // 头像
    private val avatarSize = DensityUtils.dp2px(context, 44f)
    // 图标
    private val tagSize = DensityUtils.dp2px(context, 18f)
    // 间距
    private val contentPadding = DensityUtils.dp2px(context, 16f)
    // 间距
    private val titleMargin = DensityUtils.dp2px(context, 10f)
    // 间距
    private val itemMargin = DensityUtils.dp2px(context, 8f)
    // 间距
    private val headMargin = DensityUtils.dp2px(context, 6f)
    // 间距
    private val subTitleTopMargin = DensityUtils.dp2px(context, 2f)
    // 间距
    private val negativeSpacing = DensityUtils.dp2px(context, -1f)
    // 宽度
    private val wideWidth = DensityUtils.dp2px(context, 284f)
    // 宽度
    private val directionalWidth = DensityUtils.dp2px(context, 218f)
    // 高度
    private val itemHeight = DensityUtils.dp2px(context, 54f)
    // 默认动态文案
    private val videoInviteTitle = "向患者发起视频通话"
    // 默认动态文案
    private val videoEndedSubTitle = "已通话0:00，超时不回自动退款"
    // 默认动态文案
    private val videoWaitingTip = "请您等待医生向您发起视频通话"
    // 默认动态文案
    private val doctorVideoEndedTip = "已通话0:00，超时不回自动退款"
    // 默认动态文案
    private val teleInviteTitle = "患者正在等待您发起电话通话"
    // 默认动态文案
    private val teleEndedSubTitle = "已通话0:00，超时不回自动退款"
    // 默认动态文案
    private val teleWaitingTip = "请您等待医生向您发起电话通话"
    // 默认动态文案
    private val doctorTeleEndedTip = "已通话0:00，超时不回自动退款"
    // 视频文案
    private var videoTitle = ""
    // 视频文案
    private var videoSubTitle = ""
    // 电话文案
    private var teleTitle = ""
    // 电话文案
    private var teleSubTitle = ""
    // 视频电话类型
    private var teleType = VideoTeleType.BOTH
    // 头像视图
    private var teleHeadView: ImageView? = null
    /**
     * Set only when a VIDEO item is built; a VIDEO_NOT_DIRECTIONAL item never fills it, so in
     * VIDEO_NOT_DIRECTIONAL and BOTH_VIDEO_NOT_DIRECTIONAL modes setHeadImage has no video avatar
     * to load into. Both head references are cleared at the start of every rebuild.
     */
    private var videoHeadView: ImageView? = null


    /**
     * Delegates with a null attribute set, so readAttributes still runs, every text comes back
     * empty and falls back to its default, and the client type becomes DOCTOR.
     */
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs,  0)

    /**
     * All property initializers, including the DOCTOR default for clientType declared further
     * down, run before this body, so the client type read here is not overwritten afterwards.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // 读取属性
        readAttributes(attrs)
    }

    /**
     * The four-argument super constructor exists from API 21 on; this path repeats the attribute
     * read because it does not delegate to the three-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(
        context, attrs, defStyleAttr, defStyleRes) {
        // 读取属性
        readAttributes(attrs)
    }

    /**
     * Missing texts become empty strings, which createTypeView treats as blank and replaces with
     * its built-in defaults.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // 读取定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.VideoTeleSuspensionView)
        // 动态视频标题
        videoTitle = array.getString(R.styleable.VideoTeleSuspensionView_vts_video_title) ?: ""
        // 动态视频副标题
        videoSubTitle = array.getString(R.styleable.VideoTeleSuspensionView_vts_video_sub_title) ?: ""
        // 动态电话标题
        teleTitle = array.getString(R.styleable.VideoTeleSuspensionView_vts_tele_title) ?: ""
        // 动态电话副标题
        teleSubTitle = array.getString(R.styleable.VideoTeleSuspensionView_vts_tele_sub_title) ?: ""
        // Attribute value 0 maps to DOCTOR and 1 to PATIENT; an absent attribute yields the -1
        // default, and any other number also lands on DOCTOR.
        when (array.getInt(R.styleable.VideoTeleSuspensionView_vts_client_type, -1)) {
            0 -> clientType = ClientType.DOCTOR
            1 -> clientType = ClientType.PATIENT
            else -> clientType = ClientType.DOCTOR
        }
        // The TypedArray must not be read after recycling, so any new attribute has to be read
        // above this call.
        array.recycle()
        // 视图构建
        rebuildViews()
    }

    /**
     * Read only inside the click lambdas through a safe call, so taps before a listener is set are
     * ignored; it may be set before or after the views are built because the lambdas look it up at
     * click time.
     */
    private var clickListener: VideoTeleListener? = null
    private var clientType = ClientType.DOCTOR

    /**
     * 设置客户端类型，默认医生端
     * @param clientType 客户端类型
     */
    fun setClientType(clientType: ClientType) {
        // Storing the type alone changes nothing on screen; only the rebuild below gives existing
        // items the new avatar and texts.
        this.clientType = clientType
        // 移除所有视图
        removeAllViews()
        // 重新构造
        rebuildViews()
    }

    /**
     * 设置头像图片
     */
    fun setHeadImage(url: String) {
        // Each reference exists only if the current mode built that kind of item with an avatar.
        // After any rebuild the new avatars show the default drawable again, so this has to be
        // called once more.
        if (teleHeadView != null) {
            ImageLoader.load(context, ImageRequestBuilder.builder()
                .url(url)
                .circleCrop(true)
                .imageView(teleHeadView).build())
        }
        if (videoHeadView != null) {
            ImageLoader.load(context, ImageRequestBuilder.builder()
                .url(url)
                .circleCrop(true)
                .imageView(videoHeadView).build())
        }
    }

    /**
     * 设置点击监听
     */
    fun setMyClickListener(videoTeleListener: VideoTeleListener) {
        clickListener = videoTeleListener
    }

    /**
     * 设置电话副文本
     */
    fun setTeleSubTitle(subTitle: String) {
        // The view is looked up by id on every call, and the call does nothing if the current mode
        // has no tele item. The text is not stored, so a later rebuild shows the attribute or
        // default subtitle again.
        if (findViewById<View>(R.id.tele_sub_title_tv) != null) {
            (findViewById<View>(R.id.tele_sub_title_tv) as TextView).text = subTitle
        }
    }

    /**
     * 设置视频副文本
     */
    fun setVideoSubTitle(subTitle: String) {
        // This id exists in VIDEO and VIDEO_NOT_DIRECTIONAL items, except a patient's
        // VIDEO_NOT_DIRECTIONAL item, which has only a centered label and no subtitle view.
        if (findViewById<View>(R.id.video_sub_title_tv) != null) {
            (findViewById<View>(R.id.video_sub_title_tv) as TextView).text = subTitle
        }
    }

    /**
     * 设置视频电话模式
     */
    fun setVideoTeleType(type: VideoTeleType) {
        // The old children are removed before the rebuild so the new items are not stacked on top
        // of them.
        teleType = type
        removeAllViews()
        rebuildViews()
    }

    /**
     * Clearing the head references first keeps setHeadImage from loading into avatars of items
     * that have been removed.
     */
    private fun rebuildViews() {
        teleHeadView = null
        videoHeadView = null
        when(teleType) {
            VideoTeleType.BOTH -> {
                // 最外层水平滚动
                val scroll = HorizontalScrollView(context)
                // 内容布局
                val scrollInner = LinearLayout(context)
                // 创建子项
                val inner1 = createTypeView(VideoTeleType.TELE)
                // The tele item comes first in the row, and a tap anywhere on it goes to
                // onTeleClick.
                inner1.setOnClickListener { v: View? ->
                    clickListener?.onTeleClick()
                }
                // Only the right side gets padding; the avatar's own 6 dp left margin provides the
                // gap at the start.
                inner1.setPadding(0, 0, contentPadding, 0)
                // The height is itemHeight, 54 dp, which is 162 px at density 3.
                var linearLayoutParams1 = LinearLayout.LayoutParams(WRAP_CONTENT, itemHeight)
                // The margins give the row 8 dp before the first item, 16 dp between the items (8
                // + 8) and 8 dp after the second.
                linearLayoutParams1.leftMargin = itemMargin
                scrollInner.addView(inner1, linearLayoutParams1)
                // 创建子项
                val inner2 = createTypeView(VideoTeleType.VIDEO)
                // The video item comes second, and its taps go to onVideoClick.
                inner2.setOnClickListener { v: View? ->
                    clickListener?.onVideoClick()
                }
                inner2.setPadding(0, 0, contentPadding, 0)
                linearLayoutParams1 = LinearLayout.LayoutParams(WRAP_CONTENT, itemHeight)
                linearLayoutParams1.rightMargin = itemMargin
                linearLayoutParams1.leftMargin = itemMargin
                scrollInner.addView(inner2, linearLayoutParams1)
                val relativeLayoutParams =
                    LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // The inner row is the scroll view's only child, so when both items together are
                // wider than the screen the row scrolls sideways instead of being clipped.
                scroll.addView(scrollInner, relativeLayoutParams)
                scroll.isHorizontalScrollBarEnabled = false
                // Added without params, so the scroll view gets RelativeLayout's default
                // wrap-content size.
                addView(scroll)
            }
            // Same row as BOTH, but the second item is the non-directional video variant with a
            // fixed width.
            VideoTeleType.BOTH_VIDEO_NOT_DIRECTIONAL -> {
                // 最外层水平滚动
                val scroll = HorizontalScrollView(context)
                // 内容布局
                val scrollInner = LinearLayout(context)
                // 创建子项
                val inner1 = createTypeView(VideoTeleType.TELE)
                inner1.setOnClickListener { v: View? ->
                    clickListener?.onTeleClick()
                }
                inner1.setPadding(0, 0, contentPadding, 0)
                var linearLayoutParams1 = LinearLayout.LayoutParams(WRAP_CONTENT, itemHeight)
                linearLayoutParams1.leftMargin = itemMargin
                scrollInner.addView(inner1, linearLayoutParams1)
                // 创建子项
                val inner2 = createTypeView(VideoTeleType.VIDEO_NOT_DIRECTIONAL)
                inner2.setOnClickListener { v: View? ->
                    clickListener?.onVideoClick()
                }
                inner2.setPadding(0, 0, contentPadding, 0)
                // A fixed 218 dp width means this item does not size to its content; for a
                // patient, its label is centered within that width.
                linearLayoutParams1 = LinearLayout.LayoutParams(directionalWidth, itemHeight)
                linearLayoutParams1.rightMargin = itemMargin
                linearLayoutParams1.leftMargin = itemMargin
                scrollInner.addView(inner2, linearLayoutParams1)
                val relativeLayoutParams =
                    LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                scroll.addView(scrollInner, relativeLayoutParams)
                scroll.isHorizontalScrollBarEnabled = false
                addView(scroll)
            }
            VideoTeleType.TELE -> {
                // 创建电话
                val teleView = createTypeView(VideoTeleType.TELE)
                teleView.setOnClickListener { v: View? ->
                    clickListener?.onTeleClick()
                }
                // 布局参数
                val relativeLayoutParams = LayoutParams(WRAP_CONTENT,
                itemHeight)
                // A single item sized to its content and centered horizontally, sitting at the top
                // of this view.
                relativeLayoutParams.addRule(CENTER_HORIZONTAL)
                teleView.setPadding(0, 0, contentPadding, 0)
                addView(teleView, relativeLayoutParams)
            }
            VideoTeleType.VIDEO -> {
                // 创建视频
                val videoView = createTypeView(VideoTeleType.VIDEO)
                videoView.setOnClickListener { v: View? ->
                    clickListener?.onVideoClick()
                }
                // 布局参数
                val relativeLayoutParams = LayoutParams(WRAP_CONTENT,
                    itemHeight)
                relativeLayoutParams.addRule(CENTER_HORIZONTAL)
                videoView.setPadding(0, 0, contentPadding, 0)
                addView(videoView, relativeLayoutParams)
            }
            VideoTeleType.VIDEO_NOT_DIRECTIONAL -> {
                // 创建视频
                val videoView = createTypeView(VideoTeleType.VIDEO_NOT_DIRECTIONAL)
                videoView.setOnClickListener { v: View? ->
                    clickListener?.onVideoClick()
                }
                // 布局参数
                val videoParams = LayoutParams(directionalWidth,
                    itemHeight)
                // CENTER_IN_PARENT also centers the item vertically, unlike the TELE and VIDEO
                // single-item modes.
                videoParams.addRule(CENTER_IN_PARENT)
                videoView.setPadding(0, 0, contentPadding, 0)
                addView(videoView, videoParams)
            }
            else -> {}
        }
    }

    /**
     * 构造可显示的视图
     * @param type Video or Tele
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createTypeView(type: VideoTeleType): View {
        // 布局
        val layout = RelativeLayout(context)
        // 文本
        var title = ""
        var subTitle = ""
        // 图标
        val iconDrawable: Int
        // 头像
        val headIcon: Int
        // 背景
        val backgroundDrawable: Int
        // 构造
        if (type == VideoTeleType.VIDEO || type == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
            // Both video variants share the icon and background; every other type, which in
            // practice is TELE, gets the phone ones.
            iconDrawable = R.drawable.input_view_ic_video_sus_tag
            backgroundDrawable = R.drawable.bg_00b2ed_27
        } else {
            backgroundDrawable = R.drawable.bg_01b488_27
            iconDrawable = R.drawable.ic_tele_sus_tag2
        }
        // 构造
        if (clientType == ClientType.DOCTOR) {
            // A doctor sees the patient's default avatar, and a patient sees the doctor's.
            headIcon = R.drawable.ic_patient_head_default
            if (type == VideoTeleType.VIDEO || type == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
                // 文本
                title = if (videoTitle.isBlank()) videoInviteTitle else videoTitle
                // isBlank also treats a whitespace-only attribute as missing, so a sub-title of "
                // " still shows the built-in default.
                subTitle = if (videoSubTitle.isBlank()) videoEndedSubTitle else videoSubTitle
            } else {
                // 文本
                title = if (teleTitle.isBlank()) teleInviteTitle else teleTitle
                subTitle = if (teleSubTitle.isBlank()) teleEndedSubTitle else teleSubTitle
            }
        } else {
            headIcon = R.drawable.ic_doctor_head_default
            // For a patient only VIDEO takes the video texts; VIDEO_NOT_DIRECTIONAL falls into the
            // tele branch, but that result is never shown because this combination takes the
            // label-only branch below.
            if (type == VideoTeleType.VIDEO) {
                title = if (videoTitle.isBlank()) videoWaitingTip else videoTitle
                subTitle = if (videoSubTitle.isBlank()) doctorVideoEndedTip else videoSubTitle
            } else {
                title = if (teleTitle.isBlank()) teleWaitingTip else teleTitle
                subTitle = if (teleSubTitle.isBlank()) doctorTeleEndedTip else teleSubTitle
            }
        }
        // 背景
        layout.setBackgroundResource(backgroundDrawable)
        // 判断构建
        if (clientType == ClientType.PATIENT && type == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
            // Patient plus VIDEO_NOT_DIRECTIONAL builds a label-only item: one bold white centered
            // text with an icon on its left, and no avatar, badge or subtitle, so neither a head
            // reference nor a subtitle id is set.
            layout.layoutParams = LayoutParams(MATCH_PARENT, itemHeight)
            // 大文本
            val bigTitleParam = LayoutParams(WRAP_CONTENT,
                WRAP_CONTENT)
            bigTitleParam.addRule(CENTER_IN_PARENT)
            val bigTitle = TextView(context)
            bigTitle.text = "呼叫医生"
            bigTitle.textSize = 16f
            bigTitle.typeface = Typeface.DEFAULT_BOLD
            bigTitle.gravity = Gravity.CENTER_VERTICAL
            bigTitle.setTextColor(Color.WHITE)
            // The lint suppression on this method covers this Resources.getDrawable call; the
            // drawable is drawn at its intrinsic size to the left of the text.
            bigTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.video_white), null, null, null)
            layout.addView(bigTitle, bigTitleParam)
        } else {
            // 头像
            val head = ImageView(context)
            val headParam = LayoutParams(avatarSize, avatarSize)
            // The badge and the text column below are positioned against this id. It is reused in
            // every item, which works because RelativeLayout resolves rules only among its own
            // children.
            head.id = R.id.head_iv
            head.setImageResource(headIcon)
            head.scaleType = ImageView.ScaleType.FIT_XY
            headParam.addRule(CENTER_VERTICAL)
            headParam.leftMargin = headMargin
            layout.addView(head, headParam)
            // Only TELE and VIDEO register their avatar; a doctor's VIDEO_NOT_DIRECTIONAL item
            // keeps the default avatar even after setHeadImage.
            if (type == VideoTeleType.TELE) {
                teleHeadView = head
            }
            if (type == VideoTeleType.VIDEO) {
                videoHeadView = head
            }
            // 新布局
            val iconAndTag = LinearLayout(context)
            // 图标图片
            val iconIcon = ImageView(context)
            val iconIconParam = LinearLayout.LayoutParams(tagSize,
                tagSize)
            iconIcon.scaleType = ImageView.ScaleType.FIT_XY
            iconIcon.setImageResource(iconDrawable)
            iconAndTag.addView(iconIcon, iconIconParam)
            // 背景
            iconAndTag.setBackgroundResource(R.drawable.bg_fe274b_circle)
            // 布局2
            val iconAndTagParam =
                LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Aligning the right and bottom edges with the avatar puts the 18 dp badge over the
            // lower-right corner of the 44 dp avatar. It is added after the avatar, so it draws on
            // top.
            iconAndTagParam.addRule(ALIGN_RIGHT, R.id.head_iv)
            iconAndTagParam.addRule(ALIGN_BOTTOM, R.id.head_iv)
            layout.addView(iconAndTag, iconAndTagParam)
            // 子容器
            val texts = LinearLayout(context)
            texts.orientation = LinearLayout.VERTICAL
            // 文本1
            val text = TextView(context)
            text.id = R.id.title_tv
            text.text = title
            text.textSize = 16f
            text.setTextColor(Color.WHITE)
            // Fake bold thickens the stroke without switching typeface.
            text.paint.isFakeBoldText = true
            val textParams1 = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            texts.addView(text, textParams1)
            // 文本2
            val subText = TextView(context)
            subText.text = subTitle
            subText.textSize = 12f
            subText.setTextColor(Color.parseColor("#bfffffff"))
            subText.paint.isFakeBoldText = true
            val textParams2 = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            textParams2.topMargin = subTitleTopMargin
            // The id chosen here is what setVideoSubTitle and setTeleSubTitle look up.
            if (type == VideoTeleType.VIDEO || type == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
                subText.id = R.id.video_sub_title_tv
            } else {
                subText.id = R.id.tele_sub_title_tv
            }
            texts.addView(subText, textParams2)
            // 容器
            val textsParam =
                LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // The text column starts 10 dp to the right of the avatar and is centered vertically
            // within the 54 dp item.
            textsParam.addRule(RIGHT_OF, R.id.head_iv)
            textsParam.leftMargin = titleMargin
            textsParam.addRule(CENTER_VERTICAL)
            layout.addView(texts, textsParam)
        }
        return layout
    }

    /**
     * Called from the click lambdas built in rebuildViews; in the two-item modes each item routes
     * to its own method.
     */
    interface VideoTeleListener {

        /**
         * 电话点击
         */
        fun onTeleClick()

        /**
         * 视频点击
         */
        fun onVideoClick()


    }

    /**
     * BOTH and BOTH_VIDEO_NOT_DIRECTIONAL build a scrollable row with the tele item first, while
     * the other three build a single item. createTypeView is only ever passed VIDEO,
     * VIDEO_NOT_DIRECTIONAL or TELE.
     */
    enum class VideoTeleType {
        VIDEO,
        VIDEO_NOT_DIRECTIONAL,
        TELE,
        BOTH,
        BOTH_VIDEO_NOT_DIRECTIONAL,
    }

}
