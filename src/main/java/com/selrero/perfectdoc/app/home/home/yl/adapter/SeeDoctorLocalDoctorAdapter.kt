/*
 * Shows a section of nearby doctors. The outer adapter binds each SeeDoctorLocalDoctorBean to a
 * header with a shortened location label, a "more" button and a nested list that
 * LocalDoctorAdapter fills. The nested adapter shows one row per Data entry, with avatar,
 * department, name and hospital. Tapping a doctor row opens DoctorHomepageV2Activity with that
 * doctor's id, while a tap on the more button goes to the outer adapter's clickListener. Both
 * adapters are ListAdapters that diff by plain equality, so data reaches them only through
 * submitList.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.home.home.yl.bean.SeeDoctorLocalDoctorBean
import com.selrero.perfectdoc.databinding.ItemLocalDoctorBinding
import com.selrero.perfectdoc.databinding.LayoutSeeDoctorLocalDoctorBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ext.shortenCity
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class SeeDoctorLocalDoctorAdapter(val clickListener: (View, SeeDoctorLocalDoctorBean, Int) -> Unit) : ListAdapter<SeeDoctorLocalDoctorBean, SeeDoctorLocalDoctorAdapter.ViewHolder>(diffCallback) {
    // Location text shown in the section header
    var label = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Each bind builds a fresh child adapter and submits the item's data list to it, so the nested
     * list is never diffed against a previous bind's list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.getItem(position)
        val binding =  holder.binding
        // Tapping a doctor opens that doctor's homepage
        val childAdapter = LocalDoctorAdapter { _, data, _ ->
            DoctorHomepageV2Activity.start(binding.root.context, data.doctor_id.toString())
        }
        binding.recyclerViewLocalDoctor.adapter = childAdapter
        childAdapter.submitList(item.data)
        // label is read only here, at bind time, so assigning it alone does not update rows
        // already on screen until they are bound again.
        binding.tvLocalAddress.text = label.shortenCity()
        binding.rtvMore.noFastClickListener{
            // The more-button callback always passes 0 as the position, along with the button view
            // and the whole bean.
            clickListener(binding.rtvMore, item, 0)
        }

    }

    class ViewHolder private constructor(val binding: LayoutSeeDoctorLocalDoctorBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The private constructor forces creation through create(), which inflates with
             * attachToRoot false because RecyclerView attaches item views itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding = LayoutSeeDoctorLocalDoctorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SeeDoctorLocalDoctorBean>() {
            override fun areContentsTheSame(
                oldItem: SeeDoctorLocalDoctorBean,
                newItem: SeeDoctorLocalDoctorBean
            ): Boolean {
                return oldItem == newItem
            }
            // Identity uses full equality, the same test as content, so a bean with any changed
            // field counts as one item removed and a new one inserted rather than an update in
            // place.
            override fun areItemsTheSame(oldItem: SeeDoctorLocalDoctorBean, newItem: SeeDoctorLocalDoctorBean): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * Declared as a nested class, not inner, so it holds no reference to the outer adapter; its
     * listener receives the row's root view, the Data entry and the position at bind time.
     */
    class LocalDoctorAdapter(val clickListener: (View, SeeDoctorLocalDoctorBean.Data, Int) -> Unit) : ListAdapter<SeeDoctorLocalDoctorBean.Data, LocalDoctorAdapter.ViewHolder>(LocalDoctorAdapter.diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalDoctorAdapter.ViewHolder {
            return LocalDoctorAdapter.ViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: LocalDoctorAdapter.ViewHolder, position: Int) {
            val item = this.getItem(position)
            val binding =  holder.binding

            // The avatar URL comes straight from item.avatar and is loaded into ivDoctorHead
            // through the image loader's request builder.
            ImageLoader.load(binding.root.context, ImageRequestBuilder.create().into(binding.ivDoctorHead).url(item.avatar).build())
            binding.rtvDepartment.text = item.skeshi_text
            binding.tvDoctorName.text = item.realname
            binding.tvDoctorHospital.text = item.hospital
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                clickListener(binding.root, item, position)
            }
        }

        class ViewHolder private constructor(val binding: ItemLocalDoctorBinding): RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun create(parent: ViewGroup): ViewHolder {
                    val binding = ItemLocalDoctorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return ViewHolder(binding)
                }
            }
        }
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<SeeDoctorLocalDoctorBean.Data>() {
                override fun areContentsTheSame(
                    oldItem: SeeDoctorLocalDoctorBean.Data,
                    newItem: SeeDoctorLocalDoctorBean.Data
                ): Boolean {
                    return oldItem == newItem
                }
                // Same equality-based identity as the outer callback: a doctor entry with any
                // changed field is handled as a removal plus an insertion.
                override fun areItemsTheSame(oldItem: SeeDoctorLocalDoctorBean.Data, newItem: SeeDoctorLocalDoctorBean.Data): Boolean {
                    return oldItem == newItem
                }
            }
        }
}
}
