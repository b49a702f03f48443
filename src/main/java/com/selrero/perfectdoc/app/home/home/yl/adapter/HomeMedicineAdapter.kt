/*
 * Shows medicine entries in two-column cells, each with a square image, a title, a price and an
 * optional status label. The cell edge is computed on the first bind and cached in itemSize. Every
 * later bind reuses it to size the image and the label, and taps are sent to itemClick.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineResultBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class HomeMedicineAdapter(val data: List<HomeMedicineResultBean.HomeMedicineBean>, val itemClick: (View?, HomeMedicineResultBean.HomeMedicineBean, Int) -> Unit
) : RecyclerView.Adapter<HomeMedicineAdapter.ViewHolder>() {
    /**
     * Cell edge in pixels, where 0 means it has not been computed yet. Once set, it is never
     * recalculated by this adapter.
     */
    var itemSize = 0

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_medicine, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context

        // Two columns: screen width minus 40dp of spacing, halved
        if (itemSize == 0) {
            // If dp2px returns 120 for 40dp on a 1080 px wide screen, then itemSize is (1080 -
            // 120) / 2 = 480. Integer division drops an odd leftover pixel.
            itemSize = (holder.itemView.resources.displayMetrics.widthPixels - DensityUtils.dp2px(context, 40f)) / 2
        }

        var params = holder.imageView.layoutParams
        params.width = itemSize
        params.height = itemSize
        holder.imageView.layoutParams = params

        // Only the width is set, so the label spans the image and keeps the height from its
        // layout.
        params = holder.statusView.layoutParams
        params.width = itemSize
        holder.statusView.layoutParams = params

        ImageLoader.load(
            context,
            ImageOptionsPresets.drugIconCompactOptions()
                .imageView(holder.imageView)
                .url(item.head_pic)
                .build()
        )
        // A null brand adds nothing. Otherwise the brand is followed by one space.
        val brandName = if (item.brand_name == null) "" else item.brand_name + " "
        holder.titleView.text = brandName + item.cn_comm_name + " " + item.format + " " + item.business_name
        holder.priceView.text = "¥ " + item.store_price
        holder.itemView.setOnClickListener {
            itemClick.invoke(null, item, position)
        }

        // The label is hidden first because holders are reused and would otherwise keep an earlier
        // item's label. The off-shelf check runs last, so if quantity is "0" and line_status is
        // "-1", the label reads 已下架.
        holder.statusView.visibility = View.GONE
        if (item.quantity == "0") {
            holder.statusView.visibility = View.VISIBLE
            holder.statusView.text = "已售罄"
        }
        if (item.line_status == "-1") {
            holder.statusView.visibility = View.VISIBLE
            holder.statusView.text = "已下架"
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.ivMedicineImage)
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val priceView: TextView = itemView.findViewById(R.id.tvPrice)
        val statusView: TextView = itemView.findViewById(R.id.tvMedicineStockStatus)
    }
}
