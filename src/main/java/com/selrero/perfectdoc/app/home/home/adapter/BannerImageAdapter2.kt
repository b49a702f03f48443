/*
 * Works the same way as the other banner adapter, but for custom home beans. Each page loads the
 * bean's image_url using the home banner image preset, with radius 8 and animation turned off.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class BannerImageAdapter2(imageUrls: List<HomeCustomBean>?, var onClickListener: View.OnClickListener) : BannerAdapter<HomeCustomBean, BannerImageAdapter2.ImageHolder>(imageUrls) {

    override fun onBindView(holder: ImageHolder, data: HomeCustomBean, position: Int, size: Int) {
        data.apply {
            holder.apply {
                imageView.context?.let { context ->
                    ImageLoader.load(
                        context,
                        ImageOptionsPresets.homeBannerOptions()
                            .url(data.image_url)
                            .radius(8)
                            .animate(false)
                            .into(imageView)
                            .build()
                    )
                }

                // Writing the index into the bean and tagging the view with the bean lets the one
                // shared listener recover both the clicked bean and its page position.
                data.position = position
                itemView.tag = data

                // Every page gets the same listener instance, so it can only tell pages apart
                // through the tag.
                holder.itemView.setOnClickListener(onClickListener)
            }
        }

    }

    /**
     * The view is inflated without attaching it to the parent, because RecyclerView adds holder
     * views itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_banner2_item,parent,false))
    }


    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.adapter_home_banner2_item_iv)
    }
}
