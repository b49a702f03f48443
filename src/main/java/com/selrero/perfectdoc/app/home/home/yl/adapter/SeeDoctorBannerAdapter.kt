/*
 * Shows each HomeResult row as an image banner sized from the screen width, with pages built from
 * the row's custom items. A tap on a banner page goes to onItemClicked. That method passes the
 * HomeCustomBean held in the tapped view's tag, together with the row position, to the click
 * callback.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.indicator.RectangleIndicator
import com.selrero.perfectdoc.app.home.home.adapter.BannerImageAdapter2
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean
import com.selrero.perfectdoc.databinding.ItemSeeDoctorBannerBinding
import com.selrero.perfectdoc.utils.DensityUtils

class SeeDoctorBannerAdapter(
    val click: (View, HomeCustomBean, Int) -> Unit
) : ListAdapter<HomeResult, SeeDoctorBannerAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks compare whole HomeResult values, so any change makes the row count as a new
         * item.
         */
        val diffCallback = object : DiffUtil.ItemCallback<HomeResult>() {

            override fun areItemsTheSame(oldItem: HomeResult, newItem: HomeResult): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HomeResult, newItem: HomeResult): Boolean {
                return oldItem == newItem
            }

        }
    }

    class ViewHolder private constructor(val binding: ItemSeeDoctorBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding =
                    ItemSeeDoctorBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    private fun onItemClicked(position: Int, view: View) {
        val tag = view.tag
        // A tapped view whose tag is missing or is not a HomeCustomBean produces no callback.
        if (tag == null || tag !is HomeCustomBean) {
            return
        }
        click(view, tag, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context

        var params = binding.banner.layoutParams
        // The banner spans the screen minus 12 dp on each side and keeps a 702:188 shape; for
        // example, a 1080 px screen at density 3 gives a width of 1080 − 72 = 1008 and a height of
        // 1008 × 188 / 702 ≈ 269.9, truncated to 269.
        val width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2pxInt(context, 12f * 2)
        val height = (width * 188.0 / 702).toInt()
        params.width = width
        params.height = height
        // Reassigning the params applies the new size.
        binding.banner.layoutParams = params

        //创建指示器
        val indicator = RectangleIndicator(context)

        // Each bind sets a fresh adapter over item.custom and a fresh indicator, whose selected
        // mark is white and 10 dp wide and whose other marks are translucent and 5 dp wide.
        binding.banner
            .setAdapter(BannerImageAdapter2(item.custom) { view -> onItemClicked(position, view) })
            .setIntercept(false)
            .setIndicator(indicator)
            .setIndicatorSelectedColor(Color.WHITE) //指示器选中的颜色
            .setIndicatorSelectedWidth(DensityUtils.dp2px(context, 10f))  //选中指示器的宽度
            .setIndicatorNormalColor(Color.parseColor("#80f4f4f5"))  //未选中指示器的颜色
            .setIndicatorNormalWidth(DensityUtils.dp2px(context, 5f))

    }
}
