/*
 * Shows case images as square tiles sized so three fit across the screen after a fixed margin,
 * loading each URL with Glide. While an image loads, a progress listener registered under its URL
 * feeds the tile's progress bar. ImageLoadListener unregisters that listener once Glide reports
 * success or failure. Taps pass the URL and the current adapter position to the listener set
 * through setOnItemClickListener.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.http.okttpglide.ImageProgressListener
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.widget.ProgressImageView

/**
 * 案例图片列表Adapter
 */
class RobOrderCaseImgAdapter(private val context: Context) :
    RecyclerView.Adapter<RobOrderCaseImgAdapter.ViewHolder>() {

    private var layoutInflater: LayoutInflater

    private var caseImageUrls: List<String>? = null
    /**
     * Replaces the list reference and rebinds everything; passing null empties the grid.
     */
    fun setDatas(caseImageUrls: List<String>?) {
        this.caseImageUrls = caseImageUrls
        notifyDataSetChanged()
    }

    private var clickListener: OnItemClickListener? = null

    /**
     * Tile side in pixels. It stays 0 until the first bind computes it, and that value is then
     * reused for every row.
     */
    private var itemSize: Int = 0

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(url: String, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View =
            layoutInflater.inflate(R.layout.adapter_rob_order_caseimg_layout, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        if (itemSize == 0) {
            // Screen width minus 148dp, split in three. If 148dp converts to 444px on a
            // 1080px-wide screen, each tile is (1080 - 444) / 3 = 212px.
            itemSize =
                (DensityUtils.getScreenWidth(viewHolder.itemView.context) - DensityUtils.dp2px(
                    viewHolder.itemView.context,
                    148f
                )) / 3
        }

        val layoutParams = viewHolder.progressImage.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        viewHolder.progressImage.layoutParams = layoutParams

        // getItemCount returns 0 while the list is null, so binds only happen after a list has
        // been set.
        val url: String = caseImageUrls!![i]
        // Registered under the URL and removed by ImageLoadListener when the load ends either way.
        ImageProgressListener.addListener(url) { progress ->
            viewHolder.progressImage.setProgress(progress)
        }

        Glide.with(context).load(url).placeholder(R.drawable.ic_default_img_bg)
            .error(R.drawable.ic_default_img_bg).listener(ImageLoadListener(url)).into(viewHolder.progressImage)

        viewHolder.progressImage.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects the row's position after later
            // changes.
            clickListener?.onItemClick(url, viewHolder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressImage: ProgressImageView

        init {
            progressImage = itemView.findViewById(R.id.img_case_img)
        }
    }

    override fun getItemCount(): Int {
        return caseImageUrls?.size ?: 0
    }

    class ImageLoadListener(private val url: String) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            ImageProgressListener.removeListener(url)
            // Returning false lets Glide go on to set the loaded drawable into the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            ImageProgressListener.removeListener(url)
            // Returning false lets Glide show the error drawable as usual.
            return false
        }
    }
}
