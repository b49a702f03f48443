/*
 * Renders exactly one placeholder row holding two spacer views, each shown or collapsed by its own
 * flag. A setter stores the flag and forces a full rebind, and binding reads both flags.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R

class ChatPlaceholderAdapter : RecyclerView.Adapter<ChatPlaceholderAdapter.ViewHolder>() {
    //是否显示第一行占位View
    private var firstVisible = false

    //是否显示第二行占位View
    private var secondVisible = false
    /**
     * Both flags are applied on every bind, so the row always reflects the latest setter calls.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (firstVisible) {
            holder.firstView.visibility = View.VISIBLE
        } else {
            holder.firstView.visibility = View.GONE
        }

        if (secondVisible) {
            holder.secondView.visibility = View.VISIBLE
        } else {
            holder.secondView.visibility = View.GONE
        }
    }

    /**
     * Redraws the whole adapter even when the value has not changed.
     */
    fun setFirstVisible(isVisible: Boolean) {
        this.firstVisible = isVisible
        notifyDataSetChanged()
    }

    fun setSecondVisible(isVisible: Boolean) {
        this.secondVisible = isVisible
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_chat_placeholder_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fixed at one, so the row exists even when both inner views are hidden.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstView: View = view.findViewById(R.id.view)
        val secondView: View = view.findViewById(R.id.view2)
    }
}
