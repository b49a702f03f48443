package com.selrero.perfectdoc.app.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.databinding.AdapterMsgCenterMyDoctorItemBinding
import com.selrero.perfectdoc.databinding.AdapterMsgCenterMyDoctorItemItemBinding
import com.selrero.perfectdoc.databinding.AdapterMsgCenterMyDoctorItemMoreBinding
import com.selrero.perfectdoc.databinding.AdapterMsgCenterMyDoctorLayoutBinding
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * The message tab's row of the doctors the user has seen: one row whose ViewPager2 pages hold
 * PAGE_SIZE doctors each, the last cell "more" (the click listener). A doctor opens its chat.
 */
class MyDoctorAdapter : RecyclerView.Adapter<MyDoctorAdapter.RowHolder>() {

    private var doctors: List<ServedDoctorBean.DoctorInfo> = emptyList()
    private var moreListener: (() -> Unit)? = null

    fun setDoctors(list: List<ServedDoctorBean.DoctorInfo>) {
        doctors = list
    }

    fun setOnClickListener(listener: () -> Unit) {
        moreListener = listener
    }

    class RowHolder(val binding: AdapterMsgCenterMyDoctorLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(AdapterMsgCenterMyDoctorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The doctors and the "more" cell, cut into pages.
        val cells: List<ServedDoctorBean.DoctorInfo?> = doctors + listOf(null)
        val pages = cells.chunked(PAGE_SIZE)
        holder.binding.doctorViewpager2.adapter = PageAdapter(pages)
        holder.binding.lineIndicatorView.mRatio = 1f / pages.size
        holder.pageCallback?.let { holder.binding.doctorViewpager2.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                holder.binding.lineIndicatorView.progress = if (pages.size > 1) page.toFloat() / (pages.size - 1) else 0f
            }
        }
        holder.pageCallback = callback
        holder.binding.doctorViewpager2.registerOnPageChangeCallback(callback)
    }

    private inner class PageAdapter(val pages: List<List<ServedDoctorBean.DoctorInfo?>>) :
        RecyclerView.Adapter<PageAdapter.PageHolder>() {

        inner class PageHolder(val binding: AdapterMsgCenterMyDoctorItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(AdapterMsgCenterMyDoctorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val layout: LinearLayout = holder.binding.layout1
            layout.removeAllViews()
            val inflater = LayoutInflater.from(layout.context)
            for (doctor in pages[position]) {
                if (doctor == null) {
                    val more = AdapterMsgCenterMyDoctorItemMoreBinding.inflate(inflater, layout, false)
                    more.root.setOnClickListener { moreListener?.invoke() }
                    layout.addView(more.root)
                } else {
                    val cell = AdapterMsgCenterMyDoctorItemItemBinding.inflate(inflater, layout, false)
                    cell.doctorNameTv.text = doctor.doctor_name
                    ImageLoader.load(
                        layout.context,
                        ImageOptionsPresets.doctorHeadOptions().url(doctor.avatar)
                            .imageView(cell.doctorHeadImg).circleCrop(true).build()
                    )
                    cell.root.setOnClickListener { Router.openDoctorChat(doctor.doctor_id.toString(), null) }
                    layout.addView(cell.root)
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 4
    }
}
