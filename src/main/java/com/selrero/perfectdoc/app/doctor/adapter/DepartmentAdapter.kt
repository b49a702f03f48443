package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertBean
import com.selrero.perfectdoc.databinding.AdapterAskExpertDepartmentBinding
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * The departments of the ask-the-expert page: icon, name and introduction; a tap hands the
 * department to itemClick.
 */
class DepartmentAdapter(
    val data: List<AskTheExpertBean.Ksdata>,
    private val itemClick: (AskTheExpertBean.Ksdata) -> Unit
) : RecyclerView.Adapter<DepartmentAdapter.ViewHolder>() {
    class ViewHolder(val binding: AdapterAskExpertDepartmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterAskExpertDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val department = data[position]
        ImageLoader.load(
            holder.itemView.context,
            ImageOptionsPresets.defaultOptions().url(department.icon).imageView(holder.binding.ivDepartmentIcon).build()
        )
        holder.binding.tvDepartmentTitle.text = department.name
        holder.binding.tvDepartmentContent.text = department.introduce
        holder.itemView.setOnClickListener { itemClick.invoke(department) }
    }
}
