/*
 * Shows medicine products as a two-column grid section of a vlayout DelegateAdapter list, with a
 * rounded image, a title and a price in each cell. setDatas replaces the list and rebinds it. Each
 * bound cell stores its product_id as the view tag and shares one click listener, which reads the
 * tag back and reports it to the listener set through setOnItemClickListener. Image heights are
 * fixed when a holder is created, from the screen width and the same margins and gap the layout
 * helper uses, so cells keep their size on every rebind.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.HomeDiseaseMedicineBean
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions

class HomeMedicineAdapter(var context: Context) :
    DelegateAdapter.Adapter<HomeMedicineAdapter.ViewHolder>() {

    private var onItemClickListener: OnMedicineItemClickListener? = null

    private var datas: List<HomeDiseaseMedicineBean.AdInfoBean.ProductInfoBean?> = emptyList()

    private val margin = DisplayUtils.dip2px(context, 12f)

    private val smallSpacing = DisplayUtils.dip2px(context, 5f)

    /**
     * Horizontal gap between the two columns. It must equal the HGap set in onCreateLayoutHelper,
     * or the image height computed in onCreateViewHolder stops matching the column width.
     */
    private val itemGap: Int

    private val screenWidth: Int

    /**
     * All cells share this listener. The product id comes from the view tag set in
     * onBindViewHolder, and any tag that is not a String is reported as an empty id. Nothing
     * happens while no listener is set.
     */
    private val itemClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            var spellId: String = ""
            if (v.tag is String) {
                spellId = v.tag as String
            } else {
                spellId = ""
            }
            onItemClickListener?.onItemClick(spellId)
        }
    }

    init {
        itemGap = DisplayUtils.dip2px(context, 8f)
        screenWidth = DisplayUtils.getScreenWidth(context)
    }

    /**
     * With autoExpand off, a lone item in the last row keeps its half width instead of stretching
     * across the row.
     */
    override fun onCreateLayoutHelper(): GridLayoutHelper {
        val layoutHelper = GridLayoutHelper(2)
        layoutHelper.setAutoExpand(false)
        layoutHelper.setHGap(DisplayUtils.dip2px(context, 8f))
        layoutHelper.setVGap(DisplayUtils.dip2px(context, 8f))
        layoutHelper.setMarginBottom(smallSpacing)
        layoutHelper.setMarginLeft(margin)
        layoutHelper.setMarginRight(margin)
        return layoutHelper
    }

    override fun getItemViewType(position: Int): Int {
        return 5
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMedicineAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_medicine_lay, parent, false)
        val holder = ViewHolder(view)
        val params = holder.image.layoutParams as LinearLayout.LayoutParams
        // Image height equals one column's width: the screen width minus both side margins and the
        // single gap, halved. For example, a 1080px screen at density 3 gives (1080 - 2*36 - 24) /
        // 2 = 492px.
        params.height = (screenWidth - margin * 2 - itemGap) / 2
        holder.image.layoutParams = params
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (datas.isEmpty()) return
        val bean = datas[position]
        // Null entries are counted in getItemCount and shown as an empty row.
        if (bean == null) {
            // Holders are recycled, so the tag, listener and image left by a previous product are
            // cleared here. Otherwise a blank row would still open the old product.
            holder.itemView.tag = null
            holder.itemView.setOnClickListener(null)
            holder.image.setImageDrawable(null)
            holder.title.text = ""
            holder.price.text = ""
            return
        }
        // A missing product_id becomes an empty string, which the click listener then reports.
        holder.itemView.tag = bean.product_id ?:""
        holder.itemView.setOnClickListener(itemClickListener)
        ImageLoader.load(
            context,
            ImageOptions.builder()
                .isCircle(false)
                .isRound(true)
                .radius(15)
                .url(bean.head_pic_url)
                .imageView(holder.image)
                .build()
        )
        holder.title.text = bean.product_title
        holder.price.text = "￥" + bean.store_price
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var image: ImageView = itemView.findViewById(R.id.home_medicine_image)

        var title: TextView = itemView.findViewById(R.id.home_medicine_title)

        var price: TextView = itemView.findViewById(R.id.home_medicine_price)

    }

    /**
     * Keeps the given list itself and redraws every cell. There is no diffing, so each call
     * rebinds the whole section.
     */
    fun setDatas(datas: List<HomeDiseaseMedicineBean.AdInfoBean.ProductInfoBean?>) {
        this.datas = datas
        notifyDataSetChanged()
    }

    interface OnMedicineItemClickListener {
        fun onItemClick(item: String)
    }

    fun setOnItemClickListener(listener: OnMedicineItemClickListener) {
        this.onItemClickListener = listener
    }

}
