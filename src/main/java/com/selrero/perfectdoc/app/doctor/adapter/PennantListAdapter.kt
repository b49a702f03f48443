/*
 * Shows the pennants a doctor has received, one row per bean. Each row shows a title made from the
 * patient's address, name and the pennant name, a full date and time when created_at parses as a
 * number, and the pennant image loaded with Glide. The list is only read.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PennantInfoBean
import com.selrero.perfectdoc.utils.TimeFormatUtils

class PennantListAdapter(val data : List<PennantInfoBean>) : RecyclerView.Adapter<PennantListAdapter.ViewHolder>()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val titleView : TextView = itemView.findViewById(R.id.tvTitle)
        val createTimeView : TextView = itemView.findViewById(R.id.tv_create_time)
        val bannerView : ImageView = itemView.findViewById(R.id.iv_banner)
    }
    override fun getItemCount(): Int {
        return  data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_pennant_list, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        // The parts are joined with no separator, in this order: address, patient name, a fixed
        // verb, then the pennant name.
        holder.titleView.text = itemBean.address+itemBean.patient_name+"赠送了"+itemBean.pennant_name

        // The time starts hidden on every bind, so a recycled row does not show a stale date. It
        // is shown only when created_at parses as a Long, and any other value keeps the row
        // without a time.
        holder.createTimeView.visibility = View.GONE
        itemBean.created_at.toLongOrNull()?.let {
            holder.createTimeView.visibility = View.VISIBLE
                holder.createTimeView.text = TimeFormatUtils.formatFullDateTime(it)
        }
        // Glide is given the image view's context, and the new load takes the place of whatever
        // image the recycled view held before.
        Glide.with(holder.bannerView.context).load(itemBean.pennant_img_url).into(holder.bannerView)
    }
}
