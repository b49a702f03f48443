/*
 * Shows each DoctorInfo as a row holding only its avatar, which ImageLoader fetches from the
 * avatar URL into the row's ImageView as a circle. The adapter holds the caller's mutable list
 * itself, so getDoctors returns that same list, and changes to it appear once the adapter is
 * notified.
 */
package com.selrero.perfectdoc.app.questions.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfo
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class DutyDoctorAdapter(private val data : MutableList<DoctorInfo>) : RecyclerView.Adapter<DutyDoctorAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doctor = data[position]

        val imageRequest = ImageRequestBuilder.builder()
            .circle(true)
            .placeholder(-1)
            .roundedCornerRadius(1.0f)
            .url(doctor.avatar)
            .toImageView(holder.getAvatarView())
            .build()
        ImageLoader.load(holder.itemView.context,imageRequest)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getDoctors(): MutableList<DoctorInfo> {
        return data
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so rebinding a recycled row only starts a new image load into
         * the same view.
         */
        private val avatarView: ImageView = itemView.findViewById(R.id.item_pic_iv)

        fun getAvatarView(): ImageView {
            return avatarView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's root gets proper layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_duty_doctor, parent, false)
        return ViewHolder(itemView)
    }
}
