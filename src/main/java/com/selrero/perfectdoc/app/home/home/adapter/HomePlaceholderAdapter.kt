/*
 * Adds one blank item of a caller-chosen pixel height to a vlayout list, acting as a spacer. Each
 * bind applies the height given to the constructor to the placeholder view's layout params.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R

class HomePlaceholderAdapter(context: Context, height: Int) :
    DelegateAdapter.Adapter<HomePlaceholderAdapter.ViewHolder>() {

    var context: Context
    /**
     * Height in pixels; a change takes effect only at the next bind.
     */
    var height: Int

    init {
        this.context = context
        this.height = height
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_placholder_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The cast expects the placeholder's parent to be a LinearLayout; if the cast or the
            // params fail, the exception is logged and the view keeps the height from its layout
            // file.
            val params = holder.placeholderView.getLayoutParams() as LinearLayout.LayoutParams
            params.height = height
            holder.placeholderView.setLayoutParams(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 26
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val placeholderView: View

        init {
            placeholderView = itemView.findViewById(R.id.placholder_view)
        }
    }
}
