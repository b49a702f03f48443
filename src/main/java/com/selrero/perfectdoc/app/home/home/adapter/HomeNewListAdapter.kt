/*
 * Shows a news block as one row of a vlayout DelegateAdapter list, holding a nested vertical
 * RecyclerView driven by HomeNewListItemAdapter. setData stores the news items with a spell string
 * and rebinds. Binding hands the non-null items to the inner adapter and hides the block when the
 * list is empty. Taps anywhere on the block, including on the inner list through
 * HomeNewListTouchListener, reach the layout's click listener, which reports the stored spell to
 * the listener set through setOnItemClickListener.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.HomeNewsBean
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.widget.Divider

class HomeNewListAdapter(var context: Context) :
    DelegateAdapter.Adapter<HomeNewListAdapter.ViewHolder>() {

    private var listener: OnNewsItemClickListener? = null

    private var dataLoaded: Boolean = false

    private var items: List<HomeNewsBean?> = emptyList()

    private val margin: Int = DisplayUtils.dip2px(context, 12f)

    private var spell: String = ""

    private val itemListener =
        object : HomeNewListItemAdapter.ItemClickListener {
            override fun onItemClick() {
                listener?.onItemClick(spell)
            }
        }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        layoutHelper.setMarginLeft(margin)
        layoutHelper.setMarginRight(margin)
        return layoutHelper
    }

    override fun getItemViewType(position: Int): Int {
        return 10
    }

    override fun getItemCount(): Int {
        // Always one row, even with no news. Emptiness is handled by hiding the layout in
        // onBindViewHolder rather than by removing the row.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_new_list_item, parent, false)
        val holder = ViewHolder(view)

        // The layout manager, inner adapter, divider and touch listener are set once per holder
        // here. Adding the divider during binding would stack another decoration on every rebind.
        holder.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        holder.list.adapter = HomeNewListItemAdapter(context)
        // An #AARRGGBB color with alpha 00 draws nothing, so the divider only adds 12dp of space
        // between news items.
        holder.list.addItemDecoration(
            Divider.builder()
                .color(Color.parseColor("#00eeeeee"))
                .height(DisplayUtils.dip2px(context, 12f))
                .build()
        )
        holder.list.setOnTouchListener(HomeNewListTouchListener(holder))

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!items.isEmpty()) {
            holder.layout.visibility = View.VISIBLE
            (holder.list.adapter as HomeNewListItemAdapter).setItems(items.filterNotNull())
            holder.layout.setOnClickListener(clickListener)
        } else {
            holder.layout.visibility = View.GONE
        }
    }

    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            listener?.onItemClick(spell)
        }
    }

    /**
     * spell is kept for the click callbacks. The items list is kept as given and is only read at
     * the next bind.
     */
    fun setData(datas: List<HomeNewsBean?>, spell: String) {
        this.items = datas
        this.spell = spell
        dataLoaded = true
        notifyDataSetChanged()
    }

    private fun resetHolder(holder: ViewHolder) {

    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var layout: LinearLayout

        var list: RecyclerView

        init {
            this.layout = itemView.findViewById(R.id.home_news_layout)
            this.list = itemView.findViewById(R.id.home_news_list)

        }

    }

    interface OnNewsItemClickListener {
        fun onItemClick(item: String)
    }

    fun setOnItemClickListener(listener: OnNewsItemClickListener) {
        this.listener = listener
    }
}
