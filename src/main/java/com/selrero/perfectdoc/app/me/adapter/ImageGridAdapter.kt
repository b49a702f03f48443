/*
 * Shows a grid of images from a list of URLs. Each cell is loaded through ImageLoader with the
 * default square options, and taps are reported through viewClick.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * viewClick receives null as its view argument, then the tapped URL and its position.
 */
class ImageGridAdapter(val imageUrls: List<String>,
                       val viewClick: (View?, String, Int) -> Unit)
    : RecyclerView.Adapter<ImageGridAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The load runs on every bind, so a recycled cell is given the URL for its new position.
        ImageLoader.load(holder.imageView.context,
                ImageOptionsPresets.defaultSquareOptions()
                        .url(imageUrls[position]).imageView(holder.imageView).build())
        holder.itemView.setOnClickListener { viewClick(null, imageUrls[position], position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_image_grid, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.mIvImage)
    }
}
