/*
 * Binds a list of live broadcast notices to RecyclerView rows. Each row shows a rounded cover
 * image, the doctor's name and title, department and hospital, and the notice title. It also shows
 * at most one of three status panels, chosen by live_status and showViewNum. The list given to the
 * constructor is the same object that replaceNotices and appendNotices change, and both of them
 * redraw every row. Row taps go to itemClick with the tapped view, the notice and its position.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions

class LiveNoticeAdapter(
    data: ArrayList<LiveNoticeBean>,
    val showViewNum: Boolean = false,
    val itemClick: (View, LiveNoticeBean, Int) -> Unit
) : RecyclerView.Adapter<LiveNoticeAdapter.ViewHolder>() {

    /**
     * Holds the constructor's list itself, not a copy, so replaceNotices and appendNotices also
     * change the ArrayList the caller passed in.
     */
    var notices = data

    @SuppressLint("NotifyDataSetChanged")
    fun replaceNotices(newData: ArrayList<LiveNoticeBean>) {
        // Clearing and refilling in place keeps the same list object, so notices stays shared with
        // whoever supplied it.
        notices.clear()
        notices.addAll(newData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendNotices(moreData: ArrayList<LiveNoticeBean>) {
        notices.addAll(moreData)
        // Redraws all rows rather than only the appended range, so rows already on screen bind
        // again too.
        notifyDataSetChanged()
    }

    override fun getItemCount() = notices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_live_notice, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notice = notices[position]
        // Loads the cover with a corner radius of 8 through the homeFlowLiveOptions builder,
        // targeting holder.cover.
        ImageLoader.load(holder.itemView.context, ImageOptions.homeFlowLiveOptions()
            .radius(8)
            .url(notice.cover).into(holder.cover).build())
        // Holders are recycled, so each branch shows one of the three status layouts and hides the
        // other two. A status other than "1" or "2" with showViewNum false hides all three.
        when {
            "1" == notice.live_status -> {
                // Joins the scheduled day and time with a single space between them.
                holder.liveTime.text = notice.start_day + " " + notice.start_time
                holder.noticeLayout.visibility = View.VISIBLE
                holder.startLayout.visibility = View.GONE
                holder.backLayout.visibility = View.GONE
            }
            "2" == notice.live_status -> {
                holder.startLayout.visibility = View.VISIBLE
                holder.noticeLayout.visibility = View.GONE
                holder.backLayout.visibility = View.GONE
                // Every bind of a status "2" row loads the live_repeat_iv drawable into startIcon
                // again.
                ImageLoader.load(holder.itemView.context, ImageOptions.homeFlowLiveOptions()
                    .drawable(R.drawable.live_repeat_iv).into(holder.startIcon).build())
            }
            showViewNum -> {
                // Appends the fixed suffix to the raw view_num string, so a view_num of "35" shows
                // as "35人观看".
                holder.backNum.text = notice.view_num + "人观看"
                holder.backLayout.visibility = View.VISIBLE
                holder.noticeLayout.visibility = View.GONE
                holder.startLayout.visibility = View.GONE
            }
            else -> {
                holder.backLayout.visibility = View.GONE
                holder.noticeLayout.visibility = View.GONE
                holder.startLayout.visibility = View.GONE
            }
        }
        holder.name.text = notice.doctor_name + " " + notice.doctor_title
        holder.hospital.text = notice.doctor_keshi_text + " " + notice.doctor_hospital
        holder.content.text = notice.title
        // The position passed to itemClick is the one from this bind. Every list change calls
        // notifyDataSetChanged, which binds the rows again, so the captured pair is refreshed
        // then.
        holder.itemView.setOnClickListener {
            itemClick(it, notice, position)
        }
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only has to set
     * values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.item_live_iv)
        val hospital: TextView = itemView.findViewById(R.id.item_hospital_tv)
        val name: TextView = itemView.findViewById(R.id.item_name_tv)
        val content: TextView = itemView.findViewById(R.id.item_content_tv)
        val startLayout: ConstraintLayout = itemView.findViewById(R.id.live_start_cl)
        val noticeLayout: ConstraintLayout = itemView.findViewById(R.id.live_notice_cl)
        val liveTime: TextView = itemView.findViewById(R.id.item_live_time_tv)
        val backLayout: ConstraintLayout = itemView.findViewById(R.id.live_back_cl)
        val backNum: TextView = itemView.findViewById(R.id.item_live_back_num_tv)
        val startIcon: ImageView = itemView.findViewById(R.id.live_start_iv)
    }
}
