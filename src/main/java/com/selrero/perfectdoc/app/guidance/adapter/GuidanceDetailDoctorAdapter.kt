/*
 * Shows doctors as a stack of rows that together look like one rounded white card, with a header
 * block and top margin only on the first row. Each bind fills the row's texts from the bean,
 * toggles badges from string flags and an online marker from the last-visit time, and picks a
 * background by the row's place in the list. Only the serverTaView button reports taps, passing
 * the bean and its position to itemClick.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class GuidanceDetailDoctorAdapter(data: List<GuidanceBaseDoctorBean>, private val itemClick: (GuidanceBaseDoctorBean, Int) -> Unit) :
    RecyclerView.Adapter<GuidanceDetailDoctorAdapter.DiseaseDetailDoctorViewHolder>() {

    /**
     * The property is read-only, so every bind and count sees the list passed to the constructor.
     */
    val items: List<GuidanceBaseDoctorBean> = data


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DiseaseDetailDoctorViewHolder, position: Int) {
        val bean = items[position]
        ImageLoader.load(
            holder.itemView.context,
            ImageRequestBuilder.doctorAvatarBuilder().url(bean.avatar).into(holder.avatarView).build()
        )
        // Only the first row shows the header block; setting it on every bind also hides it again
        // when a recycled first-row view is reused further down.
        holder.topLayout.isVisible = position == 0
        holder.nameView.text = bean.realname
        holder.postView.text = bean.title
        holder.hospitalView.text = bean.hospital
        holder.departmentView.text = bean.keshi_text
        holder.specialtyView.text = "擅长:" + bean.good
        holder.praiseRateView.text = bean.high_praise_rate
        holder.pennantView.text = bean.pennants_count
        holder.serverView.text = bean.service_count
        holder.serverPriceView.text = bean.consult_fee
        // Badges show only when the flag string is exactly "1"; any other value, including empty,
        // hides them.
        holder.servedView.isVisible = bean.is_serviced == "1"
        holder.tagView.isVisible = bean.is_famous == "1"
        // An empty lastvisit becomes 0 before the check, while a non-numeric one makes toInt throw
        // NumberFormatException. DateFormatUtils.isToday decides whether the online marker shows.
        holder.onlineLayout.isVisible =
            DateFormatUtils.isToday(if (TextUtils.isEmpty(bean.lastvisit)) 0 else bean.lastvisit.toInt())
        // Taps are taken only on this button, not on the whole row.
        holder.serverTaView.setOnClickListener {
            itemClick.invoke(bean, position)
        }
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin =
            DensityUtils.dp2px(MSApplication.mContext, if (position == 0) 10f else 0f)
        // Layout params and background are set on every bind because a recycled view keeps
        // whatever the previous position gave it, including the first row's 10dp top margin.
        if (position == 0 && items.size == 1) {
            // The single-row case comes first so that a one-item list gets corners rounded on all
            // sides rather than only on top.
            holder.itemView.setBackground(ContextCompat.getDrawable(MSApplication.mContext, R.drawable.bg_ffffff_8))
        } else if (position == 0) {
            holder.itemView.setBackground(ContextCompat.getDrawable(MSApplication.mContext, R.drawable.bg_ffffff_top_8_8))

        } else if (position == items.size - 1) {
            // With three doctors, row 0 gets the top-rounded background, row 1 plain white, and
            // row 2 the bottom-rounded one.
            holder.itemView.setBackground(ContextCompat.getDrawable(MSApplication.mContext, R.drawable.bg_ffffff_bottom_8_8))

        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(MSApplication.mContext, R.color.color_ffffff))
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiseaseDetailDoctorViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_guidance_doctor, parent, false)
        return DiseaseDetailDoctorViewHolder(view)
    }

    class DiseaseDetailDoctorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: CircleImageView = itemView.findViewById(R.id.iv_disease_doc_head)
        val nameView: TextView = itemView.findViewById(R.id.tv_disease_doc_name)
        val postView: TextView = itemView.findViewById(R.id.tv_disease_doc_post)
        val hospitalView: TextView = itemView.findViewById(R.id.tv_disease_hospital_name)
        val departmentView: TextView = itemView.findViewById(R.id.tv_disease_department)
        val specialtyView: TextView = itemView.findViewById(R.id.tv_disease_specialty)
        val praiseRateView: TextView = itemView.findViewById(R.id.tv_disease_praise_rate)
        val pennantView: TextView = itemView.findViewById(R.id.tv_disease_pennant)
        val serverTypeView: TextView = itemView.findViewById(R.id.tv_disease_server_type)
        val serverView: TextView = itemView.findViewById(R.id.tv_disease_server)
        val serverPriceView: TextView = itemView.findViewById(R.id.tv_disease_server_price)
        val serverTaView: TextView = itemView.findViewById(R.id.tv_disease_server_ta)
        val tagView: TextView = itemView.findViewById(R.id.tv_disease_doc_tag)
        val servedView: TextView = itemView.findViewById(R.id.tv_disease_served)
        val onlineLayout: LinearLayout = itemView.findViewById(R.id.ll_disease_online)
        val topLayout: RelativeLayout = itemView.findViewById(R.id.ll_guidance_doctor_top)

    }


}
