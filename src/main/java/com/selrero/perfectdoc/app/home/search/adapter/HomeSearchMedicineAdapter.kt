/*
 * Shows medicine search results in a RecyclerView list, one row per entry in data, and reports
 * taps back through itemClick. onCreateViewHolder inflates a row and wraps it in a ViewHolder,
 * which looks up its child views once. onBindViewHolder then fills those views from the bean at
 * the given position. Row views are reused, so every view whose content depends on the item is set
 * or hidden again on each bind.
 */
package com.selrero.perfectdoc.app.home.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchMedicineBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class HomeSearchMedicineAdapter(
        val data: List<HomeSearchMedicineBean>,
        val itemClick: (View?, HomeSearchMedicineBean, Int) -> Unit
) :
        RecyclerView.Adapter<HomeSearchMedicineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_search_medicine, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medicine = data[position]
        holder.apply {
            val context = holder.itemView.context
            ImageLoader.load(context,
                    ImageOptionsPresets.drugIconCompactOptions()
                    .imageView(medicineImageView)
                    .url(medicine.head_pic)
                    .build()
            )

            // A null brand_name adds nothing, so the title starts with cn_comm_name. Otherwise the
            // brand gets a trailing space: brand "A" and name "B" give "A B" before the format and
            // business name.
            val brandName = "${if (medicine.brand_name==null) "" else medicine.brand_name + " "}"
            titleView.text = "${brandName}${medicine.cn_comm_name}  ${medicine.format}  ${medicine.business_name}"

            // Prepends the Unicode yen/yuan sign to the raw store_price string without formatting
            // the number.
            priceView.text = "\u00a5${medicine.store_price}"
            // The VIP flag is compared as the string "1", so any other value, null included, takes
            // the non-VIP branch. The else branch clears the text so a reused row keeps no old VIP
            // price.
            if (medicine.is_vip_product == "1") {
                vipLogoView.visibility = View.VISIBLE
                vipPriceView.text = "\u00a5${medicine.vip_product_plus_vip_price}"
            } else {
                vipLogoView.visibility = View.GONE
                vipPriceView.text = ""
            }

            // An indication that is null or empty hides the content row, so no blank line is left.
            medicine.indication.let {
                if (null == it || it.isEmpty()) {
                    contentView.visibility = View.GONE
                } else {
                    contentView.text = it
                    contentView.visibility = View.VISIBLE
                }
            }

            // Every row but the last shows a divider, so the list has no divider under its final
            // row.
            dividerView.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE

            // The callback gets a null view and the position captured when this row was bound.
            itemView.setOnClickListener {
                itemClick.invoke(null, medicine, position)
            }

            // Only the first bonus entry is shown, filled in with its lowest_money and
            // bonus_money. A null or empty list hides the coupon view.
            medicine.bonus_data.let {
                if (null == it || it.isEmpty()) {
                    couponView.visibility = View.GONE
                } else {
                    val bonusData = it.elementAt(0)
                    couponView.text = "领券${bonusData.lowest_money}减${bonusData.bonus_money}"
                    couponView.visibility = View.VISIBLE
                }
            }

            // Hidden first so a reused row drops an old status. If quantity is "0" and line_status
            // is "-1", the second text overwrites the first.
            stockStatusView.visibility = View.GONE
            if (medicine.quantity == "0") {
                stockStatusView.visibility = View.VISIBLE
                stockStatusView.text = "已售罄"
            }
            if (medicine.line_status == "-1") {
                stockStatusView.visibility = View.VISIBLE
                stockStatusView.text = "已下架"
            }


        }
    }

    override fun getItemCount() = data.size

    /**
     * Finds each child view once when the row is created, so binding needs no further lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val medicineImageView: ImageView = itemView.findViewById(R.id.ivMedicineImage)
        val titleView: TextView = itemView.findViewById(R.id.tvMedicineTitle)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val priceView: TextView = itemView.findViewById(R.id.tvPrice)
        val vipPriceView: TextView = itemView.findViewById(R.id.tvVipPrice)
        val vipLogoView: TextView = itemView.findViewById(R.id.tvVipLogo)
        val dividerView: View = itemView.findViewById(R.id.viewDivider)
        val couponView: TextView = itemView.findViewById(R.id.tvCoupon)
        val stockStatusView: TextView = itemView.findViewById(R.id.tvMedicineStockStatus)
    }
}
