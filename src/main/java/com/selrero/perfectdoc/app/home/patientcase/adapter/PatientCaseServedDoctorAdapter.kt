/*
 * Binds a list of served-doctor records to RecyclerView rows. onCreateViewHolder inflates one row
 * layout, the ViewHolder looks up its child views once, and onBindViewHolder fills them for the
 * doctor at the given position. Each bind loads the avatar, sets the text lines and builds a small
 * service-chip grid from two flags on the record. A row click reports the doctor and its position
 * to the caller's itemClick callback.
 */
package com.selrero.perfectdoc.app.home.patientcase.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.DoctorServiceGridAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorServiceItemDecoration
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.polvywatch.LiveImageView
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.widget.CircleImageView

/**
 * The adapter reads data by index and size, so changes to the list appear only after the adapter
 * is notified. showOnlineStatus defaults to true; setting it false hides the online dot on every
 * row.
 */
class PatientCaseServedDoctorAdapter(
    val data: List<ServedDoctorBean.DoctorInfo>,
    private val showOnlineStatus: Boolean = true,
    val itemClick:(view:View?,doctor:ServedDoctorBean.DoctorInfo,position: Int)->Unit
) : RecyclerView.Adapter<PatientCaseServedDoctorAdapter.ViewHolder>() {
    /**
     * Looks up every child view once per inflated row so that later binds can reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val avatarView: CircleImageView = itemView.findViewById(R.id.civ_head)
        val openTag:TextView = itemView.findViewById(R.id.tv_doctor_open)
        val liveAvatar: LiveImageView = itemView.findViewById(R.id.live_civ_head)
        val decorateView: ImageView = itemView.findViewById(R.id.iv_head_decorate)
        val famousTag: RTextView = itemView.findViewById(R.id.rtv_tag_famous_doctor)
        val threeLevelTag: RTextView = itemView.findViewById(R.id.rtv_tag_three_level)
        val expertTag: RTextView = itemView.findViewById(R.id.rtv_tag_expert)
        val nameView: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val jobView: TextView = itemView.findViewById(R.id.tv_doctor_job)
        val hospitalView: TextView = itemView.findViewById(R.id.tv_hospital)
        val goodAtView: TextView = itemView.findViewById(R.id.tv_good_at)
        val serviceList: RecyclerView = itemView.findViewById(R.id.rv_doctor_service)
        val onlineView: View = itemView.findViewById(R.id.view_online)
        val prescribeView: TextView = itemView.findViewById(R.id.tvPrescribeAble)
        val liveLayout: RelativeLayout = itemView.findViewById(R.id.live_rl)
        val headLayout: RelativeLayout = itemView.findViewById(R.id.fl_head)
        val liveStartIcon: ImageView = itemView.findViewById(R.id.live_start_iv)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val doctor = data[position]
        val context:Context = holder.itemView.context


        if (null != doctor) {

            ImageLoader.load(context, ImageOptions.builder().imageView(holder.avatarView).url(doctor.avatar).build())

            // These visibilities are set on every bind so that a recycled row always shows the
            // plain avatar frame with the live layout hidden.
            holder.headLayout.visibility = View.VISIBLE
            holder.liveLayout.visibility = View.GONE

            holder.nameView.text = doctor.realname
            holder.jobView.text = doctor.title
            holder.hospitalView.text = doctor.hospital + "  " + doctor.getKeShiText()
            // The online dot shows only when showOnlineStatus is set and DateFormatUtils.isToday accepts lastvisit.
            holder.onlineView.visibility = if (showOnlineStatus && DateFormatUtils.isToday(doctor.lastvisit)) View.VISIBLE else View.GONE

            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // good-at line. Both branches set visibility because rows are recycled.
            if (TextUtils.isEmpty(doctor.good)) {
                holder.goodAtView.visibility = View.GONE
            } else {
                holder.goodAtView.visibility = View.VISIBLE
                holder.goodAtView.text = "擅长：${doctor.good}"
            }

            // A new grid adapter is created on every bind, so a recycled row never keeps the
            // previous doctor's services.
            val adapter = DoctorServiceGridAdapter()

            val services = mutableListOf<DoctorServiceBean>()
            // Chips are added in a fixed order, each only when its flag is exactly 1. Flags 1 and
            // 1 give a default-typed chip then an Appointment chip, 0 and 1 give only the
            // Appointment chip, and 0 and 0 give none.
            if (doctor.is_consult_fee == 1) {
                services.add(DoctorServiceBean())
            }

            if (doctor.is_registration == 1) {
                services.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.Appointment))
            }

            // The decoration is added only on a holder's first bind; without this check, each
            // rebind of a recycled row would add the decoration again.
            if (holder.serviceList.itemDecorationCount == 0) {
                holder.serviceList.addItemDecoration(DoctorServiceItemDecoration())
            }
            holder.serviceList.adapter = adapter

            // Forward touches on the service list to the item so the whole row stays clickable
            holder.serviceList.setOnTouchListener(object: View.OnTouchListener { 
                // Because the listener returns the item's result, the service list's own touch
                // handling is skipped whenever the item consumes the event.
                override fun onTouch(v: View, event: MotionEvent) = holder.itemView.onTouchEvent(event)
            })

            // With no services, both the list and the open tag are hidden, and the new adapter
            // never receives a list.
            if (services.size > 0) {
                holder.serviceList.visibility = View.VISIBLE
                holder.openTag.visibility = View.VISIBLE
                adapter.submitList(services)
            } else {
                holder.serviceList.visibility = View.GONE
                holder.openTag.visibility = View.GONE
            }

            // The position is the one captured at bind time, and the view argument is always null.
            holder.itemView.setOnClickListener { itemClick.invoke(null, doctor, position) }
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so the RecyclerView can attach the row itself, while the parent
        // still supplies its layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_petient_case_detail_served_doctor, parent, false)
        return ViewHolder(view)
    }
}
