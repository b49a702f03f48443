/*
 * An adapter with exactly one row that shows a tip line containing the remaining message count.
 * setRemainingCount stores the number and triggers a rebind. onBindViewHolder then builds HTML in
 * which the count sits inside a coloured font span and renders it with Html.fromHtml.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R

class NewChatFooterTipsAdapter() :
    RecyclerView.Adapter<NewChatFooterTipsAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the tip shows 0 until setRemainingCount is called.
     */
    private var remainingCount: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // On API N and above the overload with a mode flag is used; older versions take the
        // single-argument form, and both get the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tipsTv.text =
                Html.fromHtml(
                    "还可发送<font color=\"#1E6FFF\">" + remainingCount + "条</font>消息，" +
                            "建议您把病情状况和希望得到的帮助尽量一次性描述、表达清楚，避免多次、重复性发送，以减少消息条数消耗！",
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            holder.tipsTv.text =
                Html.fromHtml(
                    "还可发送<font color=\"#1E6FFF\">" + remainingCount + "条</font>消息，" +
                            "建议您把病情状况和希望得到的帮助尽量一次性描述、表达清楚，避免多次、重复性发送，以减少消息条数消耗！"
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_footer_tips, parent, false)
        return ViewHolder(view)
    }

    /**
     * Example: count 5 puts "5条" inside the coloured span after rebinding.
     */
    fun setRemainingCount(count: Int) {
        this.remainingCount = count
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tipsTv: TextView = root.findViewById(R.id.tv_chat_tips)
    }
}
