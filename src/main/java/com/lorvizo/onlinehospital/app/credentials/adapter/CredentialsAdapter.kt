/*
 * Shows a list of CredentialsListBean items as RecyclerView rows, each with a certificate's
 * status, upload time, order summary and a nested image grid. onCreateViewHolder inflates the row
 * layout, and ViewHolder looks up the child views once; onBindViewHolder then fills them from
 * data[position]. The data list belongs to the caller, so any change to it needs a matching notify
 * call on this adapter before row count and content agree. A tap on the pass button goes back to
 * the caller through itemClick. A tap on a certificate image opens PhotoBrowserActivity from the
 * given activity.
 */
package com.lorvizo.onlinehospital.app.credentials.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.CredentialsListBean
import com.selrero.perfectdoc.app.me.adapter.ImageGridAdapter
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils

class CredentialsAdapter(
    val activity: BaseActivity,
    val data: MutableList<CredentialsListBean>,
    val itemClick: (view: View, itemData: CredentialsListBean, position: Int) -> Unit
) : RecyclerView.Adapter<CredentialsAdapter.ViewHolder>() {

    /**
     * Keeps the row's child views so each bind skips repeated findViewById lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv = itemView.findViewById<TextView>(R.id.item_title_tv)
        val statusTv = itemView.findViewById<TextView>(R.id.item_status_tv)
        val timeTv = itemView.findViewById<TextView>(R.id.item_time_tv)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.item_recycler_view)
        val visitsNameTv = itemView.findViewById<TextView>(R.id.item_visits_name_tv)
        val visitsDescTv = itemView.findViewById<TextView>(R.id.item_visits_desc_tv)
        val visitsConsultTv = itemView.findViewById<TextView>(R.id.item_visits_consult_tv)
        val visitsTimeTv = itemView.findViewById<TextView>(R.id.item_visits_time_tv)
        val passTv = itemView.findViewById<TextView>(R.id.item_pass_tv)
        val placeholderView = itemView.findViewById<View>(R.id.placeholder_view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        // Context is taken from the row view so that color resources resolve against it.
        val context = holder.itemView.context
        // Status codes are compared as strings. Only "1" and "4" show the pass button, with upload
        // or re-upload text; the other listed codes hide it. A code outside "1" to "7" matches no
        // branch and sets nothing here.
        when (itemData.certificate.status) {
            "1" -> {
                holder.titleTv.text = "请尽快上传复诊凭证！"
                holder.statusTv.text = "待上传"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_FA6400))
                holder.passTv.text = "立即上传复诊凭证"
                holder.passTv.visibility = View.VISIBLE
            }

            "2" -> {
                holder.titleTv.text = "已上传复诊凭证，待接诊医生确认！"
                holder.statusTv.text = "待确认"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_FA6400))
                holder.passTv.visibility = View.GONE
            }

            "3" -> {
                holder.titleTv.text = "医生已确认您上传的复诊凭证！"
                holder.statusTv.text = "符合复诊条件"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
                holder.passTv.visibility = View.GONE
            }

            "4" -> {
                holder.titleTv.text = "医生已确认您上传的复诊凭证！"
                holder.statusTv.text = "不符合复诊条件"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_aaaaaa))
                holder.passTv.text = "重新上传复诊凭证"
                holder.passTv.visibility = View.VISIBLE
            }

            "5" -> {
                holder.titleTv.text = "问诊已完成，您未上传复诊凭证！"
                holder.statusTv.text = "已失效"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.passTv.visibility = View.GONE
            }

            "6" -> {
                holder.titleTv.text = "问诊已完成，医生未确认复诊凭证！"
                holder.statusTv.text = "已失效"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.passTv.visibility = View.GONE
            }

            "7" -> {
                holder.titleTv.text = "问诊已关闭，医生未确认复诊凭证！"
                holder.statusTv.text = "已失效"
                holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.passTv.visibility = View.GONE
            }
        }
        // Null and empty create_time both hide the time label. The else branch sets visibility
        // back, since a recycled row may have hidden it.
        if (itemData.certificate.create_time.isNullOrEmpty()) {
            holder.timeTv.visibility = View.GONE
        } else {
            holder.timeTv.text = "上传时间：${itemData.certificate.create_time}"
            holder.timeTv.visibility = View.VISIBLE
        }
        holder.visitsNameTv.text =
            itemData.order.patient_name + "  " + itemData.order.patient_sex + "  " + itemData.order.patient_age
        holder.visitsDescTv.text = itemData.order.case_description
        holder.visitsConsultTv.text = itemData.order.directional_name
        // created_at is read as a Long for TimeFormatUtils.formatTime; null leaves the text null,
        // and a non-numeric string makes toLong throw.
        holder.visitsTimeTv.text = itemData.order.created_at?.let { TimeFormatUtils.formatTime(it.toLong()) }


        // With no images the nested list's adapter is cleared, so a recycled holder does not show
        // another item's images.
        if (!itemData.certificate.img_url.isNullOrEmpty()) {
            // The list is filled only after the adapter is attached, so notifyDataSetChanged below
            // is what makes the grid show the images. The click lambda captures this same list, so
            // the photo browser gets every image plus the tapped index.
            val list = arrayListOf<String>()
            val adapter = ImageGridAdapter(
                list
            ) { button, url, position ->
                val intent = Intent(
                    activity,
                    PhotoBrowserActivity::class.java
                )
                intent.putExtra("images", list)
                intent.putExtra("index", position)
                intent.putExtra("show_delete", false)
                activity.startActivity(intent)
            }
            holder.recyclerView.adapter = adapter
            list.addAll(itemData.certificate.img_url)
            adapter.notifyDataSetChanged()
        } else {
            holder.recyclerView.adapter = null
        }
        holder.passTv.setOnClickListener {
            // Passes the position captured when this row was bound, not a value read again at
            // click time.
            itemClick(it, itemData, position)
        }
        // The placeholder shows only when the list has exactly one row; with two or more rows it
        // stays hidden, and with zero no row is bound.
        holder.placeholderView.visibility = if (data.size == 1) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Inflating with parent and attachToRoot false gives the row RecyclerView layout params
     * without adding it to the parent directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_credentials_layout, parent, false)
        )
    }
}
