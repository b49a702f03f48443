/*
 * Shows a list of service packs. Each row has a poster sized to the screen width, a doctor line, a
 * title, a member-count badge tinted per item, and an introduction. `ListAdapter` compares each
 * newly submitted list with the previous one on a background thread using `diffCallback`, then
 * updates only the rows that changed. `submitList` always passes a fresh copy so that a list the
 * caller has changed in place still gets compared.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.databinding.ItemServicePackIntroduceLayoutBinding

/**
 * 服务包介绍
 */
class ServicePackIntroduceAdapter(val click: (View, ServicePackBean, Int) -> Unit) : ListAdapter<ServicePackBean, ServicePackIntroduceAdapter.ViewHolder>(ServicePackIntroduceAdapter.diffCallback) {



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            Glide.with(holder.itemView.context).load(item.url).placeholder(R.drawable.ic_edu_center_bottom__default).error(R.drawable.ic_edu_center_bottom__default).into(posterImage)

            // When `doctorInfo` or one of its fields is null, Kotlin templates insert the text
            // "null", giving for example "null·null·null".
            doctorInfoText.text = "${item.doctorInfo?.realname}·${item.doctorInfo?.keshiText}·${item.doctorInfo?.title}"
            titleText.text = item.name
            numText.text = item.serve_user_number
            // A missing or empty colour falls back to white. Any other string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            numLayout.helper.setBackgroundColorNormal(Color.parseColor(item.color.takeUnless { it.isNullOrEmpty() } ?: "#FFFFFF"))
            // `serve_user_number` must be non-null here, because `!!` throws otherwise. The badge
            // is hidden for "" or "0", so "12" shows it while "" hides it.
            numLayout.visibility = if (item.serve_user_number!!.isEmpty() || item.serve_user_number == "0") View.GONE else View.VISIBLE
            descText.text = item.introduction
        }
    }


    /**
     * The constructor is private, so holders are built only through `create`, which applies the
     * poster sizing once per inflated row.
     */
    class ViewHolder private constructor(val binding: ItemServicePackIntroduceLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemServicePackIntroduceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)


                binding.apply {

                    // Example: a width of 1080 gives a height of 1080 * 188 / 375 = 203040 / 375 =
                    // 541 after integer division. Multiplying first keeps the precision that 188 /
                    // 375 = 0 would lose.
                    val screenWidth = ScreenUtils.getScreenWidth()

                    // 宽度铺满屏幕，高度按 375:188 的比例
                    val layoutParams = posterImage.layoutParams
                    layoutParams.width = screenWidth
                    layoutParams.height = screenWidth * 188 / 375
                    posterImage.layoutParams = layoutParams
                }

                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicePackIntroduceAdapter.ViewHolder {
        return ViewHolder.create(parent)
    }


    /**
     * `ListAdapter` ignores a submit of the very list instance it already holds. Copying with
     * `toMutableList` makes each call a new instance, so in-place edits are still compared.
     * Passing null clears all rows.
     */
    override fun submitList(list: List<ServicePackBean>?) {
        list?.let {
            super.submitList(it.toMutableList())
        } ?: super.submitList(null)
    }


    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<ServicePackBean>() {

                override fun areItemsTheSame(oldItem: ServicePackBean, newItem: ServicePackBean): Boolean {
                    // Identity is whole-object equality, so an item whose fields change is treated
                    // as one item removed and another inserted, not as the same row updated.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ServicePackBean, newItem: ServicePackBean): Boolean {
                    return oldItem == newItem
                }

            }
    }
}
