/*
 * Popup that shows circle tags in a flow layout on the top side of an anchor view and reports the
 * tag that was tapped. The content is built once in init, so tagList and adapter exist before
 * showAnchoredTags fills them. A tap forwards the id, name and position to the caller's listener,
 * then closes the popup.
 */
package com.selrero.perfectdoc.app.home.circle

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.circle.adapter.MyAdapter
import com.selrero.perfectdoc.data.bean.home.circle.CircleList
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.widget.recyclerviewflow.FlowLayoutManager
import razerdp.basepopup.BasePopupWindow

/**
 * 圈子tag选择弹窗
 *
 */
class CircleTagPopup(context: Context?, private val listener: CircleTagSelectListener?) : BasePopupWindow(context) {
    private var tagList: RecyclerView? = null
    private var adapter: MyAdapter? = null
    private val backgroundColor = Color.parseColor("#ffffff")
    private val offsetPx = DensityUtils.dp2px(context, 15f)
    /**
     * Position of the tag marked selected in the last list passed in; it keeps its previous value
     * when that list has no tag marked.
     */
    var selectedIndex = 0

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        val contentView = createPopupById(R.layout.circle_tag_pop)
        tagList = contentView.findViewById(R.id.circle_tag_pop_list)
        val back = contentView.findViewById<RelativeLayout>(R.id.arrow_lay)
        tagList?.setLayoutManager(FlowLayoutManager())
        adapter = MyAdapter(context, 1)
        tagList?.setAdapter(adapter)
        adapter?.setListener(object : MyAdapter.OnCircleSelectListener
        {
            override fun onCircleSelected(circleId: String, circleName: String, index: Int) {
                // The caller is told before dismiss, so it gets the choice even though the popup
                // closes straight afterwards.
                listener?.onTagSelected(circleId, circleName, index)
                dismiss()
            }
        })
        back.setOnClickListener { dismiss() }
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        // The popup and its background both line up with the top side of the anchor.
        setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP)
        return contentView
    }

    /**
     *
     * @param anchorView 依附的tag view
     */
    fun showAnchoredTags(anchorView: View, tags: List<CircleList>?) {
        if (null != tags) {
            // If several tags are marked, the last one wins: marks at positions 1 and 3 give
            // selectedIndex 3.
            for ((index, tag) in tags.withIndex()) {
                if (tag.isSelect) {
                    selectedIndex = index
                }
            }
        }
        val tagAdapter = tagList?.adapter as MyAdapter
        tagAdapter.setItemsAndSelection(tags, selectedIndex)
        showPopupWindow(anchorView)
    }

    interface CircleTagSelectListener {
        /**
         *
         * @param tagId 选择的圈子tag id
         * @param index 选中的位置
         */
        fun onTagSelected(tagId: String, tagName: String, index: Int)
    }
}
