/*
 * Shows one vlayout cell that holds a horizontal list of ad items, with left and right buttons and
 * a way to jump to a named group. updateData flattens the grouped HomeAdvResult entries into
 * adInfoList, stamps each item with its group's position_name, and records the first flat index of
 * each name in tagPositions. scrollToTag uses that map to jump. While the user scrolls, the inner
 * list's scroll listener reports through OnScrollToNextListener each time the tag of the leading
 * visible item changes. It stays quiet while a jump is running, and a jump to a far item is
 * finished in steps through pendingScroll and targetPosition.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeAdvResult
import com.selrero.perfectdoc.utils.DisplayUtils

/**
 * 首页-广告活动 adapter
 */
class HomeAdvActivityAdapter constructor(var context: Context) : DelegateAdapter.Adapter<HomeAdvActivityAdapter.ViewHolder>() {
    private val itemSpacing: Int = DisplayUtils.dip2px(context, 10f)
    /**
     * Used as the left and right margin of the layout helper.
     */
    private val edgePadding: Int = DisplayUtils.dip2px(context, 12f)
    //适配数据
    private var adInfoList: MutableList<HomeAdvResult.Ad_info>? = null
    /**
     * Receives the url of a tapped ad, passed on from the inner item adapter.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Maps each position_name to the flat adInfoList index of the first item in that group.
     */
    private var tagPositions: ArrayMap<String, Int> = ArrayMap()
    /**
     * targetPosition and pendingScroll hold a jump that still needs aligning after a far
     * smoothScrollToPosition.
     */
    private var targetPosition = 0
    private var pendingScroll = false
    private var onScrollToNextListener: OnScrollToNextListener? = null
    /**
     * Set by scrollToTag and cleared when the inner list goes idle, so a jump does not fire
     * tag-change callbacks.
     */
    private var autoScrolling = false
    /**
     * The inner list of the most recently created holder, used by scrollToTag.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_adv_activity, parent, false)
        val holder = ViewHolder(itemView)
        holder.adList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.adList.adapter = HomeAdvActivityItemAdapter(context)
        holder.adList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Both are kept per listener: the scroll direction of the last onScrolled and the last
            // tag reported, so a callback fires only when the tag changes.
            var scrollingForward = false
            var lastTagName = ""
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the list is idle after a jump, manual scrolling reports tag changes again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollingForward = dx > 0
                try {
                    // This continues a far jump: each scroll frame calls scrollToPositionSmooth
                    // again until the target is laid out and can be aligned to the left edge.
                    if (pendingScroll) {
                        pendingScroll = false
                        scrollToPositionSmooth(
                            recyclerView,
                            targetPosition
                        )
                    } else if (!autoScrolling) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                            if (adInfoList != null) {
                                if (scrollingForward) {
                                    // Going forward, the tag of the last visible item decides; the
                                    // size check keeps get() within the list.
                                    if (lastVisibleItemPosition < adInfoList!!.size) {
                                        val adInfo: HomeAdvResult.Ad_info = adInfoList!!.get(lastVisibleItemPosition)
                                        if (lastTagName != adInfo.tagName) {
                                            lastTagName = adInfo.tagName
                                            onScrollToNextListener?.onScrollToNext(adInfo.tagName)
                                        }
                                    }
                                } else {
                                    // Going back, the first visible item decides;
                                    // findFirstVisibleItemPosition gives -1 when nothing is shown,
                                    // which this check skips.
                                    if (firstVisibleItemPosition >= 0) {
                                        val adInfo: HomeAdvResult.Ad_info = adInfoList!!.get(
                                            firstVisibleItemPosition
                                        )
                                        if (lastTagName != adInfo.tagName) {
                                            lastTagName = adInfo.tagName
                                            onScrollToNextListener?.onScrollToPrevious(adInfo.tagName)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Only one holder is expected, because getItemCount is 1.
        recyclerView = holder.adList
        holder.leftButton.setOnClickListener {
            scrollToPreviousItem(holder.adList)
        }
        holder.rightButton.setOnClickListener {
            scrollToNextItem(holder.adList)
        }
        return holder
    }

    //点击事件
    private val itemClickCallback = object : HomeAdvActivityItemAdapter.HomeAdvActivityItemClickListener {
        // Forwards the inner adapter's click to the outer listener, if one is set.
        override fun onItemClick(url: String) {
            onItemClickListener?.onItemClick(url)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cell is hidden until updateData first builds adInfoList. After that the list is only
        // cleared, never set back to null, so the cell stays visible even after a later null
        // update.
        if (adInfoList != null) {
            holder.advLayout.visibility = View.VISIBLE
            (holder.adList.adapter as HomeAdvActivityItemAdapter).setItems(adInfoList)
            (holder.adList.adapter as HomeAdvActivityItemAdapter).setOnItemClickListener(itemClickCallback)
        } else {
            holder.advLayout.visibility = View.GONE
        }
    }

    /**
     * The whole ad strip is a single vlayout item.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 8
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Insets the strip horizontally by edgePadding on both sides.
        val helper: MarginLayoutHelper = LinearLayoutHelper()
        helper.setMarginLeft(edgePadding)
        helper.setMarginRight(edgePadding)
        return helper
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var advLayout: RelativeLayout = itemView.findViewById(R.id.home_adv_activity_layout)
        var adList: RecyclerView = itemView.findViewById(R.id.home_ad_activity_list)
        var leftButton: ImageView = itemView.findViewById(R.id.home_adv_activity_left_btn)
        var rightButton: ImageView = itemView.findViewById(R.id.home_adv_activity_right_btn)
    }

    /**
     * 向下滚动一个item
     */
    private fun scrollToNextItem(view: RecyclerView) {
        try {
            if (adInfoList != null) {
                val layoutManager = view.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // With 10 items and the last visible at 4, it scrolls to 5. When the last
                    // visible is already 9, it scrolls to 9 again so that a partly shown final
                    // item comes fully into view.
                    val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition < adInfoList!!.size - 1) {
                        view.smoothScrollToPosition(lastVisibleItemPosition + 1)
                    }
                    if (lastVisibleItemPosition == adInfoList!!.size - 1) {
                        view.smoothScrollToPosition(lastVisibleItemPosition)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 向上滚动一个item
     */
    private fun scrollToPreviousItem(view: RecyclerView) {
        try {
            if (adInfoList != null) {
                val layoutManager = view.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // This mirrors scrollToNextItem: it brings in the item before the first
                    // visible one, or fully shows item 0 when that is first.
                    val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition > 0) {
                        view.smoothScrollToPosition(firstVisibleItemPosition - 1)
                    }
                    if (firstVisibleItemPosition == 0) {
                        view.smoothScrollToPosition(firstVisibleItemPosition)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 滑动到 positionName 对应的第一个item
     */
    fun scrollToTag(positionName: String) {
        try {
            // For example, with tagPositions {A=0, C=2}, scrollToTag("C") starts a jump to flat
            // index 2. A name that is not in the map does nothing.
            if (tagPositions.containsKey(positionName) && recyclerView != null) {
                val position = tagPositions[positionName]
                if (position != null) {
                    // This is set before the scroll so that onScrolled suppresses the tag
                    // callbacks during the jump.
                    autoScrolling = true
                    scrollToPositionSmooth(recyclerView!!, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 平滑滑动到指定下标的item
     */
    private fun scrollToPositionSmooth(view: RecyclerView, position: Int) {
        try {
            // These are the layout positions of the first and last attached children, which may be
            // only partly visible.
            val firstVisibleItemPosition = view.getChildLayoutPosition(view.getChildAt(0))
            val lastVisibleItemPosition = view.getChildLayoutPosition(view.getChildAt(view.childCount - 1))
            // For a target before the first child, smoothScrollToPosition brings it to the start
            // of the list.
            if (position < firstVisibleItemPosition) {
                //目标下标比当前第一个下标小，向上滑动
                view.smoothScrollToPosition(position)
            } else if (position <= lastVisibleItemPosition) {
                // For example, if the children hold positions 3 to 6 and the target is 5, the
                // index is 2, and smoothScrollBy(child.left) moves that child's left edge to the
                // list's left edge.
                val indexInRecyclerView = position - firstVisibleItemPosition // 对应于屏幕第几个item(0, 1, 2...)
                if (indexInRecyclerView in 0 until view.childCount) {
                    val child = view.getChildAt(indexInRecyclerView)
                    view.smoothScrollBy(child.left, 0)
                }
            } else {
                // For a target after the last child, smoothScrollToPosition only brings it in at
                // the trailing edge. pendingScroll makes the next onScrolled call this method
                // again to finish the alignment.
                view.smoothScrollToPosition(position)
                targetPosition = position
                pendingScroll = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, groups A with 2 items, B with null ad_info and C with 3 items give a flat list
     * of 5 and tagPositions {A=0, C=2}. A repeated position_name keeps its first index. The
     * incoming items' tagName fields are overwritten, and tagPositions is cleared only when list
     * is non-null.
     */
    fun updateData(list: List<HomeAdvResult>?) {
        try {
            var position = 0
            if (adInfoList != null) {
                adInfoList!!.clear()
            }
            if (list != null) {
                tagPositions.clear()
                for (i in list.indices) {
                    if (list[i].ad_info != null) {
                        for (j in list[i].ad_info!!.indices) {
                            list[i].ad_info!![j].tagName = list[i].position_name
                            if (!tagPositions.containsKey(list[i].position_name)) {
                                tagPositions[list[i].position_name] = position
                            }
                            position++
                        }
                    }
                    // adInfoList is created on the first group and appended to after that. Null
                    // ad_info adds nothing.
                    if (adInfoList != null) {
                        adInfoList!!.addAll(list[i].ad_info.orEmpty())
                    } else {
                        adInfoList = ArrayList<HomeAdvResult.Ad_info>()
                        adInfoList!!.addAll(list[i].ad_info.orEmpty())
                    }
                }
            }
            // The single cell is rebound, which pushes the new list into the inner adapter.
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * id receives the ad's url from itemClickCallback.
     */
    interface OnItemClickListener {
        fun onItemClick(id: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnScrollToNextListener(listener: OnScrollToNextListener) {
        onScrollToNextListener = listener
    }

    /**
     * tagName is the position_name of the leading visible item after the user scrolls back or
     * forward.
     */
    interface OnScrollToNextListener {
        fun onScrollToPrevious(tagName: String)		//向上滑动
        fun onScrollToNext(tagName: String)		// 向下滑动
    }
}
