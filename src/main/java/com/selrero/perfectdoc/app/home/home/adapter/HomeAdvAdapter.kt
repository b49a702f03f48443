/*
 * Renders one home-screen row with three advertisement images, a horizontal product strip, a
 * rotating notice and a "more" link, all filled from a single HomeADAndProductBean. setHomeData
 * stores the bean and triggers a rebind. onBindViewHolder then shows or hides each section
 * according to what the bean holds. Ad and more-button clicks read a URL stored as a view tag,
 * while product clicks arrive from the nested HomeAdvItemAdapter; both routes end in the one
 * OnItemClickListener set through setListener. Image heights are fixed once per holder in
 * onCreateViewHolder, using pixel sizes computed in init.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeADAndProductBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.widget.Divider
import com.selrero.perfectdoc.widget.NoticeView

class HomeAdvAdapter(context: Context) : DelegateAdapter.Adapter<HomeAdvAdapter.ViewHolder>() {

    var context: Context = context
    /**
     * Null until setHomeData is called; while it is null, the ad and product sections stay hidden.
     */
    private var homeData: HomeADAndProductBean? = null
    private var topImageSize = 0
    private var bottomImageSize = 0
    private var itemSpacing = 0
    /**
     * Set by setListener; while it is null, every click in this row is ignored.
     */
    private var listener: OnItemClickListener? = null

    // The target URL is stored as a tag keyed by the clicked view's id
    private val onAdClickListener = View.OnClickListener {
        // Each setTag call in onBindViewHolder uses the view's own id resource as the key, so a
        // view whose id differs from its tag key finds nothing here; a null or non-String tag
        // makes the click do nothing.
        it?.run {
            val url = getTag(id)
            if (url is String) {
                listener?.onItemClick(url)
            }
        }

    }

    /**
     * Receives product clicks from the nested HomeAdvItemAdapter and forwards them to the same
     * outer listener that ad clicks use.
     */
    private val onProductClickListener = object : HomeAdvItemAdapter.HomeAdvItemClickListener {
        override fun onItemClick(url: String) {
            listener?.onItemClick(url)
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adImage1: ImageView = itemView.findViewById(R.id.home_adv_img1)
        var adImage2: ImageView = itemView.findViewById(R.id.home_adv_img2)
        var adImage3: ImageView = itemView.findViewById(R.id.home_adv_img3)
        var adLayout: LinearLayout = itemView.findViewById(R.id.home_adv_layout)
        var productList: RecyclerView = itemView.findViewById(R.id.home_ad_product_list)
        var noticeView: NoticeView = itemView.findViewById(R.id.tv_notice_text)
        var productLayout: LinearLayout = itemView.findViewById(R.id.product_layout)
        var moreButton: TextView = itemView.findViewById(R.id.home_adv_product_more)
        var memberLayout: RelativeLayout = itemView.findViewById(R.id.product_huiyuan_layout)
    }

    /**
     * Sizes are converted from dp to pixels once, so every holder uses the same values;
     * itemSpacing becomes the row's left and right margins in onCreateLayoutHelper.
     */
    init {
        topImageSize = DisplayUtils.dp2px(context, 162f)
        bottomImageSize = DisplayUtils.dp2px(context, 162f)
        itemSpacing = DisplayUtils.dp2px(context, 12f)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_home_adv_lay, parent, false)
        val viewHolder = ViewHolder(view)
        var layoutParam = viewHolder.adImage1.layoutParams as LinearLayout.LayoutParams
        // Heights come from dividing the base pixel size: with a topImageSize of 324 px, the first
        // image gets 324 / 0.94736844 ≈ 342 px, and each lower image gets 324 / 1.9285715 ≈ 168
        // px. The casts assume the images sit directly inside LinearLayouts.
        layoutParam.height = (topImageSize / 0.94736844f).toInt()
        viewHolder.adImage1.layoutParams = layoutParam
        layoutParam = viewHolder.adImage2.layoutParams as LinearLayout.LayoutParams
        layoutParam.height = (bottomImageSize / 1.9285715f).toInt()
        viewHolder.adImage2.layoutParams = layoutParam
        layoutParam = viewHolder.adImage3.layoutParams as LinearLayout.LayoutParams
        layoutParam.height = (bottomImageSize / 1.9285715f).toInt()
        viewHolder.adImage3.layoutParams = layoutParam
        viewHolder.productList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The nested adapter is created once per holder; onBindViewHolder casts
        // productList.adapter back to HomeAdvItemAdapter, so setting an adapter of another type
        // would crash there.
        viewHolder.productList.adapter = HomeAdvItemAdapter(context)
        // The divider color has zero alpha, so it draws nothing and only adds a 15dp gap between
        // products.
        viewHolder.productList.addItemDecoration(
            Divider.builder()
                .color(Color.parseColor("#00eeeeee"))
                .size(DisplayUtils.dp2px(context, 15f))
                .build())
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (homeData != null) {
            holder.productLayout.visibility = View.VISIBLE
            // Because of the size check, a list with fewer than three ads hides the whole ad
            // section rather than showing part of it; the elvis binds before >=, so a null list
            // compares as 0.
            if (homeData?.ad != null && homeData?.ad?.isNotEmpty() == true && homeData?.ad?.size ?: 0 >= 3) {
                holder.adLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    context, ImageOptions.builder().url(homeData?.ad?.get(0)?.ad_img).radius(5)
                        .into(holder.adImage1).build()
                )
                ImageLoader.load(
                    context, ImageOptions.builder().url(homeData?.ad?.get(1)?.ad_img).radius(5)
                        .into(holder.adImage2).build()
                )
                ImageLoader.load(
                    context, ImageOptions.builder().url(homeData?.ad?.get(2)?.ad_img).radius(5)
                        .into(holder.adImage3).build()
                )
                // Each URL is stored under a key equal to its view's id, which is what lets
                // onAdClickListener read it back.
                holder.adImage1.setTag(R.id.home_adv_img1, homeData?.ad?.get(0)?.ad_url)
                holder.adImage2.setTag(R.id.home_adv_img2, homeData?.ad?.get(1)?.ad_url)
                holder.adImage3.setTag(R.id.home_adv_img3, homeData?.ad?.get(2)?.ad_url)
                holder.adImage1.setOnClickListener(onAdClickListener)
                holder.adImage2.setOnClickListener(onAdClickListener)
                holder.adImage3.setOnClickListener(onAdClickListener)
            } else {
                holder.adLayout.visibility = View.GONE
            }
            // A null or empty product list hides both the strip and its surrounding layout,
            // overriding the VISIBLE set at the top of this block.
            if (homeData?.product != null && homeData?.product?.isNotEmpty() == true) {
                holder.productLayout.visibility = View.VISIBLE
                holder.productList.visibility = View.VISIBLE
                (holder.productList.adapter as HomeAdvItemAdapter).setItems(homeData?.product)
                (holder.productList.adapter as HomeAdvItemAdapter).setOnItemClickListener(onProductClickListener)
            } else {
                holder.productList.visibility = View.GONE
                holder.productLayout.visibility = View.GONE
            }
            // When rand_data is null, the notice view is left untouched and keeps whatever it
            // showed before.
            if (homeData?.rand_data != null) {
                holder.noticeView.setData(homeData?.rand_data)
            }
            // The more button reuses the ad click path, with a fixed URL built from
            // ApiUrls.WEB_BASE_URL.
            holder.moreButton.setTag(R.id.home_adv_product_more, ApiUrls.WEB_BASE_URL + "category/list")
            holder.moreButton.setOnClickListener(onAdClickListener)
        }
        // Covers setHomeData(null) as well as a bind that happens before any data arrives.
        if (homeData == null) {
            holder.adLayout.visibility = View.GONE
            holder.productLayout.visibility = View.GONE
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        helper.setMarginLeft(itemSpacing)
        helper.setMarginRight(itemSpacing)
        return helper
    }

    /**
     * The whole block is a single item; the inner RecyclerView holds the variable-length product
     * list.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * A fixed view type, the same for every position of this adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return 3
    }

    /**
     * notifyDataSetChanged rebinds the single row, so each call refreshes all sections at once.
     */
    fun setHomeData(homeData: HomeADAndProductBean?) {
        this.homeData = homeData
        notifyDataSetChanged()
    }

    fun setListener(homeAdvOnItemClickLinstener: OnItemClickListener) {
        this.listener = homeAdvOnItemClickLinstener
    }


    interface OnItemClickListener {
        fun onItemClick(url: String)
    }

}
