/*
 * Shows LocalDoctor items as ItemLocalDoctorBinding rows and passes row clicks to the click
 * callback. ListAdapter compares each submitted list using diffCallback. Rows are built through
 * ViewHolder.create and filled in onBindViewHolder with the avatar, department, name and hospital.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertV2Bean
import com.selrero.perfectdoc.databinding.ItemLocalDoctorBinding
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 问专家——本院医生展示
 */
class AskExpertLocalDoctorAdapter(val click: (View, AskTheExpertV2Bean.LocalDoctor, Int) -> Unit) :
    ListAdapter<AskTheExpertV2Bean.LocalDoctor, AskExpertLocalDoctorAdapter.ViewHolder>(
        diffCallback
    ) {

    /**
     * The private constructor leaves create as the only way to build a holder, so each holder gets
     * a newly inflated binding.
     */
    class ViewHolder private constructor(private val binding: ItemLocalDoctorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object Factory {
            /**
             * The parent is passed for layout params, with attachToParent false, because
             * RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemLocalDoctorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun getBinding(): ItemLocalDoctorBinding {
            return binding
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also { doctor ->
            holder.getBinding().let { binding ->
                val context = binding.root.context
                // The avatar request is sent on every bind, so a recycled row's image view is
                // pointed at the new doctor's URL.
                ImageLoader.load(
                    context, ImageRequestBuilder.create()
                        .into(binding.ivDoctorHead)
                        .url(doctor.avatar)
                        .build()
                )
                binding.rtvDepartment.text = doctor.skeshi_text
                binding.tvDoctorName.text = doctor.realname
                binding.tvDoctorHospital.text = doctor.hospital
                binding.root.setOnClickListener {
                    // The position is looked up when the row is clicked, so it follows later list
                    // changes.
                    val currentPosition = holder.adapterPosition
                    // NO_POSITION means the holder is being removed or an adapter update is
                    // pending, and the click is then dropped. The doctor passed to click is the
                    // item captured at the last bind.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        click(binding.root, doctor, currentPosition)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }


    companion object {
        val diffCallback: DiffUtil.ItemCallback<AskTheExpertV2Bean.LocalDoctor> =
            object : DiffUtil.ItemCallback<AskTheExpertV2Bean.LocalDoctor>() {

                override fun areItemsTheSame(
                    oldItem: AskTheExpertV2Bean.LocalDoctor,
                    newItem: AskTheExpertV2Bean.LocalDoctor
                ): Boolean {
                    // Both checks compare whole items with equals, so an edited doctor counts as a
                    // different item. It is removed and reinserted rather than rebound in place,
                    // and areContentsTheSame only runs on items that are already equal.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: AskTheExpertV2Bean.LocalDoctor,
                    newItem: AskTheExpertV2Bean.LocalDoctor
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }


}
