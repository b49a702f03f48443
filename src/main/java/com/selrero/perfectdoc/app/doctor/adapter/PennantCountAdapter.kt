/*
 * Shows pennant titles with their counts as a row of chips in which one chip is selected at a
 * time. Each bean's checked flag sets the chip's colours and border. A click on an unselected chip
 * calls itemClick, moves the flag from the old index to the new one in the beans themselves, and
 * redraws every row. The adapter keeps the selected index in selectedPosition, which has to agree
 * with the flags for only one chip to stay checked.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.utils.DensityUtils

class PennantCountAdapter(
        val data: List<PennantBean>,
        private val itemClick: (PennantBean) -> Unit
): RecyclerView.Adapter<PennantCountAdapter.ViewHolder>()
{
    /**
     * This starts at 0, so the flags stay single-select only when the bean at index 0 is the one
     * checked on entry. Otherwise the first click clears index 0 and leaves the other checked bean
     * as it was.
     */
    private var selectedPosition = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val pennantCountView : RTextView = itemView.findViewById(R.id.tv_pennant_count)
    }
    override fun getItemCount(): Int {
        return  data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_pennant_count, parent, false)
        return ViewHolder(view)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val itemBean =data[position]
        holder.pennantCountView.text = itemBean.title+" "+itemBean.total
        // Both branches set the background, the border width and the text colour, so a recycled
        // chip never keeps the look of its other state. The checked branch leaves the border
        // colour alone because its width is 0.
        if(itemBean.checked){
            holder.pennantCountView.setTextColor(ContextCompat.getColor(holder.pennantCountView.context, R.color.color_ffffff))
            holder.pennantCountView.helper.setBackgroundColorNormal(ContextCompat.getColor(holder.itemView.context, R.color.color_1e6fff))
            holder.pennantCountView.helper.setBorderWidthNormal(DensityUtils.dp2px(holder.itemView.context, 0f))
        }else{
            holder.pennantCountView.helper.setBackgroundColorNormal(ContextCompat.getColor(holder.itemView.context, R.color.color_ffffff))
            holder.pennantCountView.helper.setBorderColorNormal(ContextCompat.getColor(holder.itemView.context, R.color.color_DCDCDC))
            holder.pennantCountView.helper.setBorderWidthNormal(DensityUtils.dp2px(holder.itemView.context, 1f))
            holder.pennantCountView.setTextColor(ContextCompat.getColor(holder.pennantCountView.context, R.color.color_222222))
        }

        // A new listener replaces the old one on every bind and captures this bind's position and
        // bean. Since each click rebinds every row, these captured values are refreshed.
        holder.pennantCountView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A click on the chip that is already selected does nothing. Example: selected is
                // 0 and the user taps 2. itemClick gets bean 2, then data[0].checked becomes false
                // and data[2].checked becomes true, selectedPosition becomes 2, and every row is
                // redrawn with its new style.
                if(selectedPosition!=position){
                    itemClick(itemBean)
                    // The list cannot be changed, but each bean's checked flag can, so the
                    // selection is stored in the caller's beans as well as here.
                    data[selectedPosition].checked = false
                    data[position].checked = true
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        })
    }

}
