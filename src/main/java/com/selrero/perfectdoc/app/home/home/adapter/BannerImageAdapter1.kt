/*
 * Shows a list of home banner beans as a banner carousel, with one rounded image per page.
 * onCreateHolder inflates the shared banner item layout. onBindView loads the bean's image link
 * into that layout, writes the page index back into the bean, and stores the bean as the view's
 * tag, so that the single click listener can tell which page was tapped.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeBannerBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class BannerImageAdapter1(imageUrls: List<HomeBannerBean>?, var onClickListener: View.OnClickListener) : BannerAdapter<HomeBannerBean, BannerImageAdapter1.ImageHolder>(imageUrls) {

    override fun onBindView(holder: ImageHolder, data: HomeBannerBean, position: Int, size: Int) {
        data.apply {
            holder.apply {
                imageView.context?.let { context ->
                    ImageLoader.load(
                        context,
                        ImageOptionsPresets.eduCenterBottomOptions()
                            .url(data.imagelink)
                            .radius(8)
                            .animate(false)
                            .into(imageView)
                            .build()
                    )
                }

                // The bean itself, now carrying its index, becomes the tag, so the listener reads
                // it back from the clicked view instead of asking the adapter.
                data.position = position
                itemView.tag = data

                holder.itemView.setOnClickListener(onClickListener)
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_banner2_item,parent,false))
    }


    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.adapter_home_banner2_item_iv)
    }
}
