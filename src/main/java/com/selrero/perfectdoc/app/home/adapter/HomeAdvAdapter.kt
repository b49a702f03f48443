/*
 * Renders one vlayout section of three ad images: a tall one on the left and two shorter ones
 * stacked on the right, sized from fixed dp heights when each holder is created. setData swaps the
 * list without notifying, so new entries appear on the next bind. Binding hides the section unless
 * at least three entries exist; otherwise it loads each entry's image and stores its link in the
 * matching container's tag. The shared advClickListener reads that tag back and passes the link to
 * the listener given to setOnItemClickListener.
 */
package com.selrero.perfectdoc.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeMemberBean
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class HomeAdvAdapter(var context: Context) : DelegateAdapter.Adapter<HomeAdvAdapter.ViewHolder>() {

    private val screenWidth: Int // 屏幕宽
    private val leftHeight: Int // 左图展示尺寸，高
    private val rightHeight: Int // 右图展示尺寸，高
    private val spacing: Int // 左右间隔
    private var advList: List<HomeMemberBean> // 广告位数据
    private var listener: OnItemClickListener? = null // 广告位展示点击监听器

    // 广告位点击监听，链接取自 tag
    private val advClickListener = View.OnClickListener { v ->
        if (v.tag != null && v.tag is String) {
            val url = v.tag as String
            listener?.onItemClick(url)
        }
    }

    init {
        screenWidth = DisplayUtils.getScreenWidth(context)
        leftHeight = DisplayUtils.dp2px(context, 162f)
        // Both columns start from the same 162 dp base, and onCreateViewHolder derives each
        // image's height from it.
        rightHeight = DisplayUtils.dp2px(context, 162f)
        spacing = DisplayUtils.dp2px(context, 12f)
        advList = emptyList()
    }

    fun setData(datas: List<HomeMemberBean>) {
        advList = datas
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_adv_lay, parent, false)
        val viewHolder = ViewHolder(view)
        //左图控制尺寸
        var layoutParams = viewHolder.homeAdvImg1.layoutParams as LinearLayout.LayoutParams
        // Example: if dp2px gives 324 px, the left image is 324 / 0.94736844 ≈ 342 px tall.
        layoutParams.height = (leftHeight / 0.94736844f).toInt() // 按照比例计算
        viewHolder.homeAdvImg1.layoutParams = layoutParams

        //右图上图控制尺寸
        layoutParams = viewHolder.homeAdvImg2.layoutParams as LinearLayout.LayoutParams
        // From the same 324 px base, each right image is 324 / 1.9285714 = 168 px, so the two
        // stacked images total 336 px.
        layoutParams.height = (rightHeight / 1.9285714f).toInt()
        viewHolder.homeAdvImg2.layoutParams = layoutParams

        //右图下图控制尺寸
        layoutParams = viewHolder.homeAdvImg3.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = (rightHeight / 1.9285714f).toInt()
        viewHolder.homeAdvImg3.layoutParams = layoutParams

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed view type for this section's single item.
        return 3
    }

    override fun getItemCount(): Int {
        // There is always one item; with too few ads the item stays, but its layout is set to
        // GONE.
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The size check alone covers the empty case, and entries after the third are never shown.
        if (advList.isEmpty() || advList.size < 3) {
            holder.homeAdvLayout.visibility = View.GONE
        } else {
            holder.homeAdvLayout.visibility = View.VISIBLE

            ImageLoader.load(context, ImageRequestBuilder.builder().url(advList[0].imagelink).into(holder.homeAdvImg1).build())
            ImageLoader.load(context, ImageRequestBuilder.builder().url(advList[1].imagelink).into(holder.homeAdvImg2).build())
            ImageLoader.load(context, ImageRequestBuilder.builder().url(advList[2].imagelink).into(holder.homeAdvImg3).build())

            // Each link is stored on its container's tag so that one shared listener can serve all
            // three.
            holder.homeAdvImg1Lay.tag = advList[0].link
            holder.homeAdvImg2Lay.tag = advList[1].link
            holder.homeAdvImg3Lay.tag = advList[2].link

            holder.homeAdvImg1Lay.setOnClickListener(advClickListener)
            holder.homeAdvImg2Lay.setOnClickListener(advClickListener)
            holder.homeAdvImg3Lay.setOnClickListener(advClickListener)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val linearLayoutHelper = LinearLayoutHelper()
        // spacing (12 dp) insets the section equally on the left and right.
        linearLayoutHelper.setMarginLeft(spacing)
        linearLayoutHelper.setMarginRight(spacing)
        return linearLayoutHelper
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var homeAdvImg1 = itemView.findViewById<ImageView>(R.id.home_adv_img1)
        var homeAdvImg2 = itemView.findViewById<ImageView>(R.id.home_adv_img2)
        var homeAdvImg3 = itemView.findViewById<ImageView>(R.id.home_adv_img3)
        var homeAdvImg1Lay = itemView.findViewById<LinearLayout>(R.id.home_adv_img1_lay)
        var homeAdvImg2Lay = itemView.findViewById<LinearLayout>(R.id.home_adv_img2_lay)
        var homeAdvImg3Lay = itemView.findViewById<LinearLayout>(R.id.home_adv_img3_lay)
        var homeAdvLayout = itemView.findViewById<RelativeLayout>(R.id.home_adv_layout)
    }

    interface OnItemClickListener {
        fun onItemClick(url: String)
    }

    // 设置广告上点击的监听
    fun setOnItemClickListener(homeAdvOnItemClickLinstener: OnItemClickListener) {
        listener = homeAdvOnItemClickLinstener
    }
}
