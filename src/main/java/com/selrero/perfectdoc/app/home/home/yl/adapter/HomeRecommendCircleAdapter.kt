/*
 * Binds a list of circle posts into RecyclerView rows, choosing the author, the type label and the
 * media layout for each item from its typeid and img_path. onCreateViewHolder inflates one row
 * layout, and ViewHolder looks up every child view once. onBindViewHolder resets those views to a
 * hidden baseline, because holders are recycled between items, and then turns on only the parts
 * this item needs. Two measured values, lineHeight and topMargin, are shared by all rows: an early
 * bind fills them in after layout and later binds reuse them to place the type label. Clicks go
 * back through itemClick with the item and its position.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView

/**
 * Reads the given list directly for both the item count and binding, and takes a callback that
 * receives the clicked row view, its item and its position.
 */
class HomeRecommendCircleAdapter(val data: List<CircleFragmentListBean>, val itemClick: (View, CircleFragmentListBean, Int) -> Unit) :
    RecyclerView.Adapter<HomeRecommendCircleAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_recommend_circle, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.data[position]
        val context = holder.itemView.context

        // Typeid "11" always shows the nickname and nick avatar, and so does any item without
        // doctor_info. Every other item shows the doctor's name, title and avatar instead.
        if (data.typeid != "11" && data.doctor_info != null) {
            holder.nameView.text = data.doctor_info!!.doctor_name
            holder.doctorTitleView.visibility = View.VISIBLE
            holder.doctorTitleView.text = data.doctor_info!!.doctor_title
            ImageLoader.load(
                context, ImageOptionsPresets.doctorHeadOptions()
                    .setCenterCrop(true)
                    .setUrl(data.doctor_info!!.doctor_avatar).setTarget(holder.avatarView)
                    .build()
            )
        } else {
            holder.nameView.text = data.nick_name
            holder.doctorTitleView.visibility = View.GONE
            ImageLoader.load(
                context, ImageOptionsPresets.doctorHeadOptions()
                    .setCenterCrop(true)
                    .setUrl(data.nick_avatar).setTarget(holder.avatarView)
                    .build()
            )
        }

        // A recycled holder still carries the previous item's visibility, max lines and
        // background, so every optional view is reset first. The branches below then enable only
        // what this item needs.
        holder.singleImage.visibility = View.GONE
        holder.threeImageLayout.visibility = View.GONE
        holder.videoLayout.visibility = View.GONE
        holder.voiceLayout.visibility = View.GONE
        holder.contentView.visibility = View.GONE
        holder.image03.visibility = View.GONE
        holder.titleView.maxLines = 2
        holder.contentLayout.setBackgroundResource(0)
        holder.contentView.text = data.content

        // The typeid picks the label text and its background: "2" voice, "3" video, "4" Q&A, and
        // anything else, including "11", article.
        when (data.typeid) {
            "2" -> {
                holder.articleTypeView.text = "语音"
                holder.articleTypeView.setBackgroundResource(R.drawable.bg_7ed6ee_3)
            }
            "3" -> {
                holder.articleTypeView.text = "视频"
                holder.articleTypeView.setBackgroundResource(R.drawable.bg_a0a4f8_3)
            }
            "4" -> {
                holder.articleTypeView.text = "问答"
                holder.articleTypeView.setBackgroundResource(R.drawable.bg_43d3b4_3)
            }
            else -> {
                holder.articleTypeView.text = "文章"
                holder.articleTypeView.setBackgroundResource(R.drawable.bg_43d3b4_3)
            }
        }

        // The leading blank characters leave empty space at the start of the first title line,
        // which is the line the type label is aligned with below.
        holder.titleView.text = "　　 " + data.title

        // Align the type label with the first title line once the title has been laid out
        if (this.lineHeight == 0 || this.topMargin == 0) {
            // The title's height and line count are known only after layout, hence the post.
            // Example: a height of 130 px over 2 lines caches lineHeight 65; with the TextView's
            // own line height of 60 the margin is (130 - 60 * 2) / 2 = 5. The posted block adjusts
            // only this holder's label, and each bind posts again while either cached value is
            // still zero.
            holder.titleView.post {
                this.lineHeight = holder.titleView.height / holder.titleView.lineCount.coerceAtLeast(1)
                val relativeLayoutParams = holder.articleTypeView.layoutParams as RelativeLayout.LayoutParams
                relativeLayoutParams.height = holder.titleView.lineHeight
                this.topMargin = (holder.titleView.height - holder.titleView.lineHeight * holder.titleView.lineCount.coerceAtLeast(1)) / 2
                relativeLayoutParams.topMargin = this.topMargin
                holder.articleTypeView.layoutParams = relativeLayoutParams
            }
        }
        // Once both values are cached, each bind sizes and offsets the label right away from them,
        // without waiting for layout.
        if (this.lineHeight != 0 && this.topMargin != 0) {
            val relativeLayoutParams = holder.articleTypeView.layoutParams as RelativeLayout.LayoutParams
            relativeLayoutParams.height = holder.titleView.lineHeight
            relativeLayoutParams.topMargin = this.topMargin
            holder.articleTypeView.layoutParams = relativeLayoutParams
        }

        // The second switch picks the media block and the view-count wording: watched for video,
        // listened for voice, browsed for everything else.
        when (data.typeid) {
            "3" -> {
                holder.viewsView.text = "${data.viewnums}人看过"
                // Video rows show the cover with an 8 px radius and always show contentView, even
                // when the content is empty.
                holder.videoLayout.visibility = View.VISIBLE
                holder.contentView.visibility = View.VISIBLE
                ImageLoader.load(
                    context, ImageOptionsPresets.drugIconCompactOptions()
                        .setUrl(data.img_path)
                        .setRadius(8)
                        .setTarget(holder.videoImage)
                        .build()
                )
            }
            "2" -> {
                holder.viewsView.text = "${data.viewnums}人听过"
                holder.voiceLayout.visibility = View.VISIBLE
                holder.voiceBgImage.visibility = View.VISIBLE

                // Voice rows leave contentView hidden and put the content into the voice block's
                // own text view.
                holder.voiceContentView.text = data.content

                ImageLoader.load(
                    context, ImageOptionsPresets.drugIconCompactOptions()
                        .setUrl(data.img_path)
                        .setRadius(4)
                        .setTarget(holder.voiceImage)
                        .build()
                )
            }
            else -> {
                holder.viewsView.text = "${data.viewnums}人浏览"

                // Text-style rows show the content only when it is non-empty.
                if(!TextUtils.isEmpty(data.content)){
                    holder.contentView.visibility = View.VISIBLE
                }

                if (TextUtils.isEmpty(data.img_path)) {
                    holder.voiceLayout.visibility = View.GONE
                } else {
                    // img_path holds comma-separated URLs. One URL gives the single-image layout,
                    // and two or more give the grid.
                    var imgList = data.img_path.split(",")
                    if (imgList.size == 1) {
                        // The single-image layout gets a grey rounded background and limits the
                        // title to one line, which leaves room beside the image.
                        holder.contentLayout.setBackgroundResource(R.drawable.bg_f9f9f9_8)
                        holder.singleImage.visibility = View.VISIBLE
                        holder.titleView.maxLines = 1
                        if(!TextUtils.isEmpty(data.content)){
                            holder.contentView.visibility = View.VISIBLE
                        }
                        ImageLoader.load(
                            context, ImageOptionsPresets.drugIconCompactOptions()
                                .setRadius(4)
                                .setUrl(imgList[0])
                                .setTarget(holder.singleImage)
                                .build()
                        )
                    } else {
                        holder.threeImageLayout.visibility = View.VISIBLE
                        // Only the first three URLs are used. For example, five URLs are cut to
                        // three, which then take the three-column branch below.
                        if (imgList.size > 3) {
                            imgList = imgList.subList(0, 3)
                            holder.image03.visibility = View.VISIBLE
                        }

                        if(imgList.size == 2){
                            val image01LayoutParams = holder.image01.layoutParams
                            val image02LayoutParams = holder.image02.layoutParams
                            // Two images split the screen width less 29 dp. Example: on a 1080 px
                            // screen at density 3, 29 dp is 87 px, so each image is (1080 - 87) /
                            // 2 = 496 px wide and 120 dp tall.
                            val width = (context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(
                                context,
                                29.0f
                            )) / 2
                            val height = DensityUtils.dp2px(context, 120.0f)
                            image01LayoutParams.width = width
                            image01LayoutParams.height = height
                            image02LayoutParams.width = width
                            image02LayoutParams.height = height
                            holder.image01.layoutParams = image01LayoutParams
                            holder.image02.layoutParams = image02LayoutParams
                        } else {
                            val image01LayoutParams = holder.image01.layoutParams
                            val image02LayoutParams = holder.image02.layoutParams
                            // Three images split the width less 34 dp. On the same screen 34 dp is
                            // 102 px, so each image is (1080 - 102) / 3 = 326 px wide and 80 dp
                            // tall.
                            val width = (context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(
                                context,
                                34.0f
                            )) / 3
                            val height = DensityUtils.dp2px(context, 80.0f)
                            image01LayoutParams.width = width
                            image01LayoutParams.height = height
                            image02LayoutParams.width = width
                            image02LayoutParams.height = height
                            holder.image01.layoutParams = image01LayoutParams
                            holder.image02.layoutParams = image02LayoutParams
                            // image03 is handed the same params object as image02, so the two
                            // always share one size.
                            holder.image03.layoutParams = image02LayoutParams
                            holder.image03.visibility = View.VISIBLE
                        }

                        // Index 0 and 1 fill the first two cells, and any later index falls to
                        // image03. After the cut above, the index is at most 2.
                        imgList.forEachIndexed { index, url ->
                            val imageView = when (index) {
                                0 -> holder.image01
                                1 -> holder.image02
                                else -> holder.image03
                            }
                            ImageLoader.load(
                                context, ImageOptionsPresets.drugIconCompactOptions()
                                    .setRadius(4)
                                    .setUrl(url)
                                    .setTarget(imageView)
                                    .build()
                            )
                        }
                    }
                }
            }
        }

        holder.itemView.setOnClickListener {
            // The item and position are captured at bind time, so the callback reports the values
            // this row was last bound with.
            itemClick(it, data, position)
        }

    }

    /**
     * Each child view is looked up once, when the row is inflated, and later binds reuse the
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: CircleImageView = itemView.findViewById(R.id.adapter_circle_list_head_iv)
        val nameView: TextView = itemView.findViewById(R.id.adapter_circle_list_name_tv)
        val doctorTitleView: TextView = itemView.findViewById(R.id.adapter_circle_list_doctor_title_tv)
        val viewsView: TextView = itemView.findViewById(R.id.adapter_circle_list_views_tv)
        val titleView: TextView = itemView.findViewById(R.id.adapter_circle_list_title_tv)
        val videoLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_video_rl)
        val videoImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_video_iv)
        val voiceLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_voice_rl)
        val voiceImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_iv)
        val voiceBgImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_bg_iv)
        val voiceContentView: TextView = itemView.findViewById(R.id.adapter_circle_list_voice_content_tv)
        val contentView: TextView = itemView.findViewById(R.id.adapter_circle_list_content_tv)

        val articleTypeView: TextView = itemView.findViewById(R.id.tvArticleType)
        val threeImageLayout: View = itemView.findViewById(R.id.layoutThreeImage)
        val singleImage: ImageView = itemView.findViewById(R.id.ivTextSingleImage)
        val image01: ImageView = itemView.findViewById(R.id.ivImage01)
        val image02: ImageView = itemView.findViewById(R.id.ivImage02)
        val image03: ImageView = itemView.findViewById(R.id.ivImage03)

        val contentLayout: RelativeLayout = itemView.findViewById(R.id.content)
    }

    /**
     * These are held by the adapter, not per holder, so a single measurement serves every row. A
     * value of zero means not yet measured; both are written only inside the posted layout
     * callback.
     */
    private var lineHeight: Int = 0
    private var topMargin: Int = 0
}
