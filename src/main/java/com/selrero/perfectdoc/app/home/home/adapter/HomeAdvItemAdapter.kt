/*
 * Shows a list of product cards. setItems swaps in the list and rebinds everything.
 * onCreateViewHolder measures a shared two-line title height once and inflates each card.
 * onBindViewHolder fills in the prefixed title, the price, the commission, the image, the edge
 * padding and the click tag. One shared click handler reads the product detail string from the
 * view tag and passes it to the listener set with setOnItemClickListener, if there is one.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeADAndProductBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CenteredImageSpan

class HomeAdvItemAdapter(var context: Context) :
    RecyclerView.Adapter<HomeAdvItemAdapter.ViewHolder>() {


    /**
     * This value is assigned in the init block at the end of the class: 15dp in pixels, used as
     * the first card's left padding and the last card's right padding.
     */
    private val edgeSpacing: Int

    private var itemClickListener: HomeAdvItemClickListener? = null
    private var items: List<HomeADAndProductBean.ProductBean>? = null
    private var titleHeight = 0
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var titleView: TextView
        var priceView: TextView
        var fanPriceView: TextView
        var fanImageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.home_product_img)
            titleView = itemView.findViewById(R.id.home_product_title_tv)
            priceView = itemView.findViewById(R.id.home_product_price_tv)
            fanPriceView = itemView.findViewById(R.id.home_product_fan_price_tv)
            fanImageView = itemView.findViewById(R.id.home_product_fan_img)
        }
    }

    override fun getItemCount(): Int {
        items?.let {
            return items!!.size
        } ?: run {
            return 0
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Measures an off-screen TextView that holds fixed long sample text, with unconstrained
        // specs, which gives the full height of two lines. Titles use this as their minHeight, so
        // one-line names take as much room as two-line ones.
        if(titleHeight == 0) {
            TextView(context).apply {
                textSize = 12f
                setLines(2)
                width = DensityUtils.dp2px(context, 120.0f)
                text = "\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898\u6807\u9898"

                measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                titleHeight = this.measuredHeight
            }
        }

        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_home_ad_product_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let { list ->
            val item = list.get(position);

            holder.titleView.apply {
                minHeight=titleHeight
                setPrefixedTitle(this,item.product_name, "v会员 ", R.drawable.icon_home_product_item_vip)
            }

            holder.priceView.text = "¥" + item.product_price
            // A zero commission hides the commission text and icon with INVISIBLE, which keeps
            // their space so cards stay the same height. Both branches set visibility because a
            // recycled holder keeps the previous card's state.
            if (item.product_commission.toFloat() == 0f) {
                holder.fanPriceView.visibility = View.INVISIBLE
                holder.fanImageView.visibility = View.INVISIBLE
            }else {
                holder.fanPriceView.visibility = View.VISIBLE
                holder.fanImageView.visibility = View.VISIBLE
                holder.fanPriceView.text = "¥" + item.product_commission
            }

            //图片
            ImageLoader.load(context,ImageOptionsPresets.eduCenterBottomOptions()
                .url(item.product_head_pic)
                .into(holder.imageView)
                .build())

            // The first item gets left edge spacing here. The check below gives the last item
            // right edge spacing as well.
            if (position == 0) {
                holder.itemView.setPadding(edgeSpacing,0,0,0);
            }
            if (position == itemCount-1) {
                // With one item, position 0 is also the last position, so it gets padding on both
                // sides. With three items, positions 0, 1 and 2 get left-only, no, and right-only
                // padding.
                holder.itemView.setPadding(if (position == 0) edgeSpacing else 0,0,edgeSpacing,0)
            } else if (position != 0) {
                // recycled views may still carry an edge padding
                holder.itemView.setPadding(0,0,0,0)
            }

            holder.itemView.apply {
                tag = item.product_detail
                setOnClickListener(itemClickHandler)
            }
        }
    }


    /**
     * 带前缀的标题
     */
    private fun setPrefixedTitle(tv: TextView, title: String, prefix: String, drawableId: Int) {
        val span: CenteredImageSpan = CenteredImageSpan(context, drawableId)
        val ss = SpannableStringBuilder(prefix + title)
        // The span stops one character short of the prefix's end, so the icon covers the whole
        // prefix except its trailing space. For the four-character prefix, it covers indices 0 to
        // 2.
        ss.setSpan(span, 0, prefix.length-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = ss
    }



    fun setItems(items: List<HomeADAndProductBean.ProductBean>?) {
        this.items = items
        notifyDataSetChanged()
    }


//---- listener-----

    /**
     * item点击事件
     */
    private val itemClickHandler = View.OnClickListener{
        // Casts the tag set in onBindViewHolder back to the detail string. If no listener is
        // registered, the click is dropped.
        itemClickListener?.let { itemClickListener ->
            itemClickListener.onItemClick(it.tag as String)
        }
    }

    interface HomeAdvItemClickListener {
        fun onItemClick(item: String)
    }

    fun setOnItemClickListener(itemClickListener: HomeAdvItemClickListener) {
        this.itemClickListener = itemClickListener
    }


    /**
     * This block runs after the property initializers above it, in declaration order. Because
     * edgeSpacing has no initializer, this is its only assignment.
     */
    init {
        edgeSpacing = DensityUtils.dp2px(context,15f)
    }
}
