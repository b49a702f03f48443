/*
 * Lists booking entries, one card per hospital, and each card holds a horizontal day schedule from
 * `DoctorPaiBanAdapter`. Each top-level item's `guahao_list` is expanded by hand into child views
 * inside `llContent`, so those views are rebuilt in full on every bind. When a hospital's status
 * is "1", its first department's schedule goes to a nested adapter, and the list scrolls to the
 * first day with a bookable half-day. A tap on a slot in any nested list goes to the single
 * `click` lambda this adapter was given.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorPaiBanBean
import com.selrero.perfectdoc.databinding.AdapterDoctorRegisterLayoutBinding

class DoctorRegisterAdapter(val click: (showType: DoctorPaiBanBean.GuaHaoData.departmentData.PaiBanData.DayData.NoonData) -> Unit) :
    ListAdapter<DoctorPaiBanBean, DoctorRegisterAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<DoctorPaiBanBean> =
            object : DiffUtil.ItemCallback<DoctorPaiBanBean>() {
                override fun areContentsTheSame(oldItem: DoctorPaiBanBean, newItem: DoctorPaiBanBean): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: DoctorPaiBanBean, newItem: DoctorPaiBanBean): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Clearing `llContent` first is required because holders are recycled; without it, cards from
     * an earlier item would pile up under the new ones.
     */
    override fun onBindViewHolder(
        holder: DoctorRegisterAdapter.ViewHolder, position: Int
    ) {
        holder.binding.run {
            val item = getItem(position)
            llContent.removeAllViews()
            for (index in 0 until item.guahao_list.size) {
                // The displayed index is one-based: the first entry shows "1". Views are inflated
                // with the application context, not with `parent.context`.
                val itemView = bindItemView(MSApplication.mContext, item.guahao_list[index], index + 1)
                llContent.addView(itemView)
            }
        }
    }

    /**
     * Builds one hospital card and returns it detached from any parent, because the inflate call
     * has a null root. The caller is responsible for adding it to a container.
     */
    private fun bindItemView(context: Context, data: DoctorPaiBanBean.GuaHaoData, i: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_doctor_register_layout, null)
        val tvIndex = view.findViewById<TextView>(R.id.tvIndex)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvHasStatus = view.findViewById<TextView>(R.id.tvHasStatus)
        val tvNoStatus = view.findViewById<TextView>(R.id.tvNoStatus)
        val llPaiBan = view.findViewById<LinearLayout>(R.id.llPaiBan)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val rvContent = view.findViewById<RecyclerView>(R.id.rvContent)
        tvIndex.text = i.toString()
        tvTitle.text = data.hospital_name
        // Status "1" shows the schedule and the "has" badge. Any other value hides both and shows
        // the empty view in their place.
        if (data.status == "1") {
            llPaiBan.visibility = View.VISIBLE
            tvEmpty.visibility = View.GONE
            tvHasStatus.visibility = View.VISIBLE
            tvNoStatus.visibility = View.GONE
            // A new nested adapter is created on every bind, and it forwards slot taps straight to
            // this adapter's `click`.
            val adapter = DoctorPaiBanAdapter { bean -> click(bean) }
            rvContent.adapter = adapter
            // Only the first department is read, so `department_list` must not be empty when the
            // status is "1".
            adapter.submitList(data.department_list[0].paiban_list)
            // Scroll to the first day that has a bookable morning or afternoon slot
            var defaultPosition = 0
            // Example: if days 0 and 1 have no slots and day 2 has a bookable afternoon, the list
            // scrolls to position 2. If no day has a slot, it stays at position 0.
            for (index in 0 until data.department_list[0].paiban_list.size) {
                if (data.department_list[0].paiban_list[index].paiban_day_list[0].visit_noon_paiban.status == "1" ||
                    data.department_list[0].paiban_list[index].paiban_day_list[1].visit_noon_paiban.status == "1") {
                    defaultPosition = index
                    break
                }
            }
            rvContent.scrollToPosition(defaultPosition)
        } else {
            tvHasStatus.visibility = View.GONE
            tvNoStatus.visibility = View.VISIBLE
            llPaiBan.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
        }
        return view
    }

    class ViewHolder private constructor(val binding: AdapterDoctorRegisterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AdapterDoctorRegisterLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }
}
