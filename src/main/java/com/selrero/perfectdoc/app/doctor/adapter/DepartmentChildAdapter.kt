package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.databinding.AdapterDepartmentChildBinding

/**
 * The sub-departments of the picked department; a tap hands the sub-department to itemClick.
 */
class DepartmentChildAdapter(
    val data: List<KeshiBean.KeshiChildBean>,
    private val itemClick: (KeshiBean.KeshiChildBean) -> Unit
) : RecyclerView.Adapter<DepartmentChildAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterDepartmentChildBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterDepartmentChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvDepartmentChild.text = item.name
        holder.itemView.setOnClickListener { itemClick.invoke(item) }
    }
}
