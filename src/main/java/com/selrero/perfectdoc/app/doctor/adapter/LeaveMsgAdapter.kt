/*
 * Lists the messages visitors left for a doctor, one card per LeaveMsgBean, each with a title, a
 * relative time and the message text.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.LeaveMsgBean
import com.selrero.perfectdoc.utils.DateFormatUtils

class LeaveMsgAdapter(val data : MutableList<LeaveMsgBean>, private val doctorName : String) : RecyclerView.Adapter<LeaveMsgAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val contentView: TextView = itemView.findViewById(R.id.atv_content)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val leaveMsgBean = data[position]
        holder.contentView.text = leaveMsgBean.content
        // created_at is passed to DateFormatUtils.formatTimeAgo only when it parses as a number.
        // Any other value, including empty, leaves the time blank, so a recycled row never keeps
        // an old time.
        if (leaveMsgBean.created_at.toLongOrNull() != null){
            holder.timeView.text = DateFormatUtils.formatTimeAgo(leaveMsgBean.created_at.toLong())
        }else{
            holder.timeView.text = ""
        }
        // The title is location and nickname joined with no separator, followed by the fixed
        // suffix.
        holder.titleView.text = leaveMsgBean.location + leaveMsgBean.nickname + "留言"
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_leave_msg, parent, false)
        return ViewHolder(itemView)
    }
}
