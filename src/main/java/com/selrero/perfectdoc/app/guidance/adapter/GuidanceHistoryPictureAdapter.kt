/*
 * Shows history case pictures in four-column square cells where the user can pick up to nine in
 * total, counting uploadedCount pictures already uploaded elsewhere. Each pick gets an order
 * number shown on its check box. selectedList holds picks in the order they were made, and the
 * numbers are derived from that order. Every tap runs toggleSelect, which updates the beans, then
 * updateShadows and notifyDataSetChanged. Each bind re-applies syncNumbers and updateShadows
 * before drawing. Tapping the picture itself opens PhotoBrowserActivity instead, and
 * resetSelection clears all state when the list is reloaded.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.widget.RCImageView
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class GuidanceHistoryPictureAdapter(
    val activity: BaseActivity,
    val historyCases: List<HistoryCaseListBean>,
    var uploadedCount: Int,
    val selectedCallback: (List<HistoryCaseListBean>, selectCount: Int) -> Unit
) :
    RecyclerView.Adapter<GuidanceHistoryPictureAdapter.ViewHolder>() {
    /**
     * Counts picks made in this adapter only; the nine-item limit adds uploadedCount to it.
     */
    var selectedCount = 0
    /**
     * Four cells share the screen width minus 20dp; for example, on a 1080px screen where 20dp is
     * 60px, each cell is 255px square.
     */
    private val itemSize = (activity.resources.displayMetrics.widthPixels - DensityUtils.dp2px(
        activity, 20f
    )) / 4

    /**最后一次点击的position*/
    private var lastClickedPosition: Int = 0
    /**
     * Order of insertion decides each pick's displayed number.
     */
    var selectedList: MutableList<HistoryCaseListBean> = ArrayList<HistoryCaseListBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_history_picture,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        holder.itemView.layoutParams = layoutParams
        val bean = historyCases[position]
        ImageLoader.load(
            holder.itemView.context,
            ImageRequestBuilder.newBuilder().imageView(holder.picView).url(bean.img_url).build()
        )
        // Numbers and shadows are recomputed from selectedList before the bean flags are read into
        // the views.
        syncNumbers()
        updateShadows()
        holder.shadowView.visibility =
            if (bean.isShadow) View.VISIBLE else View.GONE
        holder.checkBox.text = if (bean.number <= 0) "" else bean.number.toString()
        holder.checkBox.isChecked = bean.isChecked
        holder.clickView.setOnClickListener {
            // Once nine pictures are reached, unchecked items ignore taps, but checked ones can
            // still be tapped to deselect.
            if (!historyCases[position].isChecked && selectedCount + uploadedCount >= 9) {
                return@setOnClickListener
            }
            toggleSelect(position)
            // The toast fires only on the tap that reaches exactly nine.
            if (selectedCount + uploadedCount == 9) {
                ToastUtils.show("图片上传已达上限")
            }
        }
        holder.picView.setOnClickListener {
            openPhotoBrowser(position)
        }
    }


    /**    打开图片浏览器    */
    private fun openPhotoBrowser(position: Int) {
        // The browser receives every picture URL and opens at the tapped index, with deleting
        // turned off.
        val urls = arrayListOf<String>()
        for (item in 0 until historyCases.size) {
            urls.add(historyCases[item].img_url)
        }
        val intent = Intent(activity, PhotoBrowserActivity::class.java)
        intent.putExtra("images", urls)
        intent.putExtra("index", position)
        intent.putExtra("show_delete", false)
        activity.startActivity(intent)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picView: RCImageView = view.findViewById(R.id.item_pic_iv)
        val checkBox: CheckedTextView = view.findViewById(R.id.item_check_box)
        val shadowView: View = view.findViewById(R.id.item_shadow_iv)
        val clickView: View = view.findViewById(R.id.item_click_view)
    }

    /**
     * 开始点击图片，更新选中序号
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelect(position: Int) {
        // A new pick is numbered with the incremented count, so picks made in order get 1, 2, 3
        // and so on.
        if (historyCases[position].isChecked == false) { //选择
            selectedCount++
            historyCases[position].number = selectedCount
            // The timestamp tag lets syncNumbers match a bean to its selectedList entry.
            val numTag = System.currentTimeMillis().toString()
            historyCases[position].numTag = numTag
            selectedList.add(historyCases[position])
            historyCases[position].isChecked = true
        } else {
            if (lastClickedPosition != position && historyCases[position].number != selectedCount) { //不是选了又选
                if (historyCases[position].number == 1) {
                    for (index in 0 until historyCases.size) {
                        historyCases[index].apply {
                            if (number >= 2) {
                                number = historyCases[index].number - 1
                            }
                        }
                    }
                    historyCases[position].number = 0
                } else if (historyCases[position].number >= 2) {
                    for (index in 0 until historyCases.size) {
                        historyCases[index].apply {
                            if (number > 2) {
                                number = historyCases[index].number - 1
                            }
                        }
                    }
                }
            }
            // Whichever shifting ran above, the tapped item ends up unchecked and unnumbered.
            historyCases[position].number = 0
            historyCases[position].numTag = ""
            historyCases[position].isChecked = false
            selectedCount--
            selectedList.remove(historyCases[position])
            // 点击取消，更新selectedList的 number
            for (index in 0 until selectedList.size) {
                // Remaining picks are renumbered from their selectedList order; for example, after
                // picking A, B and C (1, 2, 3) and deselecting B, A stays 1 and C becomes 2.
                selectedList[index].number = index + 1
            }
        }
        // Shadows must be refreshed before the full rebind so that the new limit state is drawn,
        // and the callback then reports the updated list and count.
        updateShadows()
        notifyDataSetChanged()
        lastClickedPosition = position
        selectedCallback(selectedList, selectedCount)
    }


    /**
     * 同步点击结果到列表上
     */
    private fun syncNumbers() {
        // Each bean whose numTag matches a selectedList entry takes that entry's number.
        for (index in 0 until historyCases.size) {
            for (selectedItem in 0 until selectedList.size) {
                //匹配当前选中的图片，不然每次呢过重新加载的都是从0开始新加载的
                if (historyCases[index].numTag == selectedList[selectedItem].numTag) {
                    historyCases[index].number = selectedList[selectedItem].number
                }
            }
        }
    }

    /**
     * 更新阴影遮罩
     */
    private fun updateShadows() {
        for (index in 0 until historyCases.size) {
            // At exactly nine (picks plus uploaded), every unnumbered item is shadowed; below
            // that, all shadows are cleared.
            if ((selectedList.size + uploadedCount) == 9) {
                if (historyCases[index].number == 0) {
                    historyCases[index].isShadow = true
                }
            } else {
                historyCases[index].isShadow = false
            }
        }
    }

    override fun getItemCount(): Int = historyCases.size

    /*
    *重置成员变量数据,列表重新加载
    */
    public fun resetSelection(count: Int) {
        // Every bean loses its check, shadow, number and tag, so no earlier selection survives a
        // reload.
        historyCases.let { it ->
            for (item in 0 until it.size) {
                it.let {
                    it[item].apply {
                        isChecked = false
                        isShadow = false
                        number = 0
                        numTag = ""
                    }
                }
            }
        }
        // The new uploaded count changes how many picks are allowed before the nine-item limit.
        uploadedCount = count
        selectedList.clear()
        selectedCount = 0
        this.notifyDataSetChanged()
    }


}
