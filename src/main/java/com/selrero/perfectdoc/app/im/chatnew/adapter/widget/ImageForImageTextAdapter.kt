/*
 * Shows a list of image URLs, one image per row, and reports taps on an image to whoever sets
 * itemClickListener. ListAdapter diffs each submitted list with DIFF_CALLBACK. onBindViewHolder
 * then loads each URL into the row's image view through ImageLoader and attaches a fresh click
 * handler.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.databinding.NewChatAdapterImageForImageTextMessageBinding
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class ImageForImageTextAdapter: ListAdapter<String, ImageForImageTextAdapter.ViewHolder>(DIFF_CALLBACK) {

    var itemClickListener: ((View, String, Int) -> Unit)? = null
    companion object {
        /**
         * Items are plain URL strings, so identity and content are both checked by string
         * equality, and two equal URLs in a list count as the same item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        ImageLoader.load(holder.binding.root.context, ImageRequestBuilder.newBuilder().url(model).imageView(holder.binding.ivImage).build())
        // The listener is read at tap time, so setting itemClickListener after binding still
        // works, and null ignores taps. The position passed is the holder's current one at tap time.
        holder.binding.ivImage.setOnClickListener {
            // A holder that is being removed or is not yet laid out reports NO_POSITION, and taps
            // on it are dropped. The URL passed is the one captured when the row was bound.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(it, model, currentPosition)
            }
        }
    }

    /**
     * The private constructor leaves create as the only way to build a holder. create inflates the
     * row without attaching it to parent, because RecyclerView attaches rows itself.
     */
    class ViewHolder private constructor(val binding: NewChatAdapterImageForImageTextMessageBinding): RecyclerView.ViewHolder(binding.root) {
        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = NewChatAdapterImageForImageTextMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
