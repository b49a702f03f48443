/*
 * Shows a list of thanks letters in a RecyclerView, one row per bean. Each row shows the letter
 * content, a relative time worked out from created_at, and a title made from the writer's address
 * and nickname plus a fixed suffix. The adapter keeps the list it is given and only reads from it.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.LetterOfThanksBean
import com.selrero.perfectdoc.utils.DateFormatUtils

class LetterOfThanksAdapter(val data : List<LetterOfThanksBean>) : RecyclerView.Adapter<LetterOfThanksAdapter.ViewHolder>()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * The three views are looked up once, when the holder is created, so binding a row does
         * not search the view tree again.
         */
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val titleView :TextView = itemView.findViewById(R.id.tv_title)
        val contentView :TextView = itemView.findViewById(R.id.tv_content)

    }
    override fun getItemCount(): Int {
        return  data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_letter_of_thanks, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]

        holder.contentView.text = itemBean.content
        // created_at is a string. Only values that parse as an Int (at most 2147483647) get a time
        // set; any other value leaves the time empty.
        holder.timeView.text = ""
        itemBean.created_at.toIntOrNull()?.let {
            holder.timeView.text = DateFormatUtils.formatTimeAgo(it.toLong())
        }
        // The parts are joined with no separator: address "A" and nickname "B" give "AB" followed
        // by the fixed suffix.
        holder.titleView.text = itemBean.address+itemBean.nickname+"写了感谢信"
    }
}
