/*
 * Shows a single row naming the matched department. Its content comes only from the bean passed to
 * setPersonByDepartment, and tapping the choose text hands that bean to the click callback.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean

/**
@description:匹配科室结果列表适配器
 **/
class GuidanceMatchDepartmentAdapter(private val itemClick: (GuidanceMatchPersonByDepartmentBean) -> Unit) :
        RecyclerView.Adapter<GuidanceMatchDepartmentAdapter.GuidanceMatchPersonByDepartmentViewHolder>() {

    /**
     * Stays null until setPersonByDepartment is called; while it is null, the row is bound without
     * text or a listener.
     */
    private var selectedPerson: GuidanceMatchPersonByDepartmentBean? = null

    fun setPersonByDepartment(personByDepartmentBean: GuidanceMatchPersonByDepartmentBean) {
        this.selectedPerson = personByDepartmentBean
        // Rebinds the single row so the new department name and click target take effect.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidanceMatchPersonByDepartmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guidance_match_department, parent, false)
        return GuidanceMatchPersonByDepartmentViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GuidanceMatchPersonByDepartmentViewHolder, position: Int) {
        // When no person is set, the bind leaves the holder unchanged.
        if (selectedPerson != null) {
            holder.nameText.text = "【${selectedPerson?.skid_text}】"
            holder.chooseText.setOnClickListener { itemClick(selectedPerson!!) }
        }

    }

    /**
     * The count is fixed at one, whether or not a person has been set.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class GuidanceMatchPersonByDepartmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tv_guidance_department_name)
        val chooseText: TextView = itemView.findViewById(R.id.tv_guidance_department_choose)
    }
}
