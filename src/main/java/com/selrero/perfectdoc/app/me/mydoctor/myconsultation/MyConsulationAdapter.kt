/*
 * Shows a list of ConsulationResult records as RecyclerView rows and passes taps on to an optional
 * OnConsulationListener. onCreateViewHolder inflates the row layout, and ViewHolder finds each
 * child view once. onBindViewHolder then fills the row from one record: the doctor block, case
 * text, sex, age, a status label with an optional action button, a relative time and a new-message
 * marker. Each bind stores the record in the tags of the row and of the button, so the one shared
 * payClickListener can read it back on a tap. setValues replaces the whole list and redraws every
 * row.
 */
package com.selrero.perfectdoc.app.me.mydoctor.myconsultation

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.ConsulationResult
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * Every callback goes through listener?., so with a null listener a row tap only clears isNew and
 * redraws that row.
 */
class MyConsulationAdapter(var context: Context, private var values: List<ConsulationResult>, var listener: OnConsulationListener?) :
    RecyclerView.Adapter<MyConsulationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_fragment_my_consulation_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes values directly, so position must lie inside the current list.
        val item = values[position]
        val doctor = item.doctor_info
        // Visibility is set in both branches because holders are reused, so a row without
        // doctor_info must hide a block a previous record may have shown.
        if (doctor == null) {
            holder.doctorLayout.visibility = View.GONE
        } else {
            holder.doctorLayout.visibility = View.VISIBLE
            //head
            ImageLoader.load(context, ImageOptionsPresets.doctorHeadOptions().setUrl(doctor.avatar).setCenterCrop(true).setTarget(holder.headImage).build())
            //name
            holder.nameView.text = doctor.realname
            //keshi
            if (!doctor.bz_skeshi_text.isNullOrEmpty()) {
                holder.keshiView.text = doctor.bz_skeshi_text
            } else if (!doctor.skeshi_text.isNullOrEmpty()) {
                holder.keshiView.text = doctor.skeshi_text
            } else if (!doctor.bz_keshi_text.isNullOrEmpty()) {
                holder.keshiView.text = doctor.bz_keshi_text
            } else if (!doctor.keshi_text.isNullOrEmpty()) {
                holder.keshiView.text = doctor.keshi_text
            } else {
                // Cleared explicitly so a recycled row does not keep the previous record's
                // department.
                holder.keshiView.text = ""
            }
        }
        //content
        holder.contentView.text = item.question_info?.case_description
        //sex
        when (item.question_info?.sex) {
            "1" -> holder.sexView.text = "男"
            "2" -> holder.sexView.text = "女"
            else -> holder.sexView.text = ""
        }
        holder.ageView.text = item.question_info?.age ?: ""
        var content = ""
        // The button starts hidden on every bind, and only status "1" and "4" reveal it with their
        // own text, colour and background. Any status outside "1".."8" leaves an empty label and
        // no button.
        holder.payView.visibility = View.GONE
        when (item.status) {
            "1" -> {
                content = "待支付"
                holder.payView.visibility = View.VISIBLE
                holder.payView.text = "去支付"
                holder.payView.setTextColor(Color.parseColor("#ffffff"))
                holder.payView.setBackgroundResource(R.drawable.icon_to_pay_btn)
            }
            "2" -> {
                // For status "2" the label depends on is_directional: "1" or "3" gives one text,
                // and any other value, null included, gives the other.
                if (item.is_directional == "1" || item.is_directional == "3") {
                    content = "待接诊"
                } else {
                    content = "未回复"
                }
            }
            "3" -> {
                content = "已回复"
            }
            "4" -> {
                content = "已完成"
                holder.payView.visibility = View.VISIBLE
                holder.payView.text = "再次咨询"
                holder.payView.setTextColor(Color.parseColor("#3880e7"))
                holder.payView.setBackgroundResource(R.drawable.shape_circle_angle_border_40_3880e7)
            }
            "5" -> {
                content = "已关闭"
            }
            "6" -> {
                content = "退款成功"
            }
            "7" -> {
                content = "退款失败"
            }
            "8" -> {
                content = "退款中"
            }
        }
        //state
        holder.stateView.text = content
        // bind
        holder.payView.tag = item
        // Both tags hold the same record, and payClickListener reads the button's tag to recover
        // it.
        holder.itemView.tag = item
        // A new listener is made on each bind and captures this item and position. It notifies the
        // listener before clearing isNew, and the rebind that follows hides newMsgView.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                listener?.onItemClick(item)
                //set isNew = false
                item.isNew = false
                //刷新
                notifyItemChanged(position)
            }
        })

        // One listener instance serves every row, so it gets the record only from the view's tag.
        holder.payView.setOnClickListener(payClickListener)
        //time
        if (TextUtils.isEmpty(item.finished_at) || item.finished_at == "0") {
            if (!TextUtils.isEmpty(item.created_at)) {
                holder.timeView.text = DateFormatUtils.formatTimeAgo(item.created_at.toLong())
            } else {
                holder.timeView.text = ""
            }
        } else {
            holder.timeView.text = DateFormatUtils.formatTimeAgo(item.finished_at.toLong())
        }
        //new msg
        if (item.isNew) {
            holder.newMsgView.visibility = View.VISIBLE
        } else {
            holder.newMsgView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Keeps the given list reference as is and redraws all rows, not just changed ones.
     */
    fun setValues(values: List<ConsulationResult>) {
        this.values = values
        notifyDataSetChanged()
    }

    /**
     * Ignores views whose tag is not a ConsulationResult and acts only for the id
     * my_consulation_pay_tv. Status "1" sends type 1, and every other status, such as "4", sends
     * 2.
     */
    private val payClickListener = object : View.OnClickListener {
        override fun onClick(p0: View) {
            if (p0.tag is ConsulationResult) {
                val item: ConsulationResult = (p0.tag as ConsulationResult)
                when (p0.id) {
                    R.id.my_consulation_pay_tv ->
                        //状态为1时传1（支付），否则传2
                        if (item.status == "1") {
                            // order_sn is passed as the consulationId argument.
                            listener?.onConsulationAction(1, item.doctor_id, item.order_sn)
                        } else {
                            listener?.onConsulationAction(2, item.doctor_id, item.order_sn)
                        }
                }
            }
        }
    }

    /**
     * Callbacks for row taps and the action button. onItemClick receives the bound record, never
     * null from this adapter.
     */
    interface OnConsulationListener {
        //onitem click
        fun onItemClick(item: ConsulationResult?)

        //type : 1是支付，其余为2
        fun onConsulationAction(type: Int, doctorId: String, consulationId: String)
    }

    /**
     * Looks up every child view once, when the holder is created, and the getters only return
     * those cached references.
     */
    inner class ViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        private val timeTv = mItemView.findViewById<TextView>(R.id.my_consulation_time_tv)
        private val stateTv = mItemView.findViewById<TextView>(R.id.my_consulation_state_tv)
        private val contentTv = mItemView.findViewById<TextView>(R.id.my_consulation_content_tv)
        private val sexTv = mItemView.findViewById<TextView>(R.id.my_consulation_sex_tv)
        private val ageTv = mItemView.findViewById<TextView>(R.id.my_consulation_age_tv)

        private val headImg = mItemView.findViewById<ImageView>(R.id.my_consulation_head_img)
        private val nameTv = mItemView.findViewById<TextView>(R.id.my_consulation_name_tv)
        private val keshiTv = mItemView.findViewById<TextView>(R.id.my_consulation_keshi_tv)
        private val payTv = mItemView.findViewById<TextView>(R.id.my_consulation_pay_tv)
        private val doctorLay = mItemView.findViewById<RelativeLayout>(R.id.my_consulation_doctor_lay)
        private val newMsgTv = mItemView.findViewById<TextView>(R.id.my_consulation_new_msg_tv)

        val timeView: TextView
            get() {
                return timeTv
            }

        val stateView: TextView
            get() {
                return stateTv
            }

        val contentView: TextView
            get() {
                return contentTv
            }
        val sexView: TextView
            get() {
                return sexTv
            }

        val ageView: TextView
            get() {
                return ageTv
            }
        val headImage: ImageView
            get() {
                return headImg
            }

        val nameView: TextView
            get() {
                return nameTv
            }
        val keshiView: TextView
            get() {
                return keshiTv
            }

        val payView: TextView
            get() {
                return payTv
            }

        val doctorLayout: RelativeLayout
            get() {
                return doctorLay
            }
        val newMsgView: TextView
            get() {
                return newMsgTv
            }
    }

}
