/*
 * Shows PennantBean banners in a ListAdapter; DiffUtil matches banners by type and rebinds a row
 * when its content or checked flag changes. Each row loads img_url with Glide and styles the
 * rounded layout from checked. A checked row gets a white background, a 1dp border and a visible
 * check mark; an unchecked one gets the f5f5f5 background, zero border width and a hidden mark.
 * Clicks go to itemClick with the view, item and adapter position. The adapter never changes
 * checked itself, so moving the selection means submitting a new list.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.databinding.AdapterBannerHorizontalBinding
import com.selrero.perfectdoc.utils.DensityUtils

class BannerHorizontalAdapter(
    val itemClick: (View,PennantBean,Int) -> Unit
) : ListAdapter<PennantBean, BannerHorizontalAdapter.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Glide binds the request to ivBanner, so a recycled holder's new load replaces the
            // one still pending from its previous item.
            Glide.with(ivBanner.context)
                .load(item.img_url)
                .into(ivBanner)
            rrlLayout.helper.apply {
                // border color
                setBorderColorNormal(ContextCompat.getColor(root.context,R.color.color_FFC237))
                if (item.checked){
                    // background color, then border width
                    setBackgroundColorNormal(ContextCompat.getColor(root.context,R.color.color_ffffff))
                    setBorderWidthNormal(DensityUtils.dpToPx(root.context,1f))
                    ivBannerChecked.visibility = View.VISIBLE
                }else{
                    setBackgroundColorNormal(ContextCompat.getColor(root.context,R.color.color_f5f5f5))
                    setBorderWidthNormal(DensityUtils.dpToPx(root.context,0f))
                    ivBannerChecked.visibility = View.GONE
                }

            }
            rrlLayout.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // follows later list changes; it is RecyclerView.NO_POSITION (-1) while the holder
                // is unbound.
                itemClick.invoke(it,item,holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(val binding: AdapterBannerHorizontalBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object{
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // inflate函数的第三个参数attachToRoot,设置为false,只将布局xml中的全部view元素转换成view对象
                val binding = AdapterBannerHorizontalBinding.inflate(inflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<PennantBean>(){
            override fun areContentsTheSame(
                oldItem: PennantBean,
                newItem: PennantBean
            ): Boolean {
                // A change in either equality or the checked flag counts as new content, so
                // toggling checked causes a rebind that restyles the border and check mark.
                return oldItem == newItem && oldItem.checked == newItem.checked
            }

            override fun areItemsTheSame(
                oldItem: PennantBean,
                newItem: PennantBean
            ): Boolean {
               // Identity rests on type alone, so two banners with the same type count as one item
               // whose contents are then compared.
               return oldItem.type == newItem.type
            }
        }
    }
}
