/*
 * Renders pennant entries as ListAdapter rows, each with a composed title, an optional formatted
 * time and a remote image, and diffs rows by id. Each bind resets and then sets the corner radii
 * so the group reads as one rounded card. Only the last row shows the look-more control. Its click
 * goes to the constructor callback with the view, the item and the position.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.PennantInfoBean
import com.selrero.perfectdoc.databinding.AdapterDoctorHomepageBannerBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions

/**
 * click receives the pressed view, the item and its adapter position, and only the last row's
 * look-more view invokes it.
 */
class DoctorHomepageBannerAdapter(private val click: (View, PennantInfoBean, Int) -> Unit) :
    ListAdapter<PennantInfoBean, DoctorHomepageBannerAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows are matched by id, so an entry that keeps its id is rebound in place. equals
         * decides whether that rebind is needed.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PennantInfoBean>() {

            override fun areItemsTheSame(
                oldItem: PennantInfoBean,
                newItem: PennantInfoBean,
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PennantInfoBean,
                newItem: PennantInfoBean,
            ) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        val data = getItem(position)
        binding.titleText.text = data.address + data.nickname + "赠送了" + data.pennant_name
        // The time is hidden first because holders are recycled, so a created_at that is not a
        // number, such as an empty string, leaves it hidden rather than showing an earlier row's
        // time.
        binding.timeText.visibility = View.GONE
        data.created_at.toLongOrNull()?.let {
            binding.timeText.visibility = View.VISIBLE
            binding.timeText.text = TimeFormatUtils.formatFullDateTime(it)
        }

        ImageLoader.load(
            binding.root.context, ImageOptions.builder()
                .url(data.pennant_img_url)
                .into(binding.bannerImage)
                .build()
        )

        // Only the first and last items get rounded corners
        holder.binding.itemLayout.helper.apply {
            // All four corners are cleared first because a recycled holder may still carry radii
            // from another position. With three rows, row 0 gets the top pair, row 2 the bottom
            // pair and row 1 none, while a single row gets all four.
            setCornerRadiusTopLeft(0f)
            setCornerRadiusTopRight(0f)
            setCornerRadiusBottomLeft(0f)
            setCornerRadiusBottomRight(0f)
            if (position == 0) {
                setCornerRadiusTopLeft(holder.radius)
                setCornerRadiusTopRight(holder.radius)
            }
            if (position == itemCount - 1) {
                setCornerRadiusBottomLeft(holder.radius)
                setCornerRadiusBottomRight(holder.radius)
            }
        }

        if (position != itemCount - 1) {
            holder.binding.lookMoreBinding.lookMoreContainer.visibility = View.GONE
        } else {
            holder.binding.lookMoreBinding.lookMoreContainer.visibility = View.VISIBLE
            // The listener keeps the position from bind time and looks the item up again only when
            // clicked.
            holder.binding.lookMoreBinding.lookMoreView.noFastClickListener {
                click(
                    holder.binding.lookMoreBinding.lookMoreView,
                    getItem(position),
                    position
                )
            }
        }
    }

    class ViewHolder(val binding: AdapterDoctorHomepageBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Computed once per holder on first use by converting 8 dp to pixels.
         */
        val radius: Float by lazy { DensityUtils.dpF(binding.root.context, 8f) }

        companion object {
            fun create(
                parent: ViewGroup,
            ): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val binding =
                    AdapterDoctorHomepageBannerBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
