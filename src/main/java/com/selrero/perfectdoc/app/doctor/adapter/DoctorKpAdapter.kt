/*
 * Binds popular-science items into RecyclerView rows that reuse a circle-post layout, showing only
 * the parts each item needs. onBindViewHolder hides every optional section, sets a type tag next
 * to the title from origin_type, and then fills a voice, video or text-with-images block. The
 * tag's top margin and the title's per-line height are measured once, after the first title is
 * laid out, and kept in two adapter fields that later binds reuse. A row click passes the view,
 * the bound item and its position to itemClick.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView

/**
 *Des:专区科普列表
 */
class DoctorKpAdapter(
    val data: List<PopularScienceListBean.PopularScienceBean>,
    val itemClick: (view: View, bean: PopularScienceListBean.PopularScienceBean, position: Int) -> Unit
) :
    RecyclerView.Adapter<DoctorKpAdapter.ViewHolder>() {

    /**
     * Pixel height of one title line: the laid-out title height divided by its line count. Zero
     * means no title has been measured yet.
     */
    private var lineHeight = 0
    /**
     * Top margin for the type tag: half the gap between the title height and its lines' total
     * height. For example, a 100px title with two 45px lines gives (100 - 90) / 2 = 5. If the gap
     * is 0, this stays 0 and measuring repeats on every bind.
     */
    private var topMagin = 0

    /**
     * Every row inflates the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_recommend_circle,parent,false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        val context = holder.itemView.context
        // Holders are recycled, so every optional section is hidden first. The background and
        // maxLines are also restored, because the single-image case below changes them. Otherwise
        // a previous item's state would show through.
        holder.avatarImage.visibility = View.GONE
        holder.topNameLayout.visibility = View.GONE
        holder.singleImage.visibility = View.GONE
        holder.threeImageLayout.visibility = View.GONE
        holder.videoLayout.visibility = View.GONE
        holder.voiceLayout.visibility = View.GONE
        holder.contentText.visibility = View.GONE
        holder.image03.visibility = View.GONE
        holder.contentLayout.background = holder.contentBackground
        holder.titleText.maxLines = 2
        holder.contentText.text = bean.intro
        // origin_type is compared as a string. 2 is voice, 3 is video, 4 is Q&A, and any other
        // value is labelled as an article, which uses the same background as Q&A.
        when (bean.origin_type.toString()) {
            "2" -> {
                holder.articleTypeText.text = "语音"
                holder.articleTypeText.setBackgroundResource(R.drawable.bg_7ed6ee_3)
            }
            "3" -> {
                holder.articleTypeText.text = "视频"
                holder.articleTypeText.setBackgroundResource(R.drawable.bg_a0a4f8_3)
            }
            "4" -> {
                holder.articleTypeText.text = "问答"
                holder.articleTypeText.setBackgroundResource(R.drawable.bg_43d3b4_3)
            }
            else -> {
                holder.articleTypeText.text = "文章"
                holder.articleTypeText.setBackgroundResource(R.drawable.bg_43d3b4_3)
            }
        }
        // Leading full-width and ordinary spaces indent the title's first line, which is where the
        // type tag is placed.
        holder.titleText.text = "　　 ${bean.title}"
        if (lineHeight == 0 || topMagin == 0) {//标题在收缩后行高发生变化，支持图片显示一行和两行
            // post defers measuring until the title has been laid out, so height and lineCount are
            // real values. A lineCount of 0 is treated as 1 to avoid dividing by zero.
            holder.titleText.post {
                lineHeight =
                    holder.titleText!!.height / (if (holder.titleText!!.lineCount > 0) holder.titleText!!.lineCount else 1)
                val layoutParams = holder.articleTypeText!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = holder.titleText!!.lineHeight
                topMagin = (holder.titleText!!.height - holder.titleText!!.lineHeight * (if (holder.titleText!!.lineCount > 0) holder.titleText!!.lineCount else 1)) / 2
                layoutParams.topMargin = topMagin
                holder.articleTypeText!!.layoutParams = layoutParams
            }
        }
        // Once both values are cached, later binds size and place the tag right away without
        // waiting for layout. On the first bind this is skipped and the posted block applies them
        // instead.
        if (lineHeight != 0 && topMagin != 0) {
            val layoutParams2 =
                holder.articleTypeText!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams2.height = holder.titleText!!.lineHeight
            layoutParams2.topMargin = topMagin
            holder.articleTypeText!!.layoutParams = layoutParams2
        }
        // The second switch on the same origin_type picks which media block to show.
        when (bean.origin_type.toString()) {
            "2" -> {
                holder.voiceLayout.visibility = View.VISIBLE
                holder.voiceBgImage.visibility = View.VISIBLE
                holder.voiceContentText.text = bean.intro
                // The voice cover is loaded with a 4 corner radius, and the intro also goes into
                // the voice caption.
                ImageLoader.load(
                    context, ImageOptionsPresets.drugIconCompactOptions().url(
                        bean.img_path
                    ).roundCorner(4).imageView(holder.voiceImage).build()
                )
            }
            "3" -> {
                // Video rows always show the intro text, even when it is empty, and round the
                // cover by 8.
                holder.videoLayout.visibility = View.VISIBLE
                holder.contentText.visibility = View.VISIBLE
                ImageLoader.load(
                    context, ImageOptionsPresets.drugIconCompactOptions().url(
                        bean.img_path
                    ).roundCorner(8).imageView(holder.videoImage).build()
                )
            }
            else -> {
                // Articles and Q&A show the intro only when it is non-empty.
                if (!TextUtils.isEmpty(bean.intro)) {
                    holder.contentText.visibility = View.VISIBLE
                }
                // img_path holds one or more image URLs separated by commas. When it is empty, no
                // image section is shown.
                if (TextUtils.isEmpty(bean.img_path)) {
                    holder.voiceLayout.visibility = View.GONE
                } else {
                    val split = bean.img_path.split(",")
                    // A single URL gives the text-with-one-image form: a rounded background, one
                    // image, and a title cut to one line.
                    if (split.size == 1) {
                        holder.contentLayout.setBackgroundResource(R.drawable.bg_f9f9f9_8)
                        holder.singleImage.visibility = View.VISIBLE
                        holder.titleText.maxLines = 1
                        if (!TextUtils.isEmpty(bean.intro)) {
                            holder.contentText.visibility = View.VISIBLE
                        }
                        ImageLoader.load(
                            context,
                            ImageOptionsPresets.drugIconCompactOptions().roundCorner(4).url(split[0])
                                .imageView(holder.singleImage).build()
                        )
                    } else {
                        // Two or more URLs use the image row. With five URLs, only the first three
                        // are loaded and shown.
                        holder.threeImageLayout.visibility = View.VISIBLE
                        var threeImages: List<String> = split
                        if (threeImages.size > 3) {
                            threeImages = threeImages.subList(0, 3)
                            holder.image03.visibility = View.VISIBLE
                        }
                        // With two images, each gets half of the screen width less 32dp. If 32dp
                        // comes to 96px on a 1080px screen, each image is (1080 - 96) / 2 = 492px
                        // wide and 120dp tall.
                        if (threeImages.size == 2) {
                            val img01Layout = holder.image01.layoutParams
                            val img02Layout = holder.image02.layoutParams
                            val dm = context.resources.displayMetrics
                            val w = (dm.widthPixels - DensityUtils.dp2px(context, 32f)) / 2
                            val h = DensityUtils.dp2px(context, 120f)
                            img01Layout.width = w
                            img01Layout.height = h
                            img02Layout.width = w
                            img02Layout.height = h
                            holder.image01.layoutParams = img01Layout
                            holder.image02.layoutParams = img02Layout
                        } else {
                            // With three images, each gets a third of the screen width less 55dp,
                            // and is 80dp tall. If 55dp is 165px on a 1080px screen, each is 305px
                            // wide.
                            val img01Layout = holder.image01.layoutParams
                            val img02Layout = holder.image02.layoutParams
                            val dm = context.resources.displayMetrics
                            val w = (dm.widthPixels - DensityUtils.dp2px(context, 55f)) / 3
                            val h = DensityUtils.dp2px(context, 80f)
                            // Debug log of the screen width and the computed image width for this
                            // position.
                            timber.log.Timber.d(
                                "vTag -> position $position, w -> ${context.resources.displayMetrics.widthPixels} , with -> $w , 34dp = ${
                                    DensityUtils.dp2px(
                                        context,
                                        34f
                                    )
                                }"
                            )
                            img01Layout.width = w
                            img01Layout.height = h
                            img02Layout.width = w
                            img02Layout.height = h
                            holder.image01.layoutParams = img01Layout
                            holder.image02.layoutParams = img02Layout
                            // image03 is given the same LayoutParams object as image02, so the two
                            // share one size.
                            holder.image03.layoutParams = img02Layout
                            holder.image03.visibility = View.VISIBLE
                        }
                        // URLs map to image01, image02 and image03 by index. Any index above 1
                        // goes to image03.
                        threeImages.forEachIndexed { imgIndex, img ->
                            val imageView: ImageView = when (imgIndex) {
                                0 -> holder.image01
                                1 -> holder.image02
                                else -> holder.image03
                            }
                            ImageLoader.load(
                                context,
                                ImageOptionsPresets.drugIconCompactOptions().roundCorner(4).url(img)
                                    .imageView(imageView).build()
                            )
                        }
                    }
                }
            }
        }
        // The listener captures the position at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener { v -> itemClick.invoke(v, bean, position) }
    }

    /**
     * Looks up the row's views once, when the holder is created, so binds never search the tree.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarImage: CircleImageView = itemView.findViewById(R.id.adapter_circle_list_head_iv)
        val nameText: TextView = itemView.findViewById(R.id.adapter_circle_list_name_tv)
        val doctorTitleText: TextView =
            itemView.findViewById(R.id.adapter_circle_list_doctor_title_tv)
        val viewsText: TextView = itemView.findViewById(R.id.adapter_circle_list_views_tv)
        val titleText: TextView = itemView.findViewById(R.id.adapter_circle_list_title_tv)
        val videoLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_video_rl)
        val topNameLayout: RelativeLayout = itemView.findViewById(R.id.top_name_rl)
        val videoImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_video_iv)
        val voiceLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_voice_rl)
        val voiceImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_iv)
        val voiceBgImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_bg_iv)
        val voiceContentText: TextView =
            itemView.findViewById(R.id.adapter_circle_list_voice_content_tv)
        val contentText: TextView = itemView.findViewById(R.id.adapter_circle_list_content_tv)
        val articleTypeText: TextView = itemView.findViewById(R.id.tvArticleType)
        val contentLayout: RelativeLayout = itemView.findViewById(R.id.content)
        /**
         * Keeps the content layout's inflated background so each bind can restore it after the
         * single-image case replaces it.
         */
        val contentBackground = contentLayout.background
        val threeImageLayout: View = itemView.findViewById(R.id.layoutThreeImage)
        val singleImage: ImageView = itemView.findViewById(R.id.ivTextSingleImage)
        val image01: ImageView = itemView.findViewById(R.id.ivImage01)
        val image02: ImageView = itemView.findViewById(R.id.ivImage02)
        val image03: ImageView = itemView.findViewById(R.id.ivImage03)
    }

}
