/*
 * Shows a feed as one vlayout row that holds a nested two-column staggered grid, and the inner
 * HomeFlowAdapter2ItemAdapter draws the individual items. setItems keeps incoming beans in
 * flowItems and forwards them to the current inner adapter. onCreateViewHolder builds a fresh
 * inner adapter and seeds it with a copy of flowItems. The click listener has to be set before the
 * holder is created, because it is only handed to the inner adapter at that point.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.GridSpacingItemDecoration
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.utils.DensityUtils

class HomeFlowAdapter2(mContext: Context) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    var context: Context
    private var itemAdapter: HomeFlowAdapter2ItemAdapter? = null
    private var itemClickListener: ItemClickListener? = null
    // The items given so far, for an inner list created after they came
    private val flowItems: MutableList<HomeFlowBean> = ArrayList()

    init {
        context = mContext
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_home_flow2, null, false)
        val holder = ViewHolder(view)
        // The span count of 2 matches the column count given to GridSpacingItemDecoration below,
        // and the 9dp gap is converted to pixels.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        holder.recyclerView.layoutManager = staggeredGridLayoutManager //RecyclerView设置数据显示
        // With no item animator, updates from setItems appear without change animations.
        holder.recyclerView.itemAnimator = null
        holder.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dp2px(context, 9.0f),
                0
            )
        )
        // Each created holder replaces itemAdapter, so setItems always feeds the most recently
        // created inner list, which starts with the items kept so far.
        itemAdapter = HomeFlowAdapter2ItemAdapter(context)
        // A listener set after this holder exists never reaches its inner adapter.
        if (itemClickListener != null) {
            itemAdapter?.let { itemClickListener?.let { it1 -> it.setOnItemClickListener(it1) } }
        }
        holder.recyclerView.adapter = itemAdapter
        itemAdapter?.setItems(ArrayList(flowItems), false)
        return holder
    }

    /**
     * Nothing is bound here, since the content comes from the inner adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, even when no items have arrived.
        return 1
    }

    // view type of the nested flow list row
    override fun getItemViewType(position: Int): Int {
        return 27
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.flow_list)

    }

    /**
     * The items are kept too, so an inner list created later (in onCreateViewHolder) shows them.
     */
    fun setItems(items: List<HomeFlowBean>?, isMore: Boolean) {
        // Passing isMore as false replaces the kept items, and true appends to them. For example,
        // with three kept, two more with isMore true gives five, while isMore false gives two.
        if (!isMore) flowItems.clear()
        items?.let { flowItems.addAll(it) }
        itemAdapter?.setItems(items, isMore)
    }

    interface ItemClickListener {
        fun onItemClick(item: HomeFlowBean)
    }

    fun setItemClickListener(myItemClickListener: ItemClickListener) {
        itemClickListener = myItemClickListener
    }
}
