/*
 * Shows a list of doctors to choose from, read straight from the list given at construction, so
 * the item count follows that list's size. onCreateViewHolder inflates a row, the ViewHolder finds
 * its six views once, and onBindViewHolder fills them from the bean at that position. Only the
 * selected text view reacts to taps: it passes the view, the bean and the bound position to
 * itemClick.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.ServerDoctorBean
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 可选医生
 */
class ServerDoctorAdapter(
    val data: List<ServerDoctorBean>,
    val itemClick: (View, ServerDoctorBean, Int) -> Unit
) : RecyclerView.Adapter<ServerDoctorAdapter.ViewHolder>() {

    /**
     * Finds each child view once when the holder is created, so a recycled row is rebound without
     * searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val picView: ImageView = itemView.findViewById(R.id.item_pic_iv)
        val nameView: TextView = itemView.findViewById(R.id.item_name_tv)
        val titleView: TextView = itemView.findViewById(R.id.item_title_tv)
        val descView: TextView = itemView.findViewById(R.id.item_desc_tv)
        val timeView: TextView = itemView.findViewById(R.id.item_time_tv)
        val selectedView: TextView = itemView.findViewById(R.id.item_selected_tv)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        ImageLoader.load(holder.itemView.context, ImageRequestBuilder.newBuilder().circle(true).url(itemData.doctor_avatar).into(holder.picView).build())
        holder.nameView.text = itemData.doctor_name
        holder.titleView.text = itemData.doctor_title
        // Hospital and the doctor_fkname field share one line, separated by two spaces.
        holder.descView.text = "${itemData.doctor_hospital}  ${itemData.doctor_fkname}"
        // consult_time holds a number parsed with toLong, and a non-numeric value throws here.
        // When it is null or empty, the time line is cleared.
        if (!itemData.consult_time.isNullOrEmpty()) {
            holder.timeView.text = "上次沟通时间：${TimeFormatUtils.formatTime(itemData.consult_time!!.toLong())}"
        } else {
            holder.timeView.text = ""
        }
        // The listener is replaced on every bind, so a recycled row always reports its current
        // item; the position is the one captured at bind time and can be stale after items move
        // without a rebind.
        holder.selectedView.setOnClickListener {
            itemClick.invoke(it, itemData, position)
        }
    }

    /**
     * Reads the size of the constructor list on each call; a change to that list's contents needs
     * a notify call from outside before the rows update.
     */
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_server_doctor, parent, false)
        return ViewHolder(itemView)
    }
}
