/*
 * Binds each QuestionTypeBean to a row with an icon, title, description, reward shown struck
 * through and consult_price as the current price, and passes taps to itemClick with the view, bean
 * and position. consult_type chooses the icon and member tag text, and the vipMode flag chooses
 * which member labels are visible. The class and its setVipMode and formatNumber are open for
 * subclasses to override.
 */
package com.selrero.perfectdoc.app.questions.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeBean
import kotlin.math.floor

open class InterrogationAdapter(
    private val data: List<QuestionTypeBean>,
    private val itemClick: (View,QuestionTypeBean, Int) -> Unit
) :
    RecyclerView.Adapter<InterrogationAdapter.ViewHolder>() {

    /**
     * Read on every bind; setVipMode does not notify the adapter, so rows already bound keep their
     * old label visibility until they are rebound.
     */
    private var vipMode = false

    ///会员模式
    open fun setVipMode(vipMode: Boolean) {
        this.vipMode = vipMode
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // consult_type 1 gets the graphic icon with "会员免费", 3 and 5 get the video and phone icons
        // with "会员5折", and any other value falls back to the graphic icon with "会员5折".
        when(bean.consult_type){
            1 ->{
                holder.getPictureView().setImageResource(R.drawable.graphic_visits_iv)
                holder.getGraphicVipTagView().setText("会员免费")

            }
            3 ->{
                holder.getPictureView().setImageResource(R.drawable.video_visits)
                holder.getGraphicVipTagView().setText("会员5折")
            }
            5 ->{
                holder.getPictureView().setImageResource(R.drawable.phone_visits)
                holder.getGraphicVipTagView().setText("会员5折")
            }
            else -> {
                holder.getPictureView().setImageResource(R.drawable.graphic_visits_iv)
                holder.getGraphicVipTagView().setText("会员5折")
            }
        }
        holder.getTitleView().setText(bean.question_desc)
        holder.getDescView().setText(bean.remark)
        holder.getOriginPriceView().setText(bean.reward.toDouble().formatNumber())
        // Strike-through is added to the paint's existing flags.
        holder.getOriginPriceView().getPaint().setFlags(holder.getOriginPriceView().getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        holder.getPresentPriceView().setText(bean.consult_price.toDouble().formatNumber())
        // Both branches set all three views' visibility because holders are recycled and would
        // otherwise keep an earlier row's state; outside VIP mode the recommend label shows only
        // for consult_type 1.
        if (vipMode){
            holder.getVipRecommendView().visibility = View.GONE
            holder.getVipTagView().visibility = View.VISIBLE
            holder.getGraphicVipTagView().visibility = View.VISIBLE
        }else{
            holder.getVipRecommendView().setVisibility(if (bean.consult_type != 1) View.GONE else View.VISIBLE)
            holder.getVipTagView().setVisibility(View.GONE)
            holder.getGraphicVipTagView().setVisibility(View.GONE)
        }

        // A new listener replaces the old one on each bind and captures this bean and the position
        // it was bound at.
        holder.itemView.setOnClickListener { v ->
            itemClick(v,bean,position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItems(): List<QuestionTypeBean> {
        return data
    }

    fun getItemClickListener(): (View,QuestionTypeBean, Int) -> Unit {
        return itemClick
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val pictureView: ImageView = itemView.findViewById(R.id.item_pic_iv)
        private val titleView: TextView = itemView.findViewById(R.id.item_title_tv)
        private val vipTagView: TextView = itemView.findViewById(R.id.vip_tag_tv)
        private val vipRecommendView: TextView = itemView.findViewById(R.id.vip_recommend_tv)
        private val descView: TextView = itemView.findViewById(R.id.graphic_desc)
        private val presentPriceView: TextView = itemView.findViewById(R.id.graphic_present_price)
        private val originPriceView: TextView = itemView.findViewById(R.id.graphic_origin_price)
        private val graphicVipTagView: TextView = itemView.findViewById(R.id.graphic_vip_tag)

        fun getDescView(): TextView {
            return descView
        }

        fun getPictureView(): ImageView {
            return pictureView
        }

        fun getTitleView(): TextView {
            return titleView
        }

        fun getOriginPriceView(): TextView {
            return originPriceView
        }

        fun getPresentPriceView(): TextView {
            return presentPriceView
        }

        fun getGraphicVipTagView(): TextView {
            return graphicVipTagView
        }

        fun getVipRecommendView(): TextView {
            return vipRecommendView
        }

        fun getVipTagView(): TextView {
            return vipTagView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_interrogation_layout, parent, false)
        return ViewHolder(itemView)
    }


    // whole numbers are shown without a decimal part
    open fun Double.formatNumber(): String? =
        if (floor(this) - this == 0.0){
            // floor(x) - x is 0.0 only for whole values, e.g. 30.0 gives "30" through Long, while
            // 29.9 keeps "29.9" from toString.
            this.toLong().toString()
        }else{
            this.toString()
        }


}
