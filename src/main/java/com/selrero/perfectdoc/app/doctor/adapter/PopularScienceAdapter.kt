/*
 * Shows popular-science items in three layouts, chosen by each bean's origin_type: 2 is voice, 3
 * is video, and any other value uses the normal layout. getItemViewType hands origin_type straight
 * to RecyclerView. onCreateViewHolder builds a holder for it, and onBindViewHolder branches on the
 * same value again and casts the holder to match, so both switches have to list the same cases.
 * Every layout hides its divider on the last row, and a row click reports the bean and its
 * position through itemClick.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class PopularScienceAdapter(
        val data: List<PopularScienceListBean.PopularScienceBean>,
        private val itemClick: (View?, PopularScienceListBean.PopularScienceBean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
    }

    class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val dividerView: View = itemView.findViewById(R.id.viewDivider)
    }

    class ViewHolderVoice(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val voiceTimeView: TextView = itemView.findViewById(R.id.tvVoiceTime)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val dividerView: View = itemView.findViewById(R.id.viewDivider)
    }

    class ViewHolderVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val thumbnailView: ImageView = itemView.findViewById(R.id.ivVideoThumbnail)
        val dividerView: View = itemView.findViewById(R.id.viewDivider)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The raw origin_type is used as the view type. Values such as 1 and 5 both get the normal
     * layout, but they stay separate view types, so RecyclerView recycles their holders in
     * separate pools.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].origin_type
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_popular_science_voice, parent, false)
                ViewHolderVoice(view)
            }
            3 -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_popular_science_video, parent, false)
                ViewHolderVideo(view)
            }
            else -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_popular_science_normal, parent, false)
                ViewHolderNormal(view)
            }
        }
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val itemBean = data[position]
        val context = holder.itemView.context
        // The cases here mirror onCreateViewHolder. A row with origin_type 2 was given a
        // ViewHolderVoice and 3 a ViewHolderVideo, which is why the casts below hold.
        when (itemBean.origin_type) {
            2 -> {
                val viewHolderVoice = holder as ViewHolderVoice

                viewHolderVoice.titleView.text = itemBean.title
                viewHolderVoice.contentView.text = itemBean.intro
                // The length is shown exactly as the bean stores it, as text, with no formatting.
                viewHolderVoice.voiceTimeView.text = itemBean.length
                // Only the last row hides its divider. With 4 items, positions 0 to 2 show it and
                // position 3 hides it.
                viewHolderVoice.dividerView.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            }
            3 -> {
                val viewHolderVideo = holder as ViewHolderVideo

                viewHolderVideo.titleView.text = itemBean.title
                // The thumbnail is loaded with a preset option set that is given the video's image
                // path and the target view before it is built.
                ImageLoader.load(
                    context,
                    ImageOptionsPresets.doufuOptions().url(itemBean.img_path)
                        .imageView(viewHolderVideo.thumbnailView).build()
                )
                viewHolderVideo.dividerView.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            }
            else -> {
                val viewHolderNormal = holder as ViewHolderNormal

                viewHolderNormal.titleView.text = itemBean.title
                viewHolderNormal.contentView.text = itemBean.intro
                viewHolderNormal.dividerView.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            }
        }
        // The listener is set again on each bind. It always passes null for the view argument,
        // along with the bean and position captured at bind time.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               itemClick(null, itemBean,position)
            }

        })
    }
}
