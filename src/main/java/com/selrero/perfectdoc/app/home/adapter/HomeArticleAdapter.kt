/*
 * Shows a list of HomeKepuBean.Cate_data entries as one vlayout section of home-page article rows.
 * Every row is built from the same inflated layout, and onBindViewHolder picks the look of each
 * row by showing and hiding groups of views through applyLayoutType. That choice depends on the
 * entry's type and, for type "1", on how many images it has. Each title starts with its tag, drawn
 * by setTitleWithTag as a bitmap ImageSpan. The caller supplies rows through setDatas and receives
 * taps through an OnItemClickListener registered with setOnItemClickListener.
 */
package com.selrero.perfectdoc.app.home.adapter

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

import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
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
 * 首页 - 文章列表
 */
class HomeArticleAdapter(context: Context) : DelegateAdapter.Adapter<HomeArticleAdapter.ViewHolder>() {

    /**
     * Codes for the visible-section combinations that applyLayoutType knows. They are used only
     * inside the adapter and are never returned as RecyclerView view types.
     */
    companion object {
        const val LAYOUT_TEXT = 0
        const val LAYOUT_TEXT_IMAGE = 1
        const val LAYOUT_THREE_IMAGES = 2
        const val LAYOUT_VIDEO = 3
        const val LAYOUT_AUDIO = 4
        const val LAYOUT_QA = 5
    }

    /**
     * Used both for image loading and for building the throwaway tag views in setTitleWithTag.
     */
    var context: Context = context
    private val screenWidth = DisplayUtils.screenWidth(context)
    /**
     * The 48dp is taken off the screen width, with the 12dp image gap, before the width is split
     * among the three grid images.
     */
    private val horizontalPadding = DisplayUtils.dip2px(context, 48f)
    private val imageGap = DisplayUtils.dip2px(context, 12f)
    /**
     * Filled in by onCreateViewHolder and read by onBindViewHolder. At least one holder must
     * therefore be created before any bind can size the grid images.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    private var itemClickListener: OnItemClickListener? = null
    private var datas: List<HomeKepuBean.Cate_data> = emptyList()
    /**
     * Background for rows that are neither first nor last. It is set again on every bind so that a
     * recycled row loses any rounded background from an earlier position.
     */
    private var backgroundColor = Color.parseColor("#ffffff")

    /**
     * One listener is shared by all rows. It finds the entry through the view tag that
     * onBindViewHolder sets, so a tap on a view with no tag, or with a tag of another type, does
     * nothing.
     */
    private val clickListener = View.OnClickListener {
        if (it.tag != null && it.tag is HomeKepuBean.Cate_data) {
            val item = it.tag as HomeKepuBean.Cate_data
            itemClickListener?.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Gives the width of one grid image. The gap is subtracted before dividing, and the result
        // is rounded to whole pixels. For example, with a 1080px screen where dip2px returns 144
        // and 36, the width is (1080-144-36)/3 = 300.
        imageWidth = ((screenWidth - horizontalPadding - imageGap) / 3f).roundToInt()
        // Sets a 4:3 width-to-height ratio, so a 300px width gives a height of 225.
        imageHeight = (imageWidth / 1.33333333333f).roundToInt()
        var v = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_home_article_lay,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against a bind after setDatas has received an empty list.
        if(datas.isEmpty()){
            return
        }
        val  item: HomeKepuBean.Cate_data = datas[position]
        // The tag carries the entry to the shared clickListener.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(clickListener)
        // Both values are reset before the position checks because a holder keeps the line
        // visibility and background from its last bind. A middle row, which matches none of the
        // branches below, would otherwise keep a rounded background.
        holder.bottomLine.visibility = View.VISIBLE
        holder.articleLayout.setBackgroundColor(backgroundColor)
        // A single entry gets a fully rounded background and no divider. Otherwise the first row
        // gets the top-rounded background and keeps its divider, and the last row gets the
        // bottom-rounded background and hides its divider.
        if (datas.size == 1) {
            holder.bottomLine.visibility = View.INVISIBLE
            holder.articleLayout.setBackgroundResource(R.drawable.home_article_round_bg)
        } else if (position == 0) {
            holder.bottomLine.visibility = View.VISIBLE
            holder.articleLayout.setBackgroundResource(R.drawable.home_article_top_bg)
        } else if (position == datas.size - 1) {
            holder.bottomLine.visibility = View.INVISIBLE
            holder.articleLayout.setBackgroundResource(R.drawable.home_article_bottom_bg)
        }

        // Chooses the tag's background colour from the tag text. "头条" and "原创" get yellow, "大家都在看"
        // and "大家都在问" get blue, and every other tag, including the named red ones, gets red.
        when (item.tag) {
            "头条","原创" -> {
                setTitleWithTag(
                    holder.titleView,
                    item.title,
                    item.tag,
                    R.drawable.home_article_title_tag_bg_yellow
                )
            }
            "热门","热帖","重磅" -> {
                setTitleWithTag(
                    holder.titleView,
                    item.title,
                    item.tag,
                    R.drawable.home_article_title_tag_bg_red
                )
            }
            "大家都在看","大家都在问" -> {
                setTitleWithTag(
                    holder.titleView,
                    item.title,
                    item.tag,
                    R.drawable.home_article_title_tag_bg_blue
                )
            }
            else -> {
                setTitleWithTag(
                    holder.titleView,
                    item.title,
                    item.tag,
                    R.drawable.home_article_title_tag_bg_red
                )
            }
        }

        holder.doctorName.text = item.doctor_info.doctor_name
        holder.doctorSubject.text = item.doctor_info.doctor_subject
        holder.doctorTitle.text = item.doctor_info.doctor_title
        // The view count is written on every row, whatever its type.
        holder.playCount.text = "${item.viewnums} 次浏览"
        when (item.type) {
            "1" -> {    // 纯文 或 1-3张图
                // The image list decides the layout. A null or empty list gives text only, one or
                // two images show only the first image beside the text, and three or more fill the
                // three-image grid. Any images after the third are never shown.
                val images: List<String>? = item.imgages
                if (images == null || images.isEmpty()) {
                    applyLayoutType(holder, LAYOUT_TEXT)
                    holder.abstractView.text = item.content
                } else if (images.size < 3) {
                    applyLayoutType(holder, LAYOUT_TEXT_IMAGE)
                    holder.abstractView.text = item.content
                    ImageLoader.load(
                        context,
                        ImageOptions.builder()
                            .url(images[0])
                            .into(holder.image1)
                            .build()
                    )
                } else {
                    applyLayoutType(holder, LAYOUT_THREE_IMAGES)
                    // The three grid images are given the size computed in onCreateViewHolder.
                    // Each LayoutParams is assigned back so that the new size takes effect.
                    val multiImage1LP = holder.image2.layoutParams as LinearLayout.LayoutParams
                    val multiImage2LP = holder.image3.layoutParams as LinearLayout.LayoutParams
                    val multiImage3LP = holder.image4.layoutParams as LinearLayout.LayoutParams
                    multiImage1LP.width = imageWidth
                    multiImage1LP.height = imageHeight
                    holder.image2.layoutParams = multiImage1LP
                    multiImage2LP.width = imageWidth
                    multiImage2LP.height = imageHeight
                    holder.image3.layoutParams = multiImage2LP
                    multiImage3LP.width = imageWidth
                    multiImage3LP.height = imageHeight
                    holder.image4.layoutParams = multiImage3LP
                    ImageLoader.load(
                        context,
                        ImageOptions.builder()
                            .url(images[0])
                            .into(holder.image2)
                            .build()
                    )

                    if (images.size >= 2) {
                        ImageLoader.load(
                            context,
                            ImageOptions.builder()
                                .url(images[1])
                                .into(holder.image3)
                                .build()
                        )
                    }
                    if (images.size >= 3) {
                        ImageLoader.load(
                            context,
                            ImageOptions.builder()
                                .url(images[2])
                                .into(holder.image4)
                                .build()
                        )
                    }
                }
            }
            "2" -> {    // 音频
                // Audio rows hide the abstract text. They show the length, a listen count and the
                // doctor's avatar cropped to a circle.
                applyLayoutType(holder, LAYOUT_AUDIO)
                holder.audioDuration.text = item.length
                holder.listenCount.text = "${item.viewnums}人听过"
                val options = ImageOptions.builder().circle(true)
                ImageLoader.load(
                    context,
                    options.url(item.doctor_info.doctor_avatar)
                        .into(holder.audioDoctorHead)
                        .build()
                )
            }
            "3" -> {    // 视频 单图
                // Video rows show the abstract, the length and a cover image from item.img rather
                // than from the image list.
                applyLayoutType(holder, LAYOUT_VIDEO)
                holder.videoDuration.text = item.length
                holder.abstractView.text = item.content
                ImageLoader.load(
                    context,
                    ImageOptions.builder()
                        .url(item.img)
                        .into(holder.videoImage)
                        .build()
                )
            }
            "4" -> {    // 问答 - 文本 + 医生头像
                // Question-and-answer rows show the content as the reply text beside the doctor's
                // avatar, cropped to a circle.
                applyLayoutType(holder, LAYOUT_QA)
                holder.qaReply.text = item.content
                val options = ImageOptions.builder().circle(true)
                ImageLoader.load(
                    context,
                    options.url(item.doctor_info.doctor_avatar)
                        .into(holder.qaDoctorHead)
                        .build()
                )
            }
        }
    }

    /**
     * Each branch sets the visibility of all six sections (abstract, single image, video, audio,
     * grid, reply), so the result does not depend on what a recycled holder showed before. An
     * unknown layoutType changes nothing.
     */
    private fun applyLayoutType(holder: ViewHolder, layoutType: Int) {
        when (layoutType) {
            LAYOUT_TEXT -> {
                holder.abstractView.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.videoImageLayout.visibility = View.GONE
                holder.multiImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_TEXT_IMAGE -> {
                holder.abstractView.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.VISIBLE
                // image1 is shown again here because a video bind hides it while leaving
                // imageLayout visible.
                holder.image1.visibility = View.VISIBLE
                holder.videoImageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.multiImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_AUDIO -> {
                holder.abstractView.visibility = View.GONE
                holder.imageLayout.visibility = View.GONE
                holder.videoImageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.VISIBLE
                holder.multiImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_VIDEO -> {
                holder.abstractView.visibility = View.VISIBLE
                // The video layout reuses the visible imageLayout but swaps image1 for the video
                // cover.
                holder.imageLayout.visibility = View.VISIBLE
                holder.videoImageLayout.visibility = View.VISIBLE
                holder.image1.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.multiImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_THREE_IMAGES -> {
                holder.abstractView.visibility = View.GONE
                holder.imageLayout.visibility = View.GONE
                holder.videoImageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.multiImageLayout.visibility = View.VISIBLE
                holder.qaLayout.visibility = View.GONE
            }
            LAYOUT_QA -> {
                holder.abstractView.visibility = View.GONE
                holder.imageLayout.visibility = View.GONE
                holder.audioLayout.visibility = View.GONE
                holder.videoImageLayout.visibility = View.GONE
                holder.multiImageLayout.visibility = View.GONE
                holder.qaLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Draws the tag as a small white-on-colour label and puts it as an image in front of the
     * title. The target text reads tag plus title, with the tag characters replaced by the
     * picture.
     */
    private fun setTitleWithTag(
        target: TextView,
        title: String,
        tag: String,
        tagBgResourceId: Int
    ) {
        // The tag text stays in the string so that the span has tag.length characters to cover.
        val content = "$tag$title"
        val titleContainer = LinearLayout(context)
        val tagView = TextView(context)
        tagView.run {
            text = tag
            // The drawable's colour is chosen by the caller from the tag.
            background = context.resources.getDrawable(tagBgResourceId)
            textSize = 11f
            setTextColor(Color.parseColor("#ffffff"))
            includeFontPadding = false
            val hPadding = DisplayUtils.dip2px(context, 4f)
            val vPadding = DisplayUtils.dip2px(context, 2f)
            setPadding(hPadding, vPadding, hPadding, vPadding)
            gravity = Gravity.CENTER
        }

        val tagViewLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These margins become empty space inside the bitmap. That space separates the label from
        // the title text and lifts the label by 3dp.
        tagViewLp.rightMargin = DisplayUtils.dip2px(context, 5f)
        tagViewLp.bottomMargin = DisplayUtils.dip2px(context, 3f)
        titleContainer.addView(tagView, tagViewLp)
        titleContainer.isDrawingCacheEnabled = true
        // The container is never attached to a window, so it must be measured and laid out by hand
        // before it can draw. UNSPECIFIED lets the label take its natural size.
        titleContainer.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // marginLeft and marginTop are 0, so the container spans from the origin to the label's
        // size plus its right and bottom margins. A label 60px wide and 40px tall, with margins of
        // 15 and 9, gives a 75 by 49 area.
        titleContainer.layout(
            tagView.marginLeft,
            tagView.marginTop,
            tagView.measuredWidth + tagView.marginRight,
            tagView.measuredHeight + tagView.marginBottom
        )

        // 把标签视图绘制成图片, 作为标题开头的 ImageSpan
        val viewBitmap = Bitmap.createBitmap(titleContainer.drawingCache)
        // The bitmap is created before the drawing cache is destroyed.
        titleContainer.destroyDrawingCache()
        val imageSpan = ImageSpan(context, viewBitmap)
        val ssb = SpannableStringBuilder(content)
        // The span covers indices 0 to tag.length, which is exactly the tag prefix. The title text
        // that follows is drawn normally after the image.
        ssb.setSpan(
            imageSpan,
            0,
            tag.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        target.text = ssb
    }

    /**
     * The row count is the size of the list last given to setDatas.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Every row reports the same view type, so any holder can be reused for any entry. The look of
     * a row comes from applyLayoutType at bind time, not from separate layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return 6
    }

    /**
     * Lays this section's rows out one after another as a plain linear list.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * The list reference is kept as it is, and a full refresh is triggered. Later changes to the
     * list show only after another notify call.
     */
    fun setDatas(datas: List<HomeKepuBean.Cate_data>) {
        this.datas = datas
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickLinstener: OnItemClickListener) {
        this.itemClickListener = onItemClickLinstener
    }

    /**
     * Called with the entry whose row was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(item: HomeKepuBean.Cate_data)
    }

    /**
     * Looks up every view of the shared row layout once. Each bind then only changes text, images
     * and visibility.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var articleLayout: LinearLayout
        var titleView: TextView
        var abstractView: TextView
        var imageLayout: RelativeLayout
        var image1: ImageView

        var videoImageLayout: RelativeLayout
        var videoImage: ImageView
        var videoDuration: TextView

        var audioLayout: RelativeLayout
        var audioDuration: TextView
        var audioDoctorHead: ImageView
        var listenCount: TextView

        var multiImageLayout: LinearLayout
        var image2: ImageView
        var image3: ImageView
        var image4: ImageView

        var qaLayout: RelativeLayout
        var qaDoctorHead: ImageView
        var qaReply: TextView

        var doctorName: TextView
        var doctorSubject: TextView
        var doctorTitle: TextView
        var playCount: TextView

        var bottomLine: View

        /**
         * All IDs must exist in adapter_home_article_lay with these view types, or the non-null
         * properties will fail when the holder is created.
         */
        init {
            articleLayout = itemView.findViewById(R.id.home_article_layout)
            titleView = itemView.findViewById(R.id.article_title_tv)
            abstractView = itemView.findViewById(R.id.article_abstract_tv)
            imageLayout = itemView.findViewById(R.id.article_img_lay)
            image1 = itemView.findViewById(R.id.article_img1)

            videoImageLayout = itemView.findViewById(R.id.article_video_img_lay)
            videoImage = itemView.findViewById(R.id.article_video_img)
            videoDuration = itemView.findViewById(R.id.article_video_duration_tv)

            audioLayout = itemView.findViewById(R.id.article_audio_layout)
            audioDuration = itemView.findViewById(R.id.article_audio_duration_tv)
            audioDoctorHead = itemView.findViewById(R.id.article_audio_doctor_head)
            listenCount = itemView.findViewById(R.id.article_listen_tv)

            // The grid holds image2 to image4. image1 belongs only to the single-image layout.
            multiImageLayout = itemView.findViewById(R.id.article_mulimage_layout)
            image2 = itemView.findViewById(R.id.article_img2)
            image3 = itemView.findViewById(R.id.article_img3)
            image4 = itemView.findViewById(R.id.article_img4)

            qaLayout = itemView.findViewById(R.id.article_qa_layout)
            qaDoctorHead = itemView.findViewById(R.id.article_qa_doctor_head)
            qaReply = itemView.findViewById(R.id.article_qa_reply)

            doctorName = itemView.findViewById(R.id.article_doctor_name_tv)
            // The subject field is read from article_doctor_keshi_tv.
            doctorSubject = itemView.findViewById(R.id.article_doctor_keshi_tv)
            doctorTitle = itemView.findViewById(R.id.article_doctor_title_tv)
            // Despite its ID, this view shows the view count text set in onBindViewHolder.
            playCount = itemView.findViewById(R.id.article_doctor_playcount_tv)

            // The divider is hidden on the last row and on a lone row.
            bottomLine = itemView.findViewById(R.id.article_bottom_line)
        }
    }
}
