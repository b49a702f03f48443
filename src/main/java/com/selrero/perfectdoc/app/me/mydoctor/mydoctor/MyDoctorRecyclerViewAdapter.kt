/*
 * Binds MyDoctorInfoBean entries to doctor rows and reports taps as a doctor id. Each bound row
 * stores its doctor_id in the root view's tag and uses one shared click listener. That listener
 * reads the tag back and passes it to whichever OnItemClickListener the owner registered.
 * updateValues replaces the whole list, and each row shows a last-visit time that formatLastVisit
 * turns into relative or dated text.
 */
package com.selrero.perfectdoc.app.me.mydoctor.mydoctor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.MyDoctorInfoBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class MyDoctorRecyclerViewAdapter(
    var context: Context,
    private var values: List<MyDoctorInfoBean>
) : RecyclerView.Adapter<MyDoctorRecyclerViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_fragment_my_doctyor_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.nameView.text = item.realname
        holder.specialtyView.text = item.skeshi_text
        holder.titleView.text = item.title
        holder.hospitalLevelView.text = item.hoslevel_text
        holder.hospitalView.text = item.hospital
        holder.infoView.text = item.good
        // The prefix reads "last online:", followed by the formatted time.
        holder.onlineTimeView.text = "最后在线：${formatLastVisit(item.lastvisit)}"
        ImageLoader.load(
            context, ImageOptionsPresets.doctorHeadOptions()
                .url(item.avatar)
                .circle(true)
                .into(holder.avatarView)
                .build()
        )
        // The tag carries the id to the shared listener. When a recycled holder is bound again,
        // the tag is overwritten, so taps always report the row's current item.
        holder.rootView.tag = item.doctor_id
        holder.rootView.setOnClickListener(clickListener)
    }

    // v is a unix timestamp in seconds; recent times are shown relative to now
    private fun formatLastVisit(v: String): String {
        // A value that is not a number becomes 0, which counts as very old and reaches the date
        // branch.
        val timeSeconds: Long = try {
            v.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        val currentTimeSeconds: Long = System.currentTimeMillis() / 1000
        // Example: 100,000 seconds ago gives 1,666 minutes and 27 hours. That skips the seconds,
        // minutes and hours branches and lands on "昨天" (yesterday), because 27 is in 24..47.
        val secondBeforeNow: Long = currentTimeSeconds - timeSeconds
        val minuteBeforeNow = secondBeforeNow / 60
        val hourBeforeNow = minuteBeforeNow / 60
        return if (secondBeforeNow < 60) {
            "${secondBeforeNow}秒前"
        } else if (minuteBeforeNow < 60) {
            "${minuteBeforeNow}分钟前"
        } else if (hourBeforeNow < 24) {
            "${hourBeforeNow}小时前"
        } else if (hourBeforeNow in 24..47) {
            "昨天"
        } else {
            // From 48 hours onward, the raw string v is formatted as a yyyy-MM-dd date.
            DensityUtils.formatTimestamp(v, "yyyy-MM-dd")
        }
    }

    /**
     * The list is swapped without any diffing, so notifyDataSetChanged rebinds every visible row.
     */
    fun updateValues(list: List<MyDoctorInfoBean>) {
        values = list
        notifyDataSetChanged()
    }

    /**
     * Child views are looked up once per holder and reused on every bind.
     */
    inner class ViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        val rootView = itemView
        val avatarView: ImageView =
            itemView.findViewById(R.id.my_doctor_head_img) as ImageView
        val nameView: TextView =
            itemView.findViewById(R.id.my_doctor_name_tv) as TextView
        val specialtyView: TextView =
            itemView.findViewById(R.id.my_doctor_keshi_tv) as TextView
        val titleView: TextView =
            itemView.findViewById(R.id.my_doctor_title_tv) as TextView
        val hospitalLevelView: TextView =
            itemView.findViewById(R.id.my_doctor_hospital_level_tv) as TextView
        val hospitalView: TextView =
            itemView.findViewById(R.id.my_doctor_hospital_tv) as TextView
        val infoView: TextView =
            itemView.findViewById(R.id.my_doctor_info_tv) as TextView
        val onlineTimeView: TextView =
            itemView.findViewById(R.id.my_doctor_online_time_tv) as TextView
    }

    /**
     * One listener instance serves all rows. A tag that is not a String is ignored, and nothing
     * happens until setOnItemClickListener has been called.
     */
    private val clickListener = object : View.OnClickListener {

        override fun onClick(v: View?) {
            v?.let {
                if (it.tag is String) {
                    onItemClickListener?.onItemClick(it.tag as String)
                }
            }
        }
    }
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This is called with the tapped row's doctor_id.
     */
    interface OnItemClickListener {
        fun onItemClick(id: String)
    }

}
