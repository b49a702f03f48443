/*
 * Shows a list of image URLs as tappable cells in a RecyclerView; here it serves as the nested
 * grid of a case card. setDatas keeps the given list and refreshes the view. onBindViewHolder
 * loads each URL with default options and attaches a click handler that passes the whole list and
 * the tapped position to the listener given through setListener.
 */
package com.selrero.perfectdoc.app.im.waitask

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class WaitAskCaseImgAdapter(private val context: Context) : RecyclerView.Adapter<WaitAskCaseImgAdapter.ViewHolder>() {

    /**
     * Holds the same list object that was passed to setDatas, not a copy; it is null until then,
     * which gives a count of 0.
     */
    private var images: MutableList<String>? = null
    private var listener: OnImageClickListener? = null

    override fun getItemCount(): Int {
         return images?.size ?: 0
    }

    fun setDatas(datas: MutableList<String>) {
        images = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =LayoutInflater.from(context).inflate(R.layout.adapter_rob_order_caseimg_layout, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Falls back to an empty path when no list is set.
        val imagePath = images?.get(position) ?: ""
        ImageLoader.load(context, ImageOptionsPresets.defaultOptions()
            .url(imagePath)
            .target(viewHolder.imageView)
            .build())

        // The list and listener are read at click time, so a setListener call after binding still
        // takes effect, and taps with no listener do nothing.
        viewHolder.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val list = images
                if (list != null && listener != null) {
                    // adapterPosition is read when tapped, so it reflects the holder's current
                    // place rather than the position at bind time.
                    listener!!.onImageClick(list, viewHolder.adapterPosition)
                }
            }
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img_case_img)
    }

    fun setListener(listener: OnImageClickListener?) {
        this.listener = listener
    }

    interface OnImageClickListener {
        fun onImageClick(images: MutableList<String>, position: Int)
    }

}
