/*
 * Shows the CityBean list as a single-selection column. The row at selectedPosition gets a visible
 * indicator and the highlight colors, and every other row gets the grey style. A tap stores the
 * new position, reports the bean through itemClick, and then redraws all rows so the old highlight
 * is cleared.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.CityBean

class AreaParentAdapter(
    val data: List<CityBean>,
    private val itemClick: (CityBean) -> Unit
) : RecyclerView.Adapter<AreaParentAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row appears selected before any tap. It is public, but changing it
     * from outside does not redraw rows unless a notify method is also called.
     */
    var selectedPosition:Int = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indicatorView: View = itemView.findViewById(R.id.selected_indicator)
        val parentText: TextView = itemView.findViewById(R.id.tv_parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_area_parent, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.parentText.text = item.name

        val context = holder.parentText.context
        // Both branches set every styled property, so a recycled holder never keeps the other
        // state's look.
        if (selectedPosition == position) {
            holder.indicatorView.visibility = View.VISIBLE
            holder.parentText.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the text does not shift
            // between states.
            holder.indicatorView.visibility = View.INVISIBLE
            holder.parentText.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is saved before the callback runs, so itemClick can already read
                // the new selectedPosition. notifyDataSetChanged then rebinds every row, which is
                // what un-highlights the previous one.
                selectedPosition = position
                itemClick.invoke(item)
                notifyDataSetChanged()
            }
        })
    }
}
