/*
 * Binds a doctor's profile header into a RecyclerView row. The row shows the avatar or a live
 * badge, a follow button, statistics, tags, specialty text and action entries. Rows come from
 * lists submitted to this ListAdapter and are compared by diffCallback. ViewHolder.create inflates
 * a row once, and onBindViewHolder refills it on every bind. Every tappable area reports to the
 * single clickCallBack with a view, the bean and the bound position. updateLiveStatus edits the
 * first item in place and redraws all rows.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageDoctorTitleBinding
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.StatusBarUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * clickCallBack is the only outlet for user actions, so callers tell actions apart by the view
 * argument.
 */
class DoctorHomePageTitleAdapter(
    private val clickCallBack: (view: View, bean: DoctorInfoV2Bean, position: Int) -> Unit
) : ListAdapter<DoctorInfoV2Bean, DoctorHomePageTitleAdapter.ViewHolder>(
    diffCallback
) {
    class ViewHolder(private val binding: ItemDoctorHomepageDoctorTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Exposes the private binding so onBindViewHolder can reach the row's views.
         */
        fun getBinding() = binding

        companion object ViewHolderFactory {

            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorHomepageDoctorTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // 标题区域加上状态栏高度
                val layoutParams = binding.titleDivider.layoutParams
                // The status bar height is added only at inflation and never at bind time.
                // Recycled holders therefore keep one added height instead of growing on each
                // bind.
                layoutParams.height += StatusBarUtils.getStatusBarHeight(parent.context)
                // Reassigning layoutParams makes the view apply the changed height on its next
                // layout.
                binding.titleDivider.layoutParams = layoutParams
                return ViewHolder(binding)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)

        holder.getBinding().apply {
            // Follow button and statistics appear only when is_autonym_auth is 1. The else branch
            // must hide them because a recycled row may still show them from an earlier bean.
            if (bean.is_autonym_auth == 1) {
                ImageLoader.load(
                    root.context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .url(bean.avatar)
                        .into(headImage)
                        .build()
                )
                followLayout.visibility = View.VISIBLE
                // 1 已关注
                if (bean.follow_status == 1) {
                    addFollowImage.visibility = View.GONE
                    // Both branches set the background, text color and icon visibility, so a
                    // recycled row never keeps the previous bean's follow styling.
                    followLayout.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_f2f2f2
                        )
                    )
                    followText.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_999999
                        )
                    )
                    followText.text = "已关注"
                } else {
                    addFollowImage.visibility = View.VISIBLE
                    followLayout.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_FFEFE4
                        )
                    )
                    followText.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_FA6400
                        )
                    )
                    followText.text = "关注"
                }
                // The follow_status field is not changed here, so the label only switches after
                // the caller updates the bean and the row is rebound.
                followLayout.noFastClickListener {
                    clickCallBack(followLayout, bean, position)
                }

                digitalDataLayout.visibility = View.VISIBLE
                bannerCountText.text = bean.pennants_count.toString()
                serviceCountText.text = bean.service_count.toString()
                // high_praise_rate gets a percent sign, e.g. 98 becomes "98%".
                goodRatioText.text = "${bean.high_praise_rate}%"
                responseTimeText.text = formatResponseTime(bean.service_response_time)
            } else {
                followLayout.visibility = View.GONE
                digitalDataLayout.visibility = View.GONE
            }

            // When live_status is "2", the plain head is hidden with INVISIBLE rather than GONE,
            // so it keeps its space in the layout while the live layout is shown.
            if (bean.live_status == "2") {
                liveHeadImage.startAnim()
                doctorHeadLayout.visibility = View.INVISIBLE
                liveLayout.visibility = View.VISIBLE
                // No url is set for liveStartImage, so only the placeholder drawable is shown
                // there.
                ImageLoader.load(
                    root.context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .into(liveStartImage)
                        .placeholder(R.drawable.live_repeat_iv)
                        .build()
                )
                // A tap on the live area passes liveLayout itself as the view.
                liveLayout.setOnClickListener { clickCallBack(it, bean, position) }

                ImageLoader.load(
                    root.context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .into(liveHeadImage)
                        .url(bean.avatar)
                        .build()
                )

            } else {
                ImageLoader.load(
                    root.context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .into(headImage)
                        .url(bean.avatar)
                        .build()
                )
                doctorHeadLayout.visibility = View.VISIBLE
                liveLayout.visibility = View.INVISIBLE
            }
            doctorNameText.text = bean.realname

            famousDoctorTag.visibility = if (bean.is_famous == 1) View.VISIBLE else View.GONE
            // The tag shows for hospital_level_id 1 or 2 and hides for any other value.
            threeLevelTag.visibility =
                if (bean.hospital_level_id == 1 || bean.hospital_level_id == 2) View.VISIBLE else View.GONE
            expertTag.visibility = if (bean.is_expert == 1) View.VISIBLE else View.GONE
            // The head decoration shows if either the famous or the expert flag is 1.
            headDecorateImage.visibility =
                if (bean.is_famous == 1 || bean.is_expert == 1) View.VISIBLE else View.GONE

            // The status area shows only when DateFormatUtils.isToday accepts lastvisit.
            statusLayout.visibility =
                if (DateFormatUtils.isToday(bean.lastvisit)) View.VISIBLE else View.GONE
            dutyText.text = bean.title
            departmentText.text = bean.keshi_text
            hospitalText.text = bean.hospital

            // TextUtils.isEmpty treats null and "" alike, so both get the placeholder text.
            if (TextUtils.isEmpty(bean.good)) {
                goodAtText.text = "擅长: 暂无"
                // 没有擅长内容时，不再排在其下方
                val params = lookMoreProfileLayout.layoutParams as RelativeLayout.LayoutParams
                // The BELOW rule is removed or added on each bind, because a recycled row's params
                // still carry whatever the previous bean set.
                params.removeRule(RelativeLayout.BELOW);
                lookMoreProfileLayout.layoutParams = params
            } else {
                goodAtText.text = "擅长: ${bean.good}"
                val params = lookMoreProfileLayout.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.BELOW, digitalDataLayout.id)
                lookMoreProfileLayout.layoutParams = params
            }

            // This passes goodAtText rather than the clicked layout, so the callback identifies this
            // click by that view.
            lookMoreProfileLayout.setOnClickListener {
                clickCallBack(
                    goodAtText,
                    bean,
                    position
                )
            }

            sendPennantsLayout.noFastClickListener {
                clickCallBack(
                    sendPennantsLayout,
                    bean,
                    position
                )
            }
            writeLetterLayout.noFastClickListener {
                clickCallBack(
                    writeLetterLayout,
                    bean,
                    position
                )
            }

        }
    }

    /**
     * Converts seconds to a single unit, truncating toward zero. For example, 45 becomes "45秒",
     * 150 becomes 150/60 = 2 minutes, and 7300 becomes 7300/3600 = 2 hours. A negative value falls
     * to the hours branch and gives 0 hours.
     */
    private fun formatResponseTime(responseTime: Int): String {
        return when {
            responseTime == 0 -> "暂无"
            responseTime in 1..59 -> "${responseTime}秒"
            // This branch covers 60 to 3599 seconds, since until excludes 3600.
            responseTime in 60 until 60 * 60 -> "${responseTime / 60}分钟"
            else -> "${responseTime / 3600}小时"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLiveStatus(live: Boolean, liveId: String) {

        // Only the first item is touched, so the list must hold at least one item, or getItem
        // throws.
        getItem(0).let {
            it.live_id = liveId
            if (live) {
                it.live_status = "2"
            } else {
                it.live_status = "0"
            }
            // The item is changed in place, so a diff against the same object would see no change.
            // A full redraw is what rebinds the live views.
            notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * Items count as the same row when doctor_id matches. Their contents count as unchanged
         * when the beans are equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DoctorInfoV2Bean>() {
            override fun areItemsTheSame(
                oldItem: DoctorInfoV2Bean,
                newItem: DoctorInfoV2Bean
            ): Boolean = oldItem.doctor_id == newItem.doctor_id

            override fun areContentsTheSame(
                oldItem: DoctorInfoV2Bean,
                newItem: DoctorInfoV2Bean
            ): Boolean = oldItem == newItem

        }
    }
}
