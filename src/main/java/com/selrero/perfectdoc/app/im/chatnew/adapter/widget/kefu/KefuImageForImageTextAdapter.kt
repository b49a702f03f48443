/*
 * Shows a list of image URLs as RecyclerView rows. Each row loads its URL into an image view
 * through the image loader and forwards taps to an optional callback. Lists are submitted through
 * ListAdapter, whose diff callback compares URLs by plain string equality.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget.kefu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.databinding.NewChatAdapterImageForImageTextMessageBinding
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class KefuImageForImageTextAdapter :
    ListAdapter<String, KefuImageForImageTextAdapter.ViewHolder>(diffCallback) {

    /**
     * Receives the tapped URL and its position; while it is null, taps do nothing.
     */
    var onItemClickListener: ((String, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click callback receives the holder's current adapter position, together with the URL.
        val item = getItem(position)
        val requestBuilder = ImageRequestBuilder.builder()
            .url(item)
            .imageView(holder.binding.ivImage)
            .build()
        ImageLoader.load(holder.binding.root.context, requestBuilder)
        holder.binding.ivImage.setOnClickListener {
            // NO_POSITION means the holder is no longer tied to an adapter slot, for example
            // during removal, so the tap is dropped rather than reported with a bad index.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(item, currentPosition)
            }
        }
    }

    /**
     * The private constructor forces creation through create, which inflates the binding without
     * attaching it to the parent.
     */
    class ViewHolder private constructor(val binding: NewChatAdapterImageForImageTextMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) =
                ViewHolder(
                    NewChatAdapterImageForImageTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }


    companion object {
        /**
         * Uses the URL string as both identity and content, so a changed URL is diffed as one
         * removal plus one insertion rather than an in-place update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String, newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String, newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
