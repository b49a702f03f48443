package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.databinding.AdapterDepartmentParentBinding

/**
 * The departments of the department picker; the tapped one is highlighted and handed to itemClick.
 */
class DepartmentParentAdapter(
    val data: List<KeshiBean>,
    private val itemClick: (KeshiBean) -> Unit
) : RecyclerView.Adapter<DepartmentParentAdapter.ViewHolder>() {

    var selectedPosition: Int = 0

    class ViewHolder(val binding: AdapterDepartmentParentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterDepartmentParentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context
        holder.binding.tvDepartmentParent.text = item.name
        val selected = selectedPosition == position
        holder.binding.selectedIndicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.binding.tvDepartmentParent.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.color_1e6fff else R.color.color_222222)
        )
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(context, if (selected) R.color.color_ffffff else R.color.color_f5f5f5)
        )
        holder.itemView.setOnClickListener {
            selectedPosition = position
            itemClick.invoke(item)
            notifyDataSetChanged()
        }
    }
}
