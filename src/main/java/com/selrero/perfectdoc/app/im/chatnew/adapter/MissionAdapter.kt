/*
 * Shows a list of tasks, each with an optional title and a sub-title line. The task type decides
 * whether that line is inert dark text or a blue link that opens the task URL through the web view
 * route. Lists are submitted through ListAdapter and diffed with item equality.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.databinding.ItemMissionLayoutBinding
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class MissionAdapter() :
    ListAdapter<CustomInfo.TaskList, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates this ViewHolder type, so the check always passes here.
        if (holder is ViewHolder) {
            val item = getItem(position)
            val binding = holder.binding

            // A null or blank title collapses the title view. The text is still set, and a null
            // title becomes the string "null" in the hidden view.
            binding.title.visibility =
                if (item.title.isNullOrBlank() == true) View.GONE else View.VISIBLE
            binding.title.text = item.title.toString()
            binding.content.text = item.sub_title
            // Type 1 is plain text in the dark colour with any earlier click handler cleared; every
            // other type is drawn as a blue, tappable link.
            if (item.type == 1) {
                binding.content.setOnClickListener(null)
                // View.setOnClickListener makes the view clickable even when passed null, so
                // clickability is switched off separately.
                binding.content.isClickable = false
                binding.content.setTextColor(
                    ContextCompat.getColor(
                        binding.content.context,
                        R.color.color_444444
                    )
                )
            } else {
                // 点击在网页中打开任务链接
                binding.content.noFastClickListener {
                    // Taps on a task with a null or blank URL do nothing. Otherwise the URL is
                    // passed under the key "url" to the "/web/webview" route.
                    if (!item.url.isNullOrBlank()) {
                        Router
                            .buildPostcard("/web/webview")
                            .withString("url", item.url)
                            .navigation()
                    }
                }
                binding.content.setTextColor(
                    ContextCompat.getColor(
                        binding.content.context,
                        R.color.color_1e6fff
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(parent)
    }


    class ViewHolder private constructor(val binding: ItemMissionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMissionLayoutBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {

        /**
         * Equality for both checks means any field change gives a remove and insert instead of an
         * in-place change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CustomInfo.TaskList>() {
            override fun areItemsTheSame(
                oldItem: CustomInfo.TaskList,
                newItem: CustomInfo.TaskList
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CustomInfo.TaskList,
                newItem: CustomInfo.TaskList
            ): Boolean {
                return oldItem == newItem
            }
        }

    }
}
