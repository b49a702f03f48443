/*
 * Shows doctor entries as a two-column grid section for a vlayout DelegateAdapter. setDatas swaps
 * in a new list and refreshes every row. Binding loads a circular avatar through ImageLoader,
 * shortens the subject and title, and stores the entry's id in the item view's tag. One shared
 * click listener reads that tag back and passes the id string to the OnItemClickListener
 * registered through setOnItemClickListener.
 */
package com.selrero.perfectdoc.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeDoctorCateData
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class HomeExpertAdapter(@NonNull context: Context) :
    DelegateAdapter.Adapter<HomeExpertAdapter.ViewHolder>() {
    var context: Context = context
    /**
     * 12dp is converted to pixels once at construction and reused for the grid's bottom, left and
     * right margins.
     */
    private val spacing: Int = DisplayUtils.dpToPx(this.context, 12f)
    @NonNull
    private var datas: List<HomeDoctorCateData> = emptyList()
    /**
     * Stays null until setOnItemClickListener is called, and clicks before then are dropped.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_expert_lay, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, which equals datas.size, so an empty list never
        // reaches this point with an index.
        if (datas.isNotEmpty()) {
            val data: HomeDoctorCateData? = datas[position]
            if (data != null) {
                // The tag is always a String, the id or "" when it is null, so clickListener can
                // read it back with no lookup into datas.
                holder.itemView.tag = if (data.getId() != null) data.getId() else ""
                holder.itemView.setOnClickListener(clickListener)
                ImageLoader.load(
                    context,
                    ImageRequestBuilder.newBuilder()
                        .circle(true)
                        .url(data.getDoctor_avatar())
                        .imageView(holder.headImage)
                        .build()
                )
                holder.nameView.text = data.getDoctor_name()
                var subject: String? = data.getDoctor_subject()
                if (subject == null) subject = ""
                var title: String? = data.getDoctor_title()
                if (title == null) title = ""
                // Each part longer than five characters keeps its first five and gains "...". A
                // seven-character subject becomes five characters plus "...", while a
                // five-character title is left as it is. Both are then joined as "subject |
                // title".
                if (subject.length > 5) {
                    subject = subject.substring(0, 5) + "..."
                }
                if (title.length > 5) {
                    title = title.substring(0, 5) + "..."
                }
                holder.titleView.text = "$subject | $title"
                holder.hospitalView.text = data.getDoctor_hospital()
            }
        }
    }

    override fun getItemCount(): Int = datas.size

    /**
     * Every position returns the same constant, so all items share a single ViewHolder kind.
     */
    override fun getItemViewType(position: Int): Int = 5

    /**
     * The given list is stored as it is, and notifyDataSetChanged rebinds every item from it.
     */
    fun setDatas(datas: List<HomeDoctorCateData>) {
        this.datas = datas
        notifyDataSetChanged()
    }

    @NonNull
    override fun onCreateLayoutHelper(): GridLayoutHelper {
        //两列网格
        val gridLayoutHelper = GridLayoutHelper(2)
        // Auto-expand is off, so an odd last item keeps one column's width.
        gridLayoutHelper.setAutoExpand(false)
        gridLayoutHelper.setHGap(DisplayUtils.dpToPx(context, 8f))
        gridLayoutHelper.setVGap(DisplayUtils.dpToPx(context, 8f))
        gridLayoutHelper.setMarginBottom(spacing)
        gridLayoutHelper.setMarginLeft(spacing)
        gridLayoutHelper.setMarginRight(spacing)
        return gridLayoutHelper
    }

    /**
     * One listener object serves every item. It recovers the id from the tag set in
     * onBindViewHolder, uses "" for any tag that is not a String, and calls back only when a
     * listener is set.
     */
    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val id: String = if (v.tag is String) {
                v.tag as String
            } else {
                ""
            }
            if (itemClickListener != null)
                itemClickListener!!.onItemClick(id)
        }
    }

    fun setOnItemClickListener(onItemClickLinstener: OnItemClickListener) {
        this.itemClickListener = onItemClickLinstener
    }

    //子条目点击事件的回调
    interface OnItemClickListener {
        fun onItemClick(data: String)
    }

    /**
     * Child views are looked up once per inflated item so that rebinding does no findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: ImageView = itemView.findViewById(R.id.home_expert_headimg)
        var nameView: TextView = itemView.findViewById(R.id.home_expert_name)
        var titleView: TextView = itemView.findViewById(R.id.home_expert_title)
        var hospitalView: TextView = itemView.findViewById(R.id.home_expert_hospital)
        var layout: RelativeLayout = itemView.findViewById(R.id.expert_layout)
    }
}
