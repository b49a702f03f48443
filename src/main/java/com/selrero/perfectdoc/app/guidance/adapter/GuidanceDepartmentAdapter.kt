/*
 * Lists departments as rows whose name and background reflect one selected position, starting with
 * the first row. A tap on a row stores its position in selectedPosition, hands position, id and
 * name to itemClick, and then rebinds all rows so the old highlight clears and the new one
 * appears.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean

class GuidanceDepartmentAdapter(
    var items: List<GuidanceDepartmentBean>,
    val itemClick: ((position: Int, id: String, name: String) -> Unit)
) :
    RecyclerView.Adapter<GuidanceDepartmentAdapter.ChooseDepartmentViewHolder>() {

    /**
     * Starts at 0 and is not reset when items is replaced, so the same index stays highlighted in
     * a new list.
     */
    private var selectedPosition = 0 //是否选中

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChooseDepartmentViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = items[position]
        holder.nameView.text = bean.name
        val context = holder.nameView.context
        holder.nameView.isSelected = position == selectedPosition
        holder.itemView.run {
            // White for the selected row and grey for the rest; for example, with row 0 selected,
            // tapping row 3 turns row 0 grey and row 3 white after the full refresh.
            setBackgroundColor(
                if (position == selectedPosition) ContextCompat.getColor(context, R.color.color_ffffff)
                else ContextCompat.getColor(context, R.color.color_f5f5f5)
            )
            setOnClickListener {
                selectedPosition = position
                itemClick.invoke(position, bean.id, bean.name)
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseDepartmentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_guidance_department, parent, false)
        return ChooseDepartmentViewHolder(view)
    }

    class ChooseDepartmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_item_department)

    }

}
