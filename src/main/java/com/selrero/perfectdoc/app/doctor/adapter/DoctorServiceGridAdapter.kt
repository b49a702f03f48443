/*
 * Shows a grid of doctor services, with each cell styled by its service type. ListAdapter compares
 * submitted lists on a background thread using DIFF_CALLBACK. onBindViewHolder then passes each
 * item to ViewHolder.bind, which picks the background color, icon and title from the item's type.
 * Only the Optimization type can also show a count badge, which comes from the item's price field.
 * Items are matched by type alone, so a submitted list is expected to hold each service type at
 * most once.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.databinding.ItemDoctorServiceBinding

class DoctorServiceGridAdapter : ListAdapter<DoctorServiceBean, DoctorServiceGridAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last committed through submitList, and RecyclerView only
        // asks for positions inside that list.
        getItem(position).let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Keeps the inflated item binding so that bind can reach each child view without any lookups.
     */
    class ViewHolder(val binding: ItemDoctorServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The view is inflated with attachToRoot false because RecyclerView attaches it
             * itself. Passing parent still lets the root's layout params resolve against the grid.
             */
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemDoctorServiceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: DoctorServiceBean) {
            // Holders are recycled, so the badge is hidden first. Otherwise a cell that once
            // showed an Optimization count would keep it after being rebound to another type.
            binding.rtvNum.visibility = View.GONE
            // Every branch sets the same three things: a normal background color resolved from a
            // color resource, an icon, and a fixed title. The branches differ only in which
            // resources they use.
            when (item.type) {
                DoctorServiceBean.ServiceType.ImageText -> {
                    binding.rrlItem.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_1e6fff
                        )
                    )
                    binding.ivServiceImage.setImageResource(R.drawable.ic_service_image_text)
                    binding.tvServiceTitle.text = "图文咨询"
                }
                DoctorServiceBean.ServiceType.Phone -> {
                    binding.rrlItem.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_01B488
                        )
                    )
                    binding.ivServiceImage.setImageResource(R.drawable.ic_service_phone)
                    binding.tvServiceTitle.text = "电话咨询"
                }
                DoctorServiceBean.ServiceType.Appointment -> {
                    binding.rrlItem.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_00C0EF
                        )
                    )
                    binding.ivServiceImage.setImageResource(R.drawable.ic_service_appointment)
                    binding.tvServiceTitle.text = "门诊预约"
                }
                DoctorServiceBean.ServiceType.PharmacyOnline -> {
                    binding.rrlItem.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_00C6D1
                        )
                    )
                    binding.ivServiceImage.setImageResource(R.drawable.ic_service_pharmacy_online)
                    binding.tvServiceTitle.text = "线上药房"
                }
                DoctorServiceBean.ServiceType.Video -> {
                    binding.rrlItem.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(binding.root.context, R.color.color_AF9BF7)
                    )
                    binding.ivServiceImage.setImageResource(R.drawable.icon_im_video_video)
                    binding.tvServiceTitle.text = "视频咨询"
                }
                DoctorServiceBean.ServiceType.Optimization -> {
                    binding.rrlItem.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_FA6400
                        )
                    )
                    binding.ivServiceImage.setImageResource(R.drawable.ic_service_optimization)
                    binding.tvServiceTitle.text = "妙手优选"
                    // The price string is parsed as a whole number. Null, non-numeric text or zero
                    // leaves the badge hidden. For example, "7" shows "7" and "100" shows "99+".
                    item.price?.toIntOrNull()?.let {
                        if (it != 0) {
                            binding.rtvNum.visibility = View.VISIBLE
                            // Values above 99 are capped at a fixed label, so the badge never
                            // shows more than two digits.
                            if (it > 99) {
                                binding.rtvNum.text = "99+"
                            } else {
                                binding.rtvNum.text = "$it"
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These diff rules are shared by every instance of the adapter.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                // Two items count as the same entry when their service types match. A changed
                // price on the same type is therefore treated as a content change on that cell,
                // not as a removal and an insertion.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                // Contents are compared with the bean's equals. When it returns false, the
                // existing cell is rebound with the new item.
                return oldItem == newItem
            }
        }
    }
}
