/*
 * Shows home-page article items as one vertical column inside a vlayout DelegateAdapter.
 * onBindViewHolder reads each item's type and image count, calls setVisibilities to show the
 * matching section, and then fills in its text and images through ImageLoader. The title gets a
 * coloured tag prefix that setTagSpan draws into a bitmap. Taps on a row reach a single shared
 * clickListener, which reads the item from the row's tag and forwards it to the listener set by
 * setOnItemClickListener. Nothing shows until setDatas supplies a list, because the default list
 * is empty.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeKepuBean
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import kotlin.math.roundToInt

/**
 * @name HomeArticleAdapter
 * @description 首页文章列表
 */
class HomeArticleAdapter(context: Context) : DelegateAdapter.Adapter<HomeArticleAdapter.ViewHolder>() {

    /**
     * These state codes are only passed to setVisibilities to pick which sections are visible.
     * They are not RecyclerView view types, since getItemViewType always returns 6.
     */
    companion object {
        const val LAYOUT_STATE_0: Int = 0  //摘要布局
        const val LAYOUT_STATE_1: Int = 1  //摘要 + 单图布局
        const val LAYOUT_STATE_2: Int = 2  //三图布局
        const val LAYOUT_STATE_3: Int = 3  //视频布局
        const val LAYOUT_STATE_4: Int = 4  //音频布局
        const val LAYOUT_STATE_5: Int = 5   //问诊布局
    }

    /**
     * This context is used for image loading and for building the off-screen tag view in
     * setTagSpan.
     */
    var context: Context = context
    /**
     * The screen width, the 48dp side padding and the 12dp gap only feed the three-image sizing in
     * onCreateViewHolder.
     */
    private val screenWidth: Int = DisplayUtils.getScreenWidth(context)
    private val sidePadding = DisplayUtils.dp2px(context, 48f)
    private val gap = DisplayUtils.dp2px(context, 12f)
    /**
     * imageWidth and imageHeight stay 0 until the first onCreateViewHolder. The multi-image branch
     * relies on them being set before any bind, which RecyclerView guarantees because a holder
     * must be created before it is bound.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * The default is an empty list, so getItemCount returns 0 until setDatas is called.
     */
    private var datas: List<HomeKepuBean.Cate_data> = emptyList()
    private var listener: OnItemClickListener? = null
    /**
     * The plain white background is applied on every bind before any position-specific drawable.
     * Middle rows therefore keep white even when their holder last showed a first or last row.
     */
    private var backgroundColor: Int = Color.parseColor("#ffffff")

    /**
     * Every holder is recalculated with the same values. Worked example: a 1080px screen at
     * density 3 gives sidePadding 144 and gap 36, so (1080 - 144 - 36) / 3 = 300px wide.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //计算图片宽高
        imageWidth = ((screenWidth - sidePadding - gap) / 3f).roundToInt()
        // Dividing by 4/3 gives a 4:3 box. A 300px width gives a height of 225.
        imageHeight = (imageWidth / (4f / 3f)).roundToInt()
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_home_article_lay, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list getItemCount is 0, so this guard only matters if a bind happens
        // anyway.
        if (datas.isNotEmpty()) {
            val cateData = datas[position]
            //整个类别布局的点击事件
            holder.itemView.tag = cateData
            holder.itemView.setOnClickListener(clickListener)
            // The divider and background are reset to their defaults first, because holders are
            // reused across positions. Only the branches below change them.
            holder.bottomLine.visibility = View.VISIBLE
            holder.articleLayout.setBackgroundColor(backgroundColor)
            // The single-item check must come first, because position 0 is then also the last
            // position. One item gets a fully rounded background and no divider.
            if (datas.size == 1) {
                holder.bottomLine.visibility = View.INVISIBLE
                holder.articleLayout.setBackgroundResource(R.drawable.home_article_round_bg)
            } else if (position == 0) {
                holder.bottomLine.visibility = View.VISIBLE
                holder.articleLayout.setBackgroundResource(R.drawable.home_article_top_bg)
            } else if (position == (datas.size - 1)) {
                holder.bottomLine.visibility = View.INVISIBLE
                holder.articleLayout.setBackgroundResource(R.drawable.home_article_bottom_bg)
            }
            //根据不同tag设置不同样式
            val tag = cateData.tag
            // Any tag string not listed here, including an empty one, falls back to the red
            // background.
            val tagBg = when (tag) {
                "头条", "原创" -> R.drawable.home_article_title_tag_bg_yellow
                "大家都在看", "大家都在问" -> R.drawable.home_article_title_tag_bg_blue
                else -> R.drawable.home_article_title_tag_bg_red
            }
            //设置标题，带tag
            setTagSpan(holder.title, cateData.title, tag, tagBg)
            //医生信息
            holder.doctorName.text = cateData.doctor_info.doctor_name
            holder.doctorKeshi.text = cateData.doctor_info.doctor_subject
            holder.doctorTitle.text = cateData.doctor_info.doctor_title
            // For example, a viewnums of 120 is shown as "120 次浏览".
            holder.playCount.text = "${cateData.viewnums} 次浏览"
            // Only the type strings "1" to "4" are handled. For any other value no branch runs, so
            // section visibility is not set for that bind.
            when (cateData.type) {
                //图文
                "1" -> {
                    //内容，图片
                    if (cateData.imgages == null || cateData.imgages.isEmpty()) {
                        setVisibilities(holder, LAYOUT_STATE_0)
                        holder.abstractTv.text = cateData.content
                    } else if (cateData.imgages.size < 3) {    //单图
                        setVisibilities(holder, LAYOUT_STATE_1)
                        holder.abstractTv.text = cateData.content
                        if (cateData.imgages != null && cateData.imgages.isNotEmpty()) {
                            ImageLoader.load(context, ImageOptions.imageBuilder().url(cateData.imgages[0]).cornerRadius(5)
                                .into(holder.img1).build())
                        }
                    } else {    //多图
                        // Three or more images use the three-image row. Only the first three URLs
                        // are loaded and any further ones are ignored.
                        setVisibilities(holder, LAYOUT_STATE_2)
                        // This cast requires the three image views to sit directly inside a
                        // LinearLayout in adapter_home_article_lay.
                        val img2_param = holder.img2.layoutParams as LinearLayout.LayoutParams
                        val img3_param = holder.img3.layoutParams as LinearLayout.LayoutParams
                        val img4_param = holder.img4.layoutParams as LinearLayout.LayoutParams
                        // Each view's size is set from the values computed in onCreateViewHolder,
                        // so all three cells get identical 4:3 boxes.
                        img2_param.width = imageWidth
                        img2_param.height = imageHeight
                        holder.img2.layoutParams = img2_param
                        img3_param.width = imageWidth
                        img3_param.height = imageHeight
                        holder.img3.layoutParams = img3_param
                        img4_param.width = imageWidth
                        img4_param.height = imageHeight
                        holder.img4.layoutParams = img4_param
                        if (cateData.imgages != null && cateData.imgages.isNotEmpty()) {
                            ImageLoader.load(context, ImageOptions.imageBuilder().url(cateData.imgages[0]).cornerRadius(5)
                                .into(holder.img2).build())
                        }
                        // Each further image is loaded only when the list is long enough for its
                        // index.
                        if (cateData.imgages != null && cateData.imgages.isNotEmpty() &&
                                cateData.imgages.size >= 2
                        ) {
                            ImageLoader.load(context, ImageOptions.imageBuilder().url(cateData.imgages[1]).cornerRadius(5)
                                .into(holder.img3).build())
                        }
                        if (cateData.imgages != null && cateData.imgages.isNotEmpty() &&
                                cateData.imgages.size >= 3
                        ) {
                            ImageLoader.load(context, ImageOptions.imageBuilder().url(cateData.imgages[2]).cornerRadius(5)
                                .into(holder.img4).build())
                        }
                    }
                }
                //音频
                "2" -> {
                    // Audio items show the length text and the doctor's avatar as a circle. The
                    // listen count reuses viewnums.
                    setVisibilities(holder, LAYOUT_STATE_4)
                    holder.audioDuration.text = cateData.length
                    holder.listenTv.text = "${cateData.viewnums}人听过"
                    ImageLoader.load(context, ImageOptions.avatarBuilder().circle(true)
                        .url(cateData.doctor_info.doctor_avatar).into(holder.audioHead).build())
                }
                //视频
                "3" -> {
                    // Video items use LAYOUT_STATE_3, which shows the shared image area but hides
                    // img1. The cover comes from cateData.img rather than from the image list.
                    setVisibilities(holder, LAYOUT_STATE_3)
                    holder.videoDuration.text = cateData.length
                    holder.abstractTv.text = cateData.content
                    ImageLoader.load(context, ImageOptions.imageBuilder().cornerRadius(5).url(cateData.img)
                        .into(holder.videoImg).build())
                }
                //问诊
                "4" -> {
                    // Consultation items put the content into the reply text and show the doctor's
                    // avatar as a circle.
                    setVisibilities(holder, LAYOUT_STATE_5)
                    holder.qaReply.text = cateData.content
                    ImageLoader.load(context, ImageOptions.avatarBuilder().circle(true)
                        .url(cateData.doctor_info.doctor_avatar).into(holder.qaDoctorHead).build())
                }
            }
        }
    }

    /**
     * 不同的样式
     */
    private fun setVisibilities(holder: ViewHolder, state: Int) {
        // Each state writes every top-level section, so the previous state of a reused holder is
        // fully overwritten. img1 is only toggled in states 1 and 3, because the other states hide
        // its parent imageLayout as a whole. An unknown state changes nothing.
        when (state) {
            LAYOUT_STATE_0 -> {
                holder.abstractTv.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.videoLayout.visibility = View.GONE
                holder.mulImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_STATE_1 -> {
                holder.abstractTv.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.VISIBLE
                holder.img1.visibility = View.VISIBLE
                holder.videoLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.mulImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_STATE_2 -> {
                holder.abstractTv.visibility = View.GONE
                holder.imageLayout.visibility = View.GONE
                holder.videoLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.mulImageLayout.visibility = View.VISIBLE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_STATE_3 -> {
                // The video state needs imageLayout visible because videoLayout is shown alongside
                // it. It hides img1 so only the video cover appears.
                holder.abstractTv.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.VISIBLE
                holder.videoLayout.visibility = View.VISIBLE
                holder.img1.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.mulImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_STATE_4 -> {
                holder.abstractTv.visibility = View.GONE
                holder.imageLayout.visibility = View.GONE
                holder.videoLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.VISIBLE
                holder.mulImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_STATE_5 -> {
                holder.abstractTv.visibility = View.GONE
                holder.imageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.videoLayout.visibility = View.GONE
                holder.mulImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * There is one row per item, and the count is read from whatever list setDatas last stored.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * LinearLayoutHelper stacks this adapter's rows in a single column within the vlayout page.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Every row returns the same fixed type, so all rows share one holder pool and one layout.
     * Within the DelegateAdapter, the number only needs to differ from other adapters' types that
     * use different layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return 6
    }

    /**
     * All views are looked up once per holder, so the inflated layout must contain every one of
     * these IDs.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var articleLayout: LinearLayout = itemView.findViewById(R.id.home_article_layout)
        var title: TextView = itemView.findViewById(R.id.article_title_tv)
        var abstractTv: TextView = itemView.findViewById(R.id.article_abstract_tv)
        var imageLayout: RelativeLayout = itemView.findViewById(R.id.article_img_lay)
        var img1: ImageView = itemView.findViewById(R.id.article_img1)
        var videoLayout: RelativeLayout = itemView.findViewById(R.id.article_video_img_lay)
        var videoImg: ImageView = itemView.findViewById(R.id.article_video_img)
        var videoDuration: TextView = itemView.findViewById(R.id.article_video_duration_tv)
        var audioLayout: RelativeLayout = itemView.findViewById(R.id.article_audio_layout)
        var audioDuration: TextView = itemView.findViewById(R.id.article_audio_duration_tv)
        var audioHead: ImageView = itemView.findViewById(R.id.article_audio_doctor_head)
        var listenTv: TextView = itemView.findViewById(R.id.article_listen_tv)
        var mulImageLayout: LinearLayout = itemView.findViewById(R.id.article_mulimage_layout)
        var img2: ImageView = itemView.findViewById(R.id.article_img2)
        var img3: ImageView = itemView.findViewById(R.id.article_img3)
        var img4: ImageView = itemView.findViewById(R.id.article_img4)
        var qaLayout: RelativeLayout = itemView.findViewById(R.id.article_qa_layout)
        var qaDoctorHead: ImageView = itemView.findViewById(R.id.article_qa_doctor_head)
        var qaReply: TextView = itemView.findViewById(R.id.article_qa_reply)
        var doctorName: TextView = itemView.findViewById(R.id.article_doctor_name_tv)
        var doctorKeshi: TextView = itemView.findViewById(R.id.article_doctor_keshi_tv)
        var doctorTitle: TextView = itemView.findViewById(R.id.article_doctor_title_tv)
        var playCount: TextView = itemView.findViewById(R.id.article_doctor_playcount_tv)
        var bottomLine: View = itemView.findViewById(R.id.article_bottom_line)
    }

    /**
     * This one listener instance is shared by all rows. It does nothing when a view's tag is not a
     * Cate_data or when no listener has been set.
     */
    private val clickListener = View.OnClickListener { v ->
        val tag = v.tag
        tag?.let {
            if (tag is HomeKepuBean.Cate_data) {
                listener?.onItemClick(tag)
            }
        }
    }

    /**
     * 设置数据
     */
    fun setDatas(datas: List<HomeKepuBean.Cate_data>) {
        // The given list is stored by reference and the whole adapter is redrawn. Later edits to
        // the caller's list only show after another refresh.
        this.datas = datas
        notifyDataSetChanged()
    }

    /**
     * 点击事件
     */
    fun setOnItemClickListener(onItemClickLinstener: OnItemClickListener) {
        // Only one listener is kept, and each call replaces the previous one.
        this.listener = onItemClickLinstener
    }

    private fun setTagSpan(textView: TextView, title: String, tag: String, bgRes: Int) {
        // The tag is placed in front of the title so that its characters can later be covered by
        // the image span. For example, tag "头条" and title "X" give "头条X", and the span covers
        // indices 0 to 2.
        val text = tag + title
        // The tag is built as a real off-screen view, laid out manually and captured as a bitmap,
        // because ImageSpan can only draw an image.
        val tagLayout = LinearLayout(context)
        val tagView = TextView(context)
        tagView.text = tag
        tagView.background = context.resources.getDrawable(bgRes)
        tagView.textSize = 11f
        tagView.setTextColor(Color.parseColor("#ffffff"))
        tagView.includeFontPadding = false
        tagView.setPadding(DisplayUtils.dp2px(context, 4f), DisplayUtils.dp2px(context,
            2f), DisplayUtils.dp2px(context, 4f), DisplayUtils.dp2px(context, 2f))
        tagView.gravity = Gravity.CENTER
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = DisplayUtils.dp2px(context, 5f)
        layoutParams.bottomMargin = DisplayUtils.dp2px(context, 3f)
        tagLayout.addView(tagView, layoutParams)
        // The drawing cache must be enabled before it is read below. Otherwise getDrawingCache has
        // no bitmap to copy.
        tagLayout.isDrawingCacheEnabled = true
        // UNSPECIFIED specs let the tag take its natural text size rather than being limited by a
        // parent.
        tagLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The left and top margins are unset and resolve to 0. The right and bottom edges add the
        // 5dp and 3dp margins, so the bitmap includes blank space before the title text and below
        // the tag.
        val left = (tagView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val top = (tagView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val right = tagView.measuredWidth + ((tagView.layoutParams as?
                ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        val bottom = tagView.measuredHeight + ((tagView.layoutParams as?
                ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        tagLayout.layout(left, top, right, bottom)
        // The cached bitmap is copied before the cache is destroyed, so the span keeps a bitmap
        // that stays valid afterwards.
        val bitmap = Bitmap.createBitmap(tagLayout.drawingCache)
        tagLayout.destroyDrawingCache()
        val span = ImageSpan(context, bitmap)
        val spannables = SpannableStringBuilder(text)
        // The span replaces exactly the tag characters. The title text after it is drawn normally.
        spannables.setSpan(span, 0, tag.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = spannables
    }

    /**
     * Callers implement this to receive the tapped item's data instead of its position.
     */
    interface OnItemClickListener {
        fun onItemClick(data: HomeKepuBean.Cate_data)
    }
}
