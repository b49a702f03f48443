/*
 * Shows each item, itself a list of ServicePackBean, as a banner carousel inside one RecyclerView
 * row. Every bind resizes the banner, builds a new ServicePackBannerItemAdapter for that list and
 * a new RectangleIndicator, and styles the indicator. Any String the inner adapter passes to its
 * click lambda is passed on unchanged to itemClick. Lists are diffed with diffCallback through
 * ListAdapter's submitList.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.indicator.RectangleIndicator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.databinding.ItemServicePackBannerBinding
import com.selrero.perfectdoc.utils.DensityUtils

/**
 * 服务包轮播适配器
 */
class ServicePackBannerAdapter(val itemClick: (String) -> Unit) :
    ListAdapter<List<ServicePackBean>, ServicePackBannerAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are compared by List equality, which checks elements in order with their own
         * equals, so a change to any bean in a group makes DiffUtil replace that row and rebuild
         * its banner.
         */
        val diffCallback: DiffUtil.ItemCallback<List<ServicePackBean>> =
            object : DiffUtil.ItemCallback<List<ServicePackBean>>() {
                override fun areItemsTheSame(
                    oldItem: List<ServicePackBean>,
                    newItem: List<ServicePackBean>
                ): Boolean {
                    return oldItem == newItem
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: List<ServicePackBean>,
                    newItem: List<ServicePackBean>
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        val layoutParams = binding.myBanner.layoutParams
        // Width is the screen width less 24dp, and height is a fixed 176dp. Example: if dp2px
        // scales by a density of 3, a 1080px-wide screen gives 1080 - 72 = 1008px by 528px.
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 24f)
        layoutParams.height = DensityUtils.dp2px(context, 176f)
        binding.myBanner.layoutParams = layoutParams
        // A new indicator and inner adapter are made on each bind, so a recycled holder shows only
        // the current item's list.
        val indicator = RectangleIndicator(context)
        // The selected indicator segment is 10dp wide and the others 4dp, all 4dp high. The
        // selected color comes from a resource and the normal color from a fixed hex value.
        binding.myBanner
            .setAdapter(ServicePackBannerItemAdapter(item) { itemClick(it) })
            .setIntercept(false)
            .setIndicator(indicator)
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_1e6fff
                )
            )
            .setIndicatorSelectedWidth(DensityUtils.dip2px(context, 10f))
            .setIndicatorNormalColor(Color.parseColor("#CBDDF4"))
            .setIndicatorNormalWidth(DensityUtils.dip2px(context, 4f))
            .setIndicatorHeight(DensityUtils.dip2px(context, 4f))

    }

    /**
     * Holders are built only through create, which inflates the banner row without attaching it to
     * the parent.
     */
    class ViewHolder private constructor(val binding: ItemServicePackBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemServicePackBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
