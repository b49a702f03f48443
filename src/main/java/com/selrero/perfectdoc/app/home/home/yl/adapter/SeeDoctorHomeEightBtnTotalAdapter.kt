/*
 * Renders the home screen's icon menu: each HomeResult becomes one row holding a horizontal
 * RecyclerView of icon buttons taken from its iconv list. The outer adapter builds a fresh inner
 * adapter on every bind and hands it the current isLiveEnabled flag and the click lambda. Changing
 * the flag rebinds row 0, and that rebuild is how the live badge reaches the icons. The inner
 * adapter sizes each icon to a share of the screen width, loads its logo through ImageLoader,
 * shows badge or marquee views for certain icon names, and forwards taps to the click lambda.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.HomeEightBtnBean
import com.selrero.perfectdoc.databinding.ItemSeeDoctorEightBtnBinding
import com.selrero.perfectdoc.databinding.ItemSeeDoctorHomeMenuBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 首页第一个Item,adapter
 * Item: 8个模块Icon
 */
class SeeDoctorHomeEightBtnTotalAdapter(
        val click: (view: View, bean: HomeEightBtnBean, postion: Int) -> Unit
) : ListAdapter<HomeResult, SeeDoctorHomeEightBtnTotalAdapter.ViewHolder>(diffCallback) {

    /**
     * Setting the flag rebinds only row 0, which rebuilds that row's inner adapter with the new
     * value; rows at other positions keep the value they were bound with.
     */
    var isLiveEnabled = false
        set(value) {
            field = value
            //刷新第一个Item
            notifyItemChanged(0)
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding

        // 8个ICon实现一个水平Recyclerview
        val eightBtnAdapter = SeeDoctorHomeEightBtnAdapter(isLiveEnabled, click)
        // Because each bind creates a new inner adapter, the flag is read at bind time and not
        // shared with the inner adapter afterwards.
        binding.menuRecyclerView.adapter = eightBtnAdapter
        eightBtnAdapter.submitList(item.iconv)
    }

    /***
     * Item bind
     */
    class ViewHolder private constructor(val binding: ItemSeeDoctorHomeMenuBinding) :
            RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                val view = ItemSeeDoctorHomeMenuBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(view)
            }
        }
    }

    /**
     * 8个ICon Adapter【水平Recycler】
     */
    private class SeeDoctorHomeEightBtnAdapter(var isLiveEnabled: Boolean = false,
                                               val click: (view: View, bean: HomeEightBtnBean, postion: Int) -> Unit
    ) : ListAdapter<HomeEightBtnBean, SeeDoctorHomeEightBtnAdapter.ViewHolder>(diffCallback) {
        /** 屏幕宽度  */
        var width: Int = DensityUtils.getScreenWidth(MSApplication.mContext)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)

            val binding = holder.binding

            val context = binding.root.context

            //自适应宽度
            if (itemCount <= 5) {
                // Up to 5 icons share the screen width minus 30dp evenly; more than 5 are each
                // given a fifth of it, so the row scrolls. On a 1080px screen at 3x density, 30dp
                // is 90px, giving 990/3 = 330px each for 3 icons and 990/5 = 198px each for 8. A
                // bind only happens when itemCount is at least 1, so the divisor is never zero.
                holder.itemView.layoutParams.width = (width - DensityUtils.dp2px(context, 30f)) / itemCount
            } else {
                holder.itemView.layoutParams.width = (width - DensityUtils.dp2px(context, 30f)) / 5
            }

            binding.eightBtnText.text = item.icon_name //Icon名称
            // The logo URL is loaded directly into the icon's ImageView.
            ImageLoader.load(context, ImageRequestBuilder
                    .newBuilder()
                    .url(item.icon_logo)
                    .into(binding.eightBtnImage)
                    .build())

            // 患者案例角标
            binding.patientCaseButton.visibility = if (item.icon_name != "患者案例") View.INVISIBLE else View.VISIBLE

            // VIP会员跑马灯
            binding.marqueeLayout.visibility = View.INVISIBLE
            // The marquee is hidden just above on every bind because views are recycled. Only this
            // VIP icon, and the live icon while isLiveEnabled is true, turn it back on, each with
            // its own two words.
            if (item.icon_name == "VIP会员") {
                binding.marqueeLayout.visibility = View.VISIBLE
                binding.marqueeView.adapter = MarqueeTextAdapter(arrayListOf("全年", "免费"))
            }

            // 义诊直播（直播开启时显示）
            if (item.icon_name == "义诊直播" && isLiveEnabled) {
                // When live is off, the live icon keeps the marquee hidden by the reset above.
                binding.marqueeLayout.visibility = View.VISIBLE
                binding.marqueeView.adapter = MarqueeTextAdapter(arrayListOf("正在", "直播"))
            }

            // The click captures the position at bind time and passes the row's root view, not the
            // tapped child.
            binding.root.setOnClickListener {
                onItemClick(this, binding, item, position, it)
            }

        }

        // item点击事件
        private fun onItemClick(adapter: SeeDoctorHomeEightBtnAdapter,
                                binding: ItemSeeDoctorEightBtnBinding,
                                bean: HomeEightBtnBean,
                                postion: Int,
                                it: View) {
            adapter.click(binding.root, bean, postion)
        }


        companion object {
            /**
             * Icons are compared by equals for both checks, so any field change in a bean makes
             * DiffUtil treat it as removed and re-added.
             */
            val diffCallback: DiffUtil.ItemCallback<HomeEightBtnBean> =
                    object : DiffUtil.ItemCallback<HomeEightBtnBean>() {
                        override fun areItemsTheSame(oldItem: HomeEightBtnBean, newItem: HomeEightBtnBean): Boolean {
                            return oldItem == newItem
                        }

                        @SuppressLint("DiffUtilEquals")
                        override fun areContentsTheSame(oldItem: HomeEightBtnBean, newItem: HomeEightBtnBean): Boolean {
                            return oldItem == newItem
                        }
                    }
        }

        class ViewHolder private constructor(val binding: ItemSeeDoctorEightBtnBinding) :
                RecyclerView.ViewHolder(binding.root) {
            companion object {

                fun create(parent: ViewGroup): ViewHolder {
                    val view = ItemSeeDoctorEightBtnBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    )
                    return ViewHolder(view)
                }
            }
        }
    }


    companion object {
        /**
         * A HomeResult that no longer equals its old value counts as a different row, so it is
         * rebound and gets a new inner adapter.
         */
        val diffCallback: DiffUtil.ItemCallback<HomeResult> =
                object : DiffUtil.ItemCallback<HomeResult>() {
                    override fun areItemsTheSame(oldItem: HomeResult, newItem: HomeResult): Boolean {
                        return oldItem == newItem
                    }

                    @SuppressLint("DiffUtilEquals")
                    override fun areContentsTheSame(oldItem: HomeResult, newItem: HomeResult): Boolean {
                        return oldItem == newItem
                    }
                }
    }
}
