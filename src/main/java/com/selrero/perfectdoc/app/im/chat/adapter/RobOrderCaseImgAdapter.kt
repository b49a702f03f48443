/*
 * Shows a list of image URLs as a RecyclerView of ImageViews, loading each one through ImageLoader
 * and passing taps to an optional listener. Callers set the list with setDatas, which refreshes
 * the whole view. The listener may be set at any time, because the click handler reads it only
 * when a tap happens.
 */
package com.selrero.perfectdoc.app.im.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions

class RobOrderCaseImgAdapter(private val context: Context) :
    RecyclerView.Adapter<RobOrderCaseImgAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Null means there are no images, so getItemCount reports zero and onBindViewHolder, which
     * dereferences this list, is never called for it.
     */
    private var datas: List<String>? = null
    private var listener: ImageClickListener? = null

    fun setDatas(datas: List<String>?) {
        this.datas = datas
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ImageClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.adapter_rob_order_caseimg_layout, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imgPath = datas!![position]
        ImageLoader.load(context, ImageOptions.builder().url(imgPath).imageView(holder.image).build())
        holder.image.setOnClickListener {
            // adapterPosition is read when the tap happens, not captured at bind time, so it gives
            // the holder's current place in the list.
            listener?.onItemClick(imgPath, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView

        init {
            image = itemView.findViewById<View>(R.id.img_case_img) as ImageView
        }
    }

    interface ImageClickListener {
        fun onItemClick(url: String, position: Int)
    }
}
