/*
 * Binds a list of consultation types into cards, where the first row also carries a membership
 * header that is either a purchase prompt or member details. The header content depends on three
 * values held by the adapter (member flag, expiry time and price text), which callers set through
 * the setters. Each bind picks an icon and discount tag from the consultation type, shows prices,
 * toggles the member-only tags and chooses a rounded or plain background from the row's position.
 * Clicks go to the caller's callback, except for the header's purchase prompt and expand link,
 * which the adapter handles itself.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

import kotlin.math.floor

/**
@description:问诊类型适配器
 **/
class GuidanceInterrogationAdapter(
        val context: Context,
        val data: List<QuestionTypeBean>,
        val itemClick: (View,QuestionTypeBean,Int) -> Unit
) : RecyclerView.Adapter<GuidanceInterrogationAdapter.ViewHolder>() {

    /**
     * Read only inside onBindViewHolder; the setters below do not notify the adapter, so values
     * set after rows are shown appear only when rows are bound again.
     */
    private var isVip: Boolean = false
    private var endTime: String = ""
    private var vipPrice: String = ""

    fun setVip(isVip: Boolean) {
        this.isVip = isVip
    }

    fun setEndTime(endTime: String) {
        this.endTime = endTime
    }

    fun setVipPrice(vipPrice: String) {
        this.vipPrice = vipPrice
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBean = data[position]
        holder.apply {
            // Only row 0 carries the header and a 10dp top margin; every other row gets a zero
            // margin, so recycled views lose any earlier header spacing.
            topLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin =
                    DensityUtils.dip2px(MSApplication.mContext, if (position == 0) 10f else 0f)
            // Both header variants are hidden first because holders are recycled; row 0 then shows
            // exactly one of them, and every other row shows neither.
            noVipLayout.visibility = View.GONE
            vipLayout.visibility = View.GONE
            if (position == 0) {
                if (!isVip) {
                    noVipLayout.visibility = View.VISIBLE
                    openVip.text = vipPrice

                } else {
                    vipLayout.visibility = View.VISIBLE
                    // endTime is parsed with toLong, so it must hold a numeric string; when it is
                    // empty the expiry text is not set on this bind.
                    if (endTime.isNotEmpty()) {
                        holder.vipEndTime.text = "会员有效期至：${TimeFormatUtils.formatDate(endTime.toLong())}"
                    }
                    // Resetting the short text and showing the expand link on each bind undoes any
                    // expansion done through vipMore when row 0 is bound again.
                    vipContent.text = "优享5000+省会三甲医院医生服务"
                    vipMore.visibility = View.VISIBLE
                }
            }
            // Type 1 gets the free-for-members tag; types 3, 5 and any other value get the
            // half-price tag, and unknown types reuse type 1's icon.
            when (dataBean.consult_type) {
                1 -> {
                    picImage.setImageResource(R.drawable.graphic_visits_iv)
                    graphicVipTag.text = "会员免费"
                }
                3 -> {
                    picImage.setImageResource(R.drawable.video_visits)
                    holder.graphicVipTag.text = "会员5折"
                }
                5 -> {
                    picImage.setImageResource(R.drawable.phone_visits)
                    holder.graphicVipTag.text = "会员5折"
                }
                else -> {
                    picImage.setImageResource(R.drawable.graphic_visits_iv)
                    holder.graphicVipTag.text = "会员5折"
                }
            }
            titleText.text = dataBean.question_desc
            graphicDesc.text = dataBean.remark
            originPrice.run {
                text = dataBean.reward.toDouble().formatPrice()
                // Strike-through is added to the flags already on this view's paint.
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            presentPrice.text = dataBean.consult_price.toDouble().formatPrice()
            // Members see both member tags and no recommendation; non-members see the
            // recommendation only on type 1 rows.
            if (isVip) {
                vipRecommend.visibility = View.GONE
                vipTag.visibility = View.VISIBLE
                graphicVipTag.visibility = View.VISIBLE
            } else {
                vipRecommend.visibility = if (dataBean.consult_type == 1) View.VISIBLE else View.GONE
                vipTag.visibility = View.GONE
                graphicVipTag.visibility = View.GONE
            }
            // Listeners are replaced on every bind, so the callback receives the bean and position
            // from the most recent bind of this holder.
            itemView.setOnClickListener {
                itemClick.invoke(it,dataBean,position)
            }
            noVipLayout.noFastClickListener { WebViewActivity.start(context, ApiUrls.VIP_URL) }
            // Expanding swaps in the full benefit list and hides the link, so it can only be used
            // once until the row is bound again.
            vipMore.noFastClickListener {
                vipContent.text = "优享5000+省会三甲医院医生服务\n极速图文问诊免费、电话/视频问诊5折\n2万+公立医院专家号源第一时间提醒\n在线购药更优惠，同城配送当日达"
                vipMore.visibility = View.GONE
            }


            // 设置背景
            when {
                // The single-row case must be tested before the row-0 case, or a lone row would
                // get only top rounding; with three rows, for example, the result is top-rounded,
                // plain, bottom-rounded.
                position == 0 && data.size == 1 -> {
                    itemView.background = ContextCompat.getDrawable(MSApplication.mContext,R.drawable.bg_ffffff_8)
                }
                position == 0 -> {
                    itemView.background = ContextCompat.getDrawable(MSApplication.mContext,R.drawable.bg_ffffff_top_8_8)
                }
                position == data.size - 1 -> {
                    itemView.background = ContextCompat.getDrawable(MSApplication.mContext,R.drawable.bg_ffffff_bottom_8_8)
                }
                else -> {
                    itemView.background = ContextCompat.getDrawable(MSApplication.mContext,R.color.color_ffffff)
                }
            }

        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(
                                R.layout.layout_guidance_interrogation, parent,
                                false
                        )
        )
    }

    /**
     * Looks up all child views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val graphicDesc: TextView = itemView.findViewById(R.id.graphic_desc)
        val picImage: ImageView = itemView.findViewById(R.id.item_pic_iv)
        val titleText: TextView = itemView.findViewById(R.id.item_title_tv)
        val vipTag: TextView = itemView.findViewById(R.id.vip_tag_tv)
        val vipRecommend: TextView = itemView.findViewById(R.id.vip_recommend_tv)
        val presentPrice: TextView = itemView.findViewById(R.id.graphic_present_price)
        val originPrice: TextView = itemView.findViewById(R.id.graphic_origin_price)
        val graphicVipTag: TextView = itemView.findViewById(R.id.graphic_vip_tag)
        val topLayout: RelativeLayout = itemView.findViewById(R.id.ll_guidance_interrogation_top)
        val openVip: TextView = itemView.findViewById(R.id.open_vip_tv)
        val vipLayout: ConstraintLayout = itemView.findViewById(R.id.vip_cl)
        val noVipLayout: ConstraintLayout = itemView.findViewById(R.id.no_vip_cl)
        val vipEndTime: TextView = itemView.findViewById(R.id.vip_end_time)
        val vipContent: TextView = itemView.findViewById(R.id.vip_content_tv)
        val vipMore: TextView = itemView.findViewById(R.id.vip_more_tv)
    }

    // Whole numbers are shown without a decimal part
    fun Double.formatPrice(): String? {
        // floor(x) - x is zero only when x has no fraction: 30.0 gives "30", while 29.9 gives
        // floor 29.0, so the difference is not zero and the result is "29.9".
        return when (floor(toDouble()) - toDouble()) {
            0.0 -> {
                toLong().toString()
            }
            else -> {
                toString()
            }
        }
    }
}
