/*
 * Binds a list of circle posts to the rows of the home recommendation list. onCreateViewHolder
 * inflates the row and ViewHolder looks up its views once. onBindViewHolder then fills the views
 * from the item at that position, choosing the author block, type label, view-count wording and
 * media area from the item's typeid and img_path. A tap on a row goes to itemClick with the tapped
 * view, the item and its position. getItemCount and binding both read the list passed to the
 * constructor.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets.doctorHeadOptions
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets.eduCenterBottomOptions
import com.selrero.perfectdoc.widget.CircleImageView

/**
 * 首页推荐圈子列表
 */
class HomeRecommendCircleAdapterOld(
    val data: List<CircleFragmentListBean>,
    val itemClick: (v: View, item: CircleFragmentListBean, position: Int) -> Unit
) : RecyclerView.Adapter<HomeRecommendCircleAdapterOld.ViewHolder>() {

    /**
     * viewType is ignored, so every row uses the same layout; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_recommend_circle_old, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext = holder.itemView.context
        val item = data[position]
        // The grid is made non-clickable, unpressed and disabled on every bind so it does not take
        // taps meant for the whole row.
        holder.imageGrid.setClickable(false)
        holder.imageGrid.setPressed(false)
        holder.imageGrid.setEnabled(false)
        // The doctor header is used only when typeid is not "11" and doctor_info is present.
        // Otherwise the row shows the nickname and nick avatar and hides the title line, so a type
        // "11" row shows the nickname even when doctor_info is set.
        if ("11" != item.typeid && item.doctor_info != null) {
            holder.nameText.text = item.doctor_info.doctor_name
            holder.doctorTitleText.visibility = View.VISIBLE
            holder.doctorTitleText.text = item.doctor_info.doctor_title
            ImageLoader.load(
                mContext,
                doctorHeadOptions()
                    .setCenterCrop(true)
                    .setUrl(item.doctor_info.doctor_avatar)
                    .setTarget(holder.headImage)
                    .build()
            )
        } else {
            holder.nameText.text = item.nick_name
            holder.doctorTitleText.visibility = View.GONE
            ImageLoader.load(
                mContext,
                doctorHeadOptions()
                    .setCenterCrop(true)
                    .setUrl(item.nick_avatar)
                    .setTarget(holder.headImage)
                    .build()
            )
        }
        // Both views get the same text; which one the user sees depends on the layouts toggled in
        // the typeid branch below.
        holder.contentText.text = item.content
        holder.voiceContentText.text = item.content
        // For the type label, "2" is voice (语音), "3" is video (视频) and "4" is Q&A (问答). Any other
        // typeid, null included, falls back to article (文章), which shares the Q&A background.
        when (item.typeid) {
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
        // The title is prefixed with two full-width spaces and one normal space, which indents its
        // first line.
        holder.titleText.text = "　　 ${item.title}"
        // This branch picks the view-count wording and the media area. For example, typeid "2"
        // with viewnums 120 shows "120人听过" (listened). It hides the video block and the content
        // text and loads img_path into voiceImage with radius 4.
        when (item.typeid) {
            "2" -> {
                holder.viewsText.text = "${item.viewnums}人听过"
                holder.videoLayout.visibility = View.GONE
                holder.voiceLayout.visibility = View.VISIBLE
                holder.contentText.visibility = View.GONE
                holder.voiceBgImage.visibility = View.VISIBLE
                ImageLoader.load(
                    mContext, eduCenterBottomOptions()
                        .setUrl(item.img_path)
                        .setRadius(4)
                        .setTarget(holder.voiceImage)
                        .build()
                )
            }
            "3" -> {
                // Video rows show "N人看过" (watched), keep the content text visible and load
                // img_path into videoImage with radius 8.
                holder.viewsText.text = "${item.viewnums}人看过"
                holder.videoLayout.visibility = View.VISIBLE
                holder.voiceLayout.visibility = View.GONE
                holder.contentText.visibility = View.VISIBLE
                ImageLoader.load(
                    mContext, eduCenterBottomOptions()
                        .setUrl(item.img_path)
                        .setRadius(8)
                        .setTarget(holder.videoImage)
                        .build()
                )
            }
            else -> {
                // All other types read "N人浏览" (browsed). With no img_path the media block is
                // hidden, and the content shows only if it is non-empty; empty img_path with
                // content "abc" gives a text-only row. With an img_path the voice block serves as
                // a plain image frame, with its background icon and the content text hidden.
                holder.viewsText.text = "${item.viewnums}人浏览"
                holder.videoLayout.visibility = View.GONE
                if (TextUtils.isEmpty(item.img_path)) {
                    holder.voiceLayout.visibility = View.GONE
                    if (TextUtils.isEmpty(item.content)) {
                        holder.contentText.visibility = View.GONE
                    } else {
                        holder.contentText.visibility = View.VISIBLE
                    }
                } else {
                    holder.voiceLayout.visibility = View.VISIBLE
                    holder.voiceBgImage.visibility = View.GONE
                    holder.contentText.visibility = View.GONE
                    ImageLoader.load(
                        mContext, eduCenterBottomOptions()
                            .setRadius(4)
                            .setUrl(item.img_path)
                            .setTarget(holder.voiceImage)
                            .build()
                    )
                }
            }
        }
        // The lambda captures the position given to this bind, so the callback receives that value
        // rather than a position read at tap time.
        holder.itemView.setOnClickListener { itemClick(it, item, position) }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Every child view is looked up once when the holder is created, so binding a row calls no
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage: CircleImageView = itemView.findViewById(R.id.adapter_circle_list_head_iv)
        val nameText: TextView = itemView.findViewById(R.id.adapter_circle_list_name_tv)
        val doctorTitleText: TextView = itemView.findViewById(R.id.adapter_circle_list_doctor_title_tv)
        val viewsText: TextView = itemView.findViewById(R.id.adapter_circle_list_views_tv)
        val titleText: TextView = itemView.findViewById(R.id.adapter_circle_list_title_tv)
        val imageGrid: GridView = itemView.findViewById(R.id.adapter_circle_list_gv)
        val videoLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_video_rl)
        val videoImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_video_iv)
        val voiceLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_voice_rl)
        val voiceImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_iv)
        val voiceBgImage: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_bg_iv)
        val voiceContentText: TextView = itemView.findViewById(R.id.adapter_circle_list_voice_content_tv)
        val contentText: TextView = itemView.findViewById(R.id.adapter_circle_list_content_tv)
        val articleTypeText: TextView = itemView.findViewById(R.id.tvArticleType)
    }
}
