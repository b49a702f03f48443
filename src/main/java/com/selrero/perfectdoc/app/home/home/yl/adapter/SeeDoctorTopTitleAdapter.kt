/*
 * Shows a home screen header list in which each SeeDoctorTopTitle row has three tappable areas and
 * an optional scrolling notice. Each tap is passed to the constructor callback with the tapped
 * view, the row's item and an area index. The notice is not part of the list items. It lives in
 * one noticeBean that every row reads, and setNoticeBean swaps it and rebinds all rows. Whether
 * the top block is visible is read from AppConfig.topItemHidden each time a row binds.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.home.home.yl.bean.NoticeStatusBean
import com.selrero.perfectdoc.app.home.home.yl.bean.SeeDoctorTopTitle
import com.selrero.perfectdoc.databinding.ItemSeeDoctorTopTitleBinding
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class SeeDoctorTopTitleAdapter(val clickListener: (view: View, bean: SeeDoctorTopTitle, itemViewType: Int) -> Unit) :
    ListAdapter<SeeDoctorTopTitle, SeeDoctorTopTitleAdapter.ViewHolder>(diffCallback) {

    /**
     * Starts with status 0, so the marquee stays hidden until setNoticeBean supplies a bean with
     * status 1.
     */
    private var noticeBean: NoticeStatusBean = NoticeStatusBean()

    fun setNoticeBean(noticeBean: NoticeStatusBean) {
        this.noticeBean = noticeBean
        // A full rebind is needed because DiffUtil compares only list items and cannot see a
        // change to the notice.
        notifyDataSetChanged()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SeeDoctorTopTitle>() {
            override fun areItemsTheSame(
                oldItem: SeeDoctorTopTitle,
                newItem: SeeDoctorTopTitle
            ): Boolean {
                // Both callbacks use whole-object equality, so an item with any changed field
                // counts as a different item rather than an updated one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SeeDoctorTopTitle, newItem: SeeDoctorTopTitle
            ): Boolean {
                return oldItem == newItem
            }

        }

        fun getItemCallback(): DiffUtil.ItemCallback<SeeDoctorTopTitle> = diffCallback
    }

    class ViewHolder private constructor(val binding: ItemSeeDoctorTopTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemSeeDoctorTopTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
            parent
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Because the flag is read at bind time, changing AppConfig.topItemHidden later only
            // affects rows bound after the change.
            llTopItem.visibility = if (!AppConfig.topItemHidden) View.VISIBLE else View.GONE
            appointmentRegisterLayout.noFastClickListener {
                // The third argument tells the callback which area was tapped: 0 for this layout,
                // 1 for layoutTopSpeedInquiry and 2 for layoutVisitPrescribe.
                clickListener(appointmentRegisterLayout, item, 0)
            }
            layoutTopSpeedInquiry.noFastClickListener {
                clickListener(layoutTopSpeedInquiry, item, 1)
            }
            layoutVisitPrescribe.noFastClickListener {
                clickListener(layoutVisitPrescribe, item, 2)
            }

            noticeBean?.apply {
                // A status other than 0 or 1 leaves llMarquee with whatever visibility the
                // recycled view already had.
                when (status) {
                    0 -> {
                        llMarquee.visibility = View.GONE
                    }
                    1 -> {
                        llMarquee.visibility = View.VISIBLE
                        val notice = noticeBean.notice
                        tvMarquee.text = notice
                    }
                }
            }
        }
    }
}
