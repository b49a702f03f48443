/*
 * Feeds a banner carousel with one slide per visit-order bean. `onCreateHolder` inflates the slide
 * layout and caches its two views. `onBindView` then loads the avatar through `ImageLoader` and
 * assembles a single sentence from the bean's place, name, visit type, fee and VIP flag.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.ServiceVisitOrderBean
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 问诊订单轮播
 * @param data MutableList<ServiceVisitOrderBean>
 */
class  ServiceVisitOrderAdapter(val data: MutableList<ServiceVisitOrderBean>) :
    BannerAdapter<ServiceVisitOrderBean, ServiceVisitOrderAdapter.ViewHolder>(data) {

    /**
     * `bean` is nullable. Each `bean?.` access then yields null, which the text template prints as
     * "null".
     */
    @SuppressLint("SetTextI18n")
    override fun onBindView(
        holder: ViewHolder,
        bean: ServiceVisitOrderBean?,
        position: Int,
        size: Int
    ) {
        ImageLoader.load(
            holder.itemView.context,
            ImageRequestBuilder.forAvatar()
                .circle(true)
                .url(bean?.avatar)
                .into(holder.picView)
                .build()
        )
        // Maps the `is_directional` code to a visit-type label. A null bean, a null code or any
        // code outside "0" to "5" gets the generic "问诊".
        val consultType = when(bean?.is_directional){
            "0" -> {"图文问诊"}
            "1" -> {"极速图文问诊"}
            "2" -> {"视频问诊"}
            "3" -> {"极速视频问诊"}
            "4" -> {"电话问诊"}
            "5" -> {"极速电话问诊"}
            else -> "问诊"
        }

        // Example: province "A", city "B", name "C", code "2", fee "30" and `is_vip` "1` give
        // "ABC发起了视频问诊¥30（VIP）". Any other `is_vip` value drops the suffix.
        holder.descView.text = "${bean?.province_name}${bean?.city_name}${bean?.realname}发起了${consultType}¥${bean?.fee}${if (bean?.is_vip == "1") "（VIP）" else ""}"
    }


    /**
     * ViewHolder
     * @property picView ImageView
     * @property descView TextView
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once when the holder is created, not on every bind.
         */
        val picView: ImageView = itemView.findViewById(R.id.item_pic_iv)
        val descView: TextView = itemView.findViewById(R.id.item_desc_tv)

    }

    /**
     * Inflating with attachToRoot false leaves it to the banner to add the view to its parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(R.layout.adapter_service_visit_order, parent, false)
        )
    }


}
