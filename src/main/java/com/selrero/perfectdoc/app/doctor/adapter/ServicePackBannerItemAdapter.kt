/*
 * Binds ServicePackBean items into banner pages, with the list passed up to the BannerAdapter
 * base, which drives both overrides. onCreateHolder inflates a full-size page and wraps it in a
 * ViewHolder that looks its views up once. onBindView then fills the page from one bean: it loads
 * the picture, joins the doctor's name, department and title, shows the served-user count with its
 * colour, and wires a click that passes the pack's id to itemClick.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RLinearLayout
import com.youth.banner.adapter.BannerAdapter
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequest

class ServicePackBannerItemAdapter(
    val items: List<ServicePackBean>,
    val itemClick: (id: String) -> Unit
) : BannerAdapter<ServicePackBean, ServicePackBannerItemAdapter.ViewHolder>(items) {

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: ViewHolder, data: ServicePackBean, position: Int, size: Int) {
        // The picture uses 4-radius corners with no circle crop, and the same drawable stands in
        // while loading and on failure.
        ImageLoader.load(
            holder.picture.context,
            ImageRequest.builder()
                .url(data.url)
                .into(holder.picture)
                .circle(false)
                .placeholder(R.drawable.ic_edu_center_bottom__default)
                .error(R.drawable.ic_edu_center_bottom__default)
                .radius(4)
                .build()
        )
        data.apply {
            // The middle dots are written every time, so they still show when any of the three
            // doctor fields is missing.
            holder.doctorInfo.text =
                "${doctorInfo?.realname.nullToEmpty()}·${doctorInfo?.keshiText.nullToEmpty()}·${doctorInfo?.title.nullToEmpty()}"
            holder.name.text = name
            holder.count.text = serve_user_number
            // The badge shows only when serve_user_number parses to a positive integer: "12" shows
            // it, while "0", "abc" or null hide it.
            holder.countBg.isVisible = (serve_user_number?.toIntOrNull() ?: 0) > 0
            // A colour string that fails to parse is dropped by runCatching, so the badge keeps
            // whatever background it already had.
            color?.let { c -> runCatching { Color.parseColor(c) }.getOrNull() }
                ?.let { holder.countBg.helper.setBackgroundColorNormal(it) }
            holder.let {
                it.itemView.noFastClickListener {
                    itemClick.invoke(id.nullToEmpty())
                }
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_pack_banner_adapter, parent, false)
                .apply {
                    // The page is set to match its parent in both directions, because ViewPager2
                    // pages must fill the pager.
                    this.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
        )
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var picture: ImageView = view.findViewById(R.id.iv_service_pack_pic)
        var doctorInfo: TextView = view.findViewById(R.id.tv_service_pack_doctor_info)
        var name: TextView = view.findViewById(R.id.tv_service_pack_name)
        var countBg: RLinearLayout = view.findViewById(R.id.ll_service_pack_count_bg)
        var count: TextView = view.findViewById(R.id.tv_service_pack_count)

    }
}
