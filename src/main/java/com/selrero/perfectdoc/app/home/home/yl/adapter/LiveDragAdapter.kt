/*
 * Feeds live-broadcast entries to a banner through the banner library's BannerAdapter, which calls
 * onCreateHolder to inflate each page and onBindView to fill it. Each page shows the cover image,
 * a status icon and two text lines chosen by live_status. A tap is passed to itemClick with the
 * view, the entry and the position.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets.doctorHeadOptions
import de.hdodenhof.circleimageview.CircleImageView

class LiveDragAdapter(
    data: List<LiveBannerBean>,
    var itemClick: (v: View, item: LiveBannerBean, position: Int) -> Unit
) : BannerAdapter<LiveBannerBean, LiveDragAdapter.ViewHolder>(data) {

    /**
     * Every page uses the same layout; viewType is not read.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_live_drag_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(
        holder: ViewHolder, data: LiveBannerBean,
        position: Int, size: Int
    ) {
        ImageLoader.load(
            holder.itemView.context, doctorHeadOptions()
                .setUrl(data.cover)
                .setTarget(holder.anchorImage)
                .build()
        )
        // Status 1 is a preview: it shows the static notice icon and "直播预告：" (live preview)
        // followed by start_day. Status 2 is live now: the icon is requested through ImageLoader
        // with no URL and only a fallback resource, and the text reads the doctor name plus "正在直播"
        // (is live). Any other status sets only the cover and the click listener.
        when (data.live_status) {
            1 -> {
                holder.liveStatusImage.setImageResource(R.drawable.live_notice_iv)
                holder.anchorInfoText.text = "直播预告：${data.start_day}"
                holder.anchorContentText.text = data.title
            }
            2 -> {
                ImageLoader.load(
                    holder.itemView.context, doctorHeadOptions()
                        .setFallbackRes(R.drawable.live_repeat_iv)
                        .setTarget(holder.liveStatusImage)
                        .build()
                )
                holder.anchorInfoText.text = "${data.doctor_name}正在直播"
                holder.anchorContentText.text = data.title
            }
        }
        // The callback receives the entry and the position passed to this onBindView call.
        holder.itemView.setOnClickListener { itemClick(it, data, position) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val anchorImage: CircleImageView = view.findViewById(R.id.anchor_iv)
        val liveStatusImage: ImageView = view.findViewById(R.id.live_status_iv)
        val anchorInfoText: TextView = view.findViewById(R.id.anchor_info_tv)
        val anchorContentText: TextView = view.findViewById(R.id.anchor_cotent_tv)
    }
}
