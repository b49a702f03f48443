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

class DoctorHomePageTitleAdapter(
    private val clickCallBack: (view: View, bean: DoctorInfoV2Bean, position: Int) -> Unit
) : ListAdapter<DoctorInfoV2Bean, DoctorHomePageTitleAdapter.ViewHolder>(
    diffCallback
) {
    class ViewHolder(private val binding: ItemDoctorHomepageDoctorTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding() = binding

        companion object ViewHolderFactory {

            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorHomepageDoctorTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // 标题区域加上状态栏高度
                val layoutParams = binding.vTitle.layoutParams
                // This is added once, when the holder is created, so rebinding never makes the
                // title taller again.
                layoutParams.height += StatusBarUtils.getStatusBarHeight(parent.context)
                binding.vTitle.layoutParams = layoutParams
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
            // The follow button and the counts block appear only when is_autonym_auth is 1.
            // Otherwise both are hidden.
            if (bean.is_autonym_auth == 1) {
                ImageLoader.load(
                    root.context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .url(bean.avatar)
                        .into(headImage)
                        .build()
                )
                rllFollowDoctor.visibility = View.VISIBLE
                // 1 已关注
                if (bean.follow_status == 1) {
                    ivAddFollow.visibility = View.GONE
                    rllFollowDoctor.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_f2f2f2
                        )
                    )
                    tvFollowDoctor.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_999999
                        )
                    )
                    tvFollowDoctor.text = "已关注"
                } else {
                    ivAddFollow.visibility = View.VISIBLE
                    rllFollowDoctor.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_FFEFE4
                        )
                    )
                    tvFollowDoctor.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_FA6400
                        )
                    )
                    tvFollowDoctor.text = "关注"
                }
                // The callback tells click sources apart by the view it receives, so each listener
                // passes its own view.
                rllFollowDoctor.noFastClickListener {
                    clickCallBack(rllFollowDoctor, bean, position)
                }

                layoutDoctorDigitalData.visibility = View.VISIBLE
                tvBannerCount.text = bean.pennants_count.toString()
                tvServiceCount.text = bean.service_count.toString()
                tvGoodRatio.text = "${bean.high_praise_rate}%"
                tvServiceResponseTime.text = formatResponseTime(bean.service_response_time)
            } else {
                rllFollowDoctor.visibility = View.GONE
                layoutDoctorDigitalData.visibility = View.GONE
            }

            // In live mode the normal head is made INVISIBLE and the avatar is loaded into
            // liveHeadImage instead.
            if (bean.live_status == "2") {
                liveHeadImage.startAnim()
                rlDoctorHead.visibility = View.INVISIBLE
                liveRl.visibility = View.VISIBLE
                ImageLoader.load(
                    root.context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .into(liveStartImage)
                        .placeholder(R.drawable.live_repeat_iv)
                        .build()
                )
                liveRl.setOnClickListener { clickCallBack(it, bean, position) }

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
                rlDoctorHead.visibility = View.VISIBLE
                liveRl.visibility = View.INVISIBLE
            }
            tvDoctorName.text = bean.realname

            rtvTagFamousDoctor.visibility = if (bean.is_famous == 1) View.VISIBLE else View.GONE
            rtvTagThreeLevel.visibility =
                if (bean.hospital_level_id == 1 || bean.hospital_level_id == 2) View.VISIBLE else View.GONE
            rtvTagExpert.visibility = if (bean.is_expert == 1) View.VISIBLE else View.GONE
            ivHeadDecorate.visibility =
                if (bean.is_famous == 1 || bean.is_expert == 1) View.VISIBLE else View.GONE

            // The status row shows only when lastvisit falls on today.
            llDoctorStatus.visibility =
                if (DateFormatUtils.isToday(bean.lastvisit)) View.VISIBLE else View.GONE
            tvDoctorDuty.text = bean.title
            tvDoctorDepartment.text = bean.keshi_text
            tvDoctorHospital.text = bean.hospital

            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder text.
            if (TextUtils.isEmpty(bean.good)) {
                tvGoodAt.text = "擅长: 暂无"
                // 没有擅长内容时，不再排在其下方
                val params = layoutLookMoreProfile.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.BELOW);
                layoutLookMoreProfile.layoutParams = params
            } else {
                tvGoodAt.text = "擅长: ${bean.good}"
            }

            // This passes tvGoodAt rather than the clicked layout, so the callback identifies this
            // click by that view.
            layoutLookMoreProfile.setOnClickListener {
                clickCallBack(
                    tvGoodAt,
                    bean,
                    position
                )
            }

            layoutWantSendPennants.noFastClickListener {
                clickCallBack(
                    layoutWantSendPennants,
                    bean,
                    position
                )
            }
            layoutWantWriteLetter.noFastClickListener {
                clickCallBack(
                    layoutWantWriteLetter,
                    bean,
                    position
                )
            }

        }
    }

    /**
     * Input is taken as seconds and cut down to whole units: 45 -> "45秒", 125 -> "2分钟", 3599 ->
     * "59分钟", 7200 -> "2小时". Negative values fall through to the hours branch, e.g. -30 -> "0小时".
     */
    private fun formatResponseTime(responseTime: Int): String {
        return when {
            responseTime == 0 -> "暂无"
            responseTime in 1..59 -> "${responseTime}秒"
            responseTime in 60 until 60 * 60 -> "${responseTime / 60}分钟"
            else -> "${responseTime / 3600}小时"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLiveStatus(live: Boolean, liveId: String) {

        // Only the first item is touched, and an empty list makes getItem(0) throw. The bean is
        // changed in place, so a diff would compare the object with itself and see no change. That
        // is why the whole list is refreshed instead.
        getItem(0).let {
            it.live_id = liveId
            if (live) {
                // "2" is the value onBindViewHolder checks to show the live header. Any other
                // value shows the plain avatar.
                it.live_status = "2"
            } else {
                it.live_status = "0"
            }
            notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * Items match by doctor_id, and contents compare with ==. A bean changed in place
         * therefore never shows up as different here.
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
