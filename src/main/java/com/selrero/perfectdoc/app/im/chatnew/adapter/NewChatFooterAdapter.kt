/*
 * A RecyclerView adapter that always shows one footer card describing a doctor, built from the
 * DoctorInfoV2Bean passed to setDoctorInfo. The card has a panel that each tap on its toggle area
 * opens or closes. Each action button and the toggle report through a ChatFooterItemListener set
 * by the caller. onCreateViewHolder wires the click handlers once per holder, and onBindViewHolder
 * only fills the doctor fields and price rows. That split means rebinding never touches the
 * panel's open or closed state.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class NewChatFooterAdapter : RecyclerView.Adapter<NewChatFooterAdapter.ViewHolder>() {

    /**
     * Whether moreLayout is currently shown; only the toggle click handler reads or writes it, and
     * each tap flips it.
     */
    private var expanded: Boolean = false
    /**
     * Stays null until setDoctorInfo is called; while null, bind leaves every view at its inflated
     * layout state.
     */
    private var doctorInfo: DoctorInfoV2Bean? = null
    private var chatFooterItemListener: ChatFooterItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_footer_layout, parent, false)
        val holder = ViewHolder(root)
        // The listener is told after the visibility change, on both opening and closing, so it can
        // react to the new layout height.
        holder.openImgLay.setOnClickListener {
            if (expanded) {
                expanded = false
                holder.moreLayout.visibility = View.GONE
            } else {
                expanded = true
                holder.moreLayout.visibility = View.VISIBLE
            }
            chatFooterItemListener?.onMoreToggle()
        }
        // The buttons only forward to the listener, which is read at click time, so it can be set
        // after holders exist; clicks do nothing until then.
        holder.applyFollowUpTv.setOnClickListener {
            chatFooterItemListener?.onFollowUpClick()
        }
        holder.applyTextConsultTv.setOnClickListener {
            chatFooterItemListener?.onTextConsultClick()
        }
        holder.applyPhoneConsultTv.setOnClickListener {
            chatFooterItemListener?.onPhoneConsultClick()
        }
        holder.applyDiscussTv.setOnClickListener {
            chatFooterItemListener?.onDiscussClick()
        }
        holder.applyAppointmentTv.setOnClickListener {
            chatFooterItemListener?.onAppointmentClick()
        }
        return holder
    }

    /**
     * Replacing the info and calling notifyDataSetChanged rebinds the single item with the new
     * values.
     */
    fun setDoctorInfo(doctorInfo : DoctorInfoV2Bean) {
        this.doctorInfo = doctorInfo
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        doctorInfo?.let { info ->
            holder.nameTv.text = info.realname ?: ""
            // Hospital and department are joined with one space whatever their values, so a null
            // hospital with department "X" shows " X".
            holder.hospitalTv.text = (info.hospital ?: "") + " " + (info.keshi_text ?: "")
            holder.titleTv.text = info.title ?: ""
            ImageLoader.load(
                holder.itemView.context,
                ImageOptionsPresets.doctorHeadOptions()
                    .url(info.avatar ?: "")
                    .centerCrop(true)
                    .target(holder.headImg)
                    .build()
            )
            // The consult row is shown whenever info exists, unlike the phone and registration
            // rows below, which depend on flags.
            holder.consultLay.visibility = View.VISIBLE
            // Example: a consult_fee of 30 gives "¥30/次".
            holder.consultPriceTv.text = "¥" + info.consult_fee + "/次"
            // Only the value 1 shows the phone row; any other value sets it GONE, which undoes a
            // VISIBLE left from an earlier bind.
            if (info.is_telephone_diagnosis == 1) {
                holder.teleLay.visibility = View.VISIBLE
                holder.teleFeeTv.text = "¥" + info.telephone_fee + "/次"
            } else {
                holder.teleLay.visibility = View.GONE
            }
            if (info.is_registration == 1) {
                holder.registrationLay.visibility = View.VISIBLE
                // Registration cost gets the "起" suffix instead of "/次", so 20 shows "¥20起".
                holder.registrationFeeTv.text = "¥" + info.registration_cost + "起"
            } else {
                holder.registrationLay.visibility = View.GONE
            }
        }
    }

    fun setChatFooterItemListener(chatFooterItemListener: ChatFooterItemListener) {
        this.chatFooterItemListener = chatFooterItemListener
    }

    /**
     * Fixed at one item, so the card is laid out even before any doctor info arrives.
     */
    override fun getItemCount(): Int = 1

    /**
     * Looks up every child view once per holder, so bind and the click handlers reuse the
     * references.
     */
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val headImg: ImageView = root.findViewById(R.id.doctor_head_img)
        val nameTv: TextView = root.findViewById(R.id.doctor_name_tv)
        val titleTv: TextView = root.findViewById(R.id.doctor_title_tv)
        val hospitalTv: TextView = root.findViewById(R.id.doctor_hospital_tv)
        val moreLayout: LinearLayout = root.findViewById(R.id.more_layout)
        val openImg: ImageView = root.findViewById(R.id.open_img)
        val openImgLay: LinearLayout = root.findViewById(R.id.open_img_lay)
        val applyFollowUpTv: TextView = root.findViewById(R.id.apply_sqkf_tv)
        val applyTextConsultTv: TextView = root.findViewById(R.id.apply_twzx_tv)
        val applyPhoneConsultTv: TextView = root.findViewById(R.id.apply_dhzx_tv)
        val applyDiscussTv: TextView = root.findViewById(R.id.apply_zxgy_tv)
        val applyAppointmentTv: TextView = root.findViewById(R.id.apply_mzyy_tv)
        val consultPriceTv: TextView = root.findViewById(R.id.consult_price_tv)
        val teleFeeTv: TextView = root.findViewById(R.id.tele_price_tv)
        val registrationFeeTv: TextView = root.findViewById(R.id.registration_price_tv)
        val consultLay: RelativeLayout = root.findViewById(R.id.consult_lay)
        val teleLay: RelativeLayout = root.findViewById(R.id.tele_lay)
        val registrationLay: RelativeLayout = root.findViewById(R.id.registration_lay)
    }

    /**
     * Callbacks carry no arguments; the receiver must already know which doctor the footer shows.
     */
    interface ChatFooterItemListener {
        fun onDiscussClick()
        fun onTextConsultClick()
        fun onFollowUpClick()
        fun onPhoneConsultClick()
        fun onAppointmentClick()
        fun onMoreToggle()
    }

}
