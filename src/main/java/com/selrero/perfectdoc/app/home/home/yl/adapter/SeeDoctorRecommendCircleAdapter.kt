/*
 * Binds circle posts into list rows for a RecyclerView, with each row made of an author header, a
 * type tag over the title, and a media area chosen by `typeid` (video, voice, or article/Q&A with
 * one to three images). `onBindViewHolder` first fills the author, then resets the recycled views,
 * then sets the tag and the media area. The tag's height and top margin are measured once, after a
 * row's first layout, and cached in adapter fields that every row then reuses. Clicks go to the
 * constructor's lambda along with the holder's current position, and list updates are diffed by
 * plain equality.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.databinding.ItemSeeDoctorRecommendCircleBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 首页 - 精选圈子
 */
class SeeDoctorRecommendCircleAdapter(private val click: (View, CircleFragmentListBean, Int) -> Unit) :
    ListAdapter<CircleFragmentListBean, SeeDoctorRecommendCircleAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * The private constructor means holders can only be built through `create`, which does the
     * inflation.
     */
    class ViewHolder private constructor(val binding: ItemSeeDoctorRecommendCircleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view itself; `parent`
                // is passed only so the root's layout params are resolved.
                val binding = ItemSeeDoctorRecommendCircleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return ViewHolder(binding)
            }
        }
    }

    /**
     * Shared by all rows: zero means the tag has not been measured yet, and once both fields are
     * non-zero, binds apply the cached values directly.
     */
    private var measuredLineHeight = 0
    private var topMargin = 0

    // Aligns the type tag with the first line of the title and caches the measured values
    private fun adjustTagLayout(binding: ItemSeeDoctorRecommendCircleBinding) {
        // Average line height of the title; for example, a height of 120 px over 2 lines gives 60.
        // Coercing the line count to 1 avoids dividing by zero before the text has lines.
        measuredLineHeight = binding.adapterCircleListTitleTv.height / binding.adapterCircleListTitleTv.lineCount.coerceAtLeast(1)
        val layoutParams = binding.tvArticleType.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = binding.adapterCircleListTitleTv.lineHeight
        // Splits the space left over after the text lines evenly above and below; for example,
        // (130 − 60×2)/2 = 5 px. An exact fit gives 0, which leaves the check in onBindViewHolder
        // true, so later binds post another measurement.
        topMargin = (binding.adapterCircleListTitleTv.height - binding.adapterCircleListTitleTv.lineHeight*binding.adapterCircleListTitleTv.lineCount.coerceAtLeast(1))/2
        layoutParams.topMargin = topMargin
        binding.tvArticleType.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Suppresses the lint warning for the view counts built by string concatenation further down.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        val context = holder.itemView.context

        // Inside `apply` the view names resolve against the binding, and `this` in the posted
        // block is that binding.
        holder.binding.apply {
            // Type "11", or any post without doctor info, is shown as a plain user; only the else
            // branch reads `doctor_info`.
            if (item.typeid == "11" || item.doctor_info == null) {
                // 普通用户
                adapterCircleListNameTv.text = item.nick_name
                // The doctor title is hidden here and shown in the doctor branch, because a
                // recycled row may still be showing it.
                adapterCircleListDoctorTitleTv.visibility = View.GONE
                ImageLoader.load(
                    context, ImageRequestBuilder.builder()
                        .circle(true)
                        .load(item.nick_avatar)
                        .into(adapterCircleListHeadIv)
                        .build()
                )
            } else {
                // 医生用户
                adapterCircleListNameTv.text = item.doctor_info.doctor_name
                adapterCircleListDoctorTitleTv.visibility = View.VISIBLE
                adapterCircleListDoctorTitleTv.text = item.doctor_info.doctor_title
                ImageLoader.load(
                    context, ImageRequestBuilder.builder()
                        .circle(true)
                        .load(item.doctor_info.doctor_avatar)
                        .into(adapterCircleListHeadIv)
                        .build()
                )
            }

            // Holders are recycled, so every optional view, the content's background and the
            // title's line limit are reset here. Otherwise state from the previous item would show
            // through.
            ivTextSingleImage.visibility = View.GONE
            layoutThreeImage.visibility = View.GONE
            adapterCircleListVideoRl.visibility = View.GONE
            adapterCircleListVoiceRl.visibility = View.GONE
            adapterCircleListContentTv.visibility = View.GONE
            ivImage03.visibility = View.GONE
            adapterCircleListTitleTv.maxLines = 2
            content.setBackgroundResource(0)
            // The text is always set, but its visibility is decided later per type; the voice type
            // shows the content in its own view instead.
            adapterCircleListContentTv.text = item.content
            // Picks the tag label and colour; "4" and every unlisted type, including "11", share
            // the same background, and anything unlisted is labelled as an article.
            when (item.typeid) {
                "2" -> { // 语音
                    tvArticleType.text = "语音"
                    tvArticleType.setBackgroundResource(R.drawable.bg_7ed6ee_3)
                }
                "3" -> { // 视频
                    tvArticleType.text = "视频"
                    tvArticleType.setBackgroundResource(R.drawable.bg_a0a4f8_3)
                }
                "4" -> { // 问答
                    tvArticleType.text = "问答"
                    tvArticleType.setBackgroundResource(R.drawable.bg_43d3b4_3)
                }
                else -> { // 文章
                    tvArticleType.text = "文章"
                    tvArticleType.setBackgroundResource(R.drawable.bg_43d3b4_3)
                }
            }
            // The leading full-width spaces keep the start of the first line clear where the tag
            // is aligned.
            adapterCircleListTitleTv.text =  "\u3000\u3000 ${item.title}"
            // Measurement waits for a post because height and lineCount are only known after the
            // title has been laid out.
            if ((measuredLineHeight == 0 || topMargin == 0)) adapterCircleListTitleTv.post {
                adjustTagLayout(this)

            }
            // Once cached, the values are applied at once with no wait for layout; the margin
            // comes from whichever row was measured first.
            if (measuredLineHeight != 0  && topMargin != 0) {
                val layoutParams = tvArticleType.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = adapterCircleListTitleTv.lineHeight
                layoutParams.topMargin = topMargin
                tvArticleType.layoutParams = layoutParams
            }

            // Second switch on the same type, this time choosing the media section and the wording
            // of the view count.
            when (item.typeid) {
                "3" -> { // 视频
                    adapterCircleListViewsTv.text = "${item.viewnums}人看过"
                    adapterCircleListVideoRl.visibility = View.VISIBLE
                    adapterCircleListContentTv.visibility = View.VISIBLE
                    ImageLoader.load(
                        context, ImageRequestBuilder.newBuilder()
                            .load(item.img_path)
                            .roundCorner(8)
                            .into(adapterCircleListVideoIv)
                            .build()
                    )
                }
                "2" -> { // 语音
                    // The voice type shows its content inside the voice block, so the general
                    // content view stays hidden from the reset.
                    adapterCircleListViewsTv.text = "${item.viewnums}人听过"
                    adapterCircleListVoiceRl.visibility = View.VISIBLE
                    adapterCircleListVoiceBgIv.visibility = View.VISIBLE
                    adapterCircleListVoiceContentTv.text = item.content
                    ImageLoader.load(
                        context, ImageRequestBuilder.newBuilder()
                            .load(item.img_path)
                            .roundCorner(4)
                            .into(adapterCircleListVoiceIv)
                            .build()
                    )
                }
                else -> { // 文章 和 问答
                    adapterCircleListViewsTv.text = "${item.viewnums}人浏览"
                    // Empty or null content leaves the content view hidden.
                    if (!TextUtils.isEmpty(item.content)) {
                        adapterCircleListContentTv.visibility = View.VISIBLE
                    }
                    // With no image path, the voice block is hidden again and no image view is
                    // shown.
                    if (TextUtils.isEmpty(item.img_path)) {
                        adapterCircleListVoiceRl.visibility = View.GONE
                    } else {
                        // `img_path` is a comma-separated list; a single entry gets the card
                        // background, a standalone thumbnail and a one-line title.
                        val imgList = item.img_path.split(",")
                        if (imgList.size == 1) {
                            holder.binding.content.setBackgroundResource(R.drawable.bg_f9f9f9_8)
                            ivTextSingleImage.visibility = View.VISIBLE
                            adapterCircleListTitleTv.maxLines = 1
                            if (!TextUtils.isEmpty(item.content)) {
                                adapterCircleListContentTv.visibility = View.VISIBLE
                            }
                            ImageLoader.load(
                                context, ImageRequestBuilder.newBuilder()
                                    .roundCorner(4)
                                    .load(imgList[0])
                                    .into(ivTextSingleImage)
                                    .build()
                            )
                        } else {
                            layoutThreeImage.visibility = View.VISIBLE
                            var showImgList: List<String> = imgList
                            // Only the first three images are shown, so `showImgList` holds at
                            // most 3 entries.
                            if (imgList.size > 3) {
                                showImgList = imgList.subList(0, 3)
                                ivImage03.visibility = View.VISIBLE
                            }
                            val image01LayoutParams = ivImage01.layoutParams
                            val image02LayoutParams = ivImage02.layoutParams
                            // Exactly two images are split across the screen width minus 29 dp;
                            // with a 1080 px screen and 87 px for 29 dp, each is (1080 − 87)/2 =
                            // 496 px wide and 120 dp high.
                            if (showImgList.size == 2) {
                                val imgWidth =
                                    (context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(context, 29F)) / 2
                                val imgHeight = DensityUtils.dp2px(context, 120F)
                                image01LayoutParams.width = imgWidth
                                image01LayoutParams.height = imgHeight
                                image02LayoutParams.width = imgWidth
                                image02LayoutParams.height = imgHeight
                                ivImage01.layoutParams = image01LayoutParams
                                ivImage02.layoutParams = image02LayoutParams
                            } else {
                                // Three images share the width minus 34 dp; with 1080 px and 102
                                // px, that is (1080 − 102)/3 = 326 px each, at 80 dp high.
                                val imgWidth =
                                    (context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(context, 34F)) / 3
                                val imgHeight = DensityUtils.dp2px(context, 80F)
                                image01LayoutParams.width = imgWidth
                                image01LayoutParams.height = imgHeight
                                image02LayoutParams.width = imgWidth
                                image02LayoutParams.height = imgHeight
                                ivImage01.layoutParams = image01LayoutParams
                                ivImage02.layoutParams = image02LayoutParams
                                // The third image gets the same size as the second; in the
                                // two-image case it stays hidden from the reset.
                                ivImage03.layoutParams = image02LayoutParams
                                ivImage03.visibility = View.VISIBLE
                            }
                            // Index 0 goes to the first view and index 1 to the second; only index
                            // 2 falls through to the third view.
                            showImgList.forEachIndexed { index, it ->
                                var showImg = ivImage03
                                if (index == 0) {
                                    showImg = ivImage01
                                } else if (index == 1) {
                                    showImg = ivImage02
                                }
                                ImageLoader.load(
                                    context, ImageRequestBuilder.newBuilder()
                                        .roundCorner(4)
                                        .load(it)
                                        .into(showImg)
                                        .build()
                                )
                            }
                        }
                    }
                }
            }
            // A new listener replaces the old one on each bind, so the captured `item` is always
            // the one this holder last bound.
            root.setOnClickListener {
                // The position is read from the holder when the row is clicked.
                val currentPosition = holder.adapterPosition
                // NO_POSITION occurs when the row has been removed or the adapter is mid-update;
                // such clicks are dropped.
                if (currentPosition != RecyclerView.NO_POSITION) click(it, item, currentPosition)
            }
        }

    }

    /**
     * Gives callers read access to the same click lambda passed to the constructor.
     */
    val onItemClick: (View, CircleFragmentListBean, Int) -> Unit
        get() = click

    companion object {
        /**
         * Exposes the private callback, so other lists can diff the same bean type the same way.
         */
        val diffCallback: DiffUtil.ItemCallback<CircleFragmentListBean> get() = DIFF_CALLBACK

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CircleFragmentListBean>() {
                override fun areItemsTheSame(
                    oldItem: CircleFragmentListBean,
                    newItem: CircleFragmentListBean
                ): Boolean {
                    // Identity is equality here, so an item whose fields change counts as a
                    // removal plus an insertion, not a change.
                    return oldItem == newItem
                }

                // `==` calls the bean's equals; if the bean doesn't override it, this compares
                // references.
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: CircleFragmentListBean,
                    newItem: CircleFragmentListBean
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
