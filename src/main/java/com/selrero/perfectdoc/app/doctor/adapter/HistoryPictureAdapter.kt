/*
 * Shows history case pictures as square cells, each with a numbered check label and an optional
 * shadow. Selection state lives in HistoryUploadActivity's static selectedCount and selectedCases.
 * Checking an item appends it to selectedCases, gives it the next number and tags it with a
 * timestamp numTag. Unchecking clears the item, removes it from the list and renumbers the rest
 * from 1 in list order. Every bind copies numbers back from selectedCases by matching numTag and
 * recomputes shadows, and every toggle redraws all rows and posts an EnableEvent.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.HistoryUploadActivity
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.event.EnableEvent
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import de.greenrobot.event.EventBus

class HistoryPictureAdapter(
    val activity: BaseActivity,
    val fragment: BaseFragment,
    val data: MutableList<HistoryCaseListBean>,
    val maxCount: Int
) : RecyclerView.Adapter<HistoryPictureAdapter.ViewHolder>() {
    /**
     * Each cell gets a quarter of the screen width less 20dp, with the remainder dropped; for
     * example a 1080px screen at density 3 gives (1080 - 60) / 4 = 255px.
     */
    private val itemSize = (activity.resources.displayMetrics.widthPixels -
                DensityUtils.dp2px(activity, 20f)) / 4
    /**
     * Position of the most recent toggle; when the same position is unchecked next, the
     * renumbering loops are skipped. Starts at 0.
     */
    private var lastPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_history_picture, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Forces a square cell of itemSize so that four cells fit across a row.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            height = itemSize
            width = itemSize
        }
        val item = data[position]

        ImageLoader.loadImage(
            holder.itemView.context,
            ImageRequestBuilder.builder().imageView(holder.getPicView()).url(item.img_url).build()
        )


        // Runs before item.number is read, so the label shows the number held in selectedCases
        // rather than a stale one on the data item.
        syncNumbers()
        updateShadows()
        holder.getShadowView().setVisibility(if (item.isShadow) View.VISIBLE else View.GONE)
        // Unselected items, which have number 0, get an empty label.
        val physicsText = if (item.number > 0) item.number.toString() else ""
        holder.getCheckBox().setText(physicsText)
        holder.getCheckBox().setChecked(item.isChecked)

        // Both listeners capture the bind-time position; the full refresh after each toggle
        // rebinds every row, so the captured positions are renewed.
        holder.getClickView().setOnClickListener { onCheckBoxClick(position) }
        holder.getPicView().setOnClickListener { onPreviewClick(position) }
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    private fun onCheckBoxClick(position: Int) {
        val item = data[position]

        if (!item.isChecked) {//未选中，执行选中
            //1. 全部选中的数量自增，得到的数量直接当成编号用
            HistoryUploadActivity.selectedCount++
            //2. 将当前这项的数量为 选中的数量
            data[position].number = HistoryUploadActivity.selectedCount
            // The timestamp becomes the numTag that syncNumbers uses to match this data item with
            // its entry in selectedCases.
            val currentTimeMillis = System.currentTimeMillis().toString()

            data[position].numTag = currentTimeMillis
            //3. 保存选中项(这里没有限定集合的数量)
            HistoryUploadActivity.selectedCases.add(data[position])

            data[position].isChecked = true
        } else {
            //需要判断当前这个点击item条目序号是不是最大的如果是不用处理，下面在处理但前选中条目number和取消后，条目number和全选中数量以后，如果不是，也就是selectedPosition!=index，
            //判断当前数据的号是不是大于等于2，如果大于2，那没就是只需要判断大于就可以直接减减(可以不用判断==2的直接减减，因为如果等于2减完后没有>1的话第三部没法清除)
            //如果小于2，也不是没有选中那么是不是==1，如果是，条到循环遍历考虑，如果不是要当前序号该为0，其他的不用动
            if (lastPosition == position || data[position].number == HistoryUploadActivity.selectedCount) {//与上次点击的是同一项，或编号等于选中数量，直接清空

            } else {
                // Unchecking the item numbered 1 shifts every number of 2 or more down by one; for
                // example, items numbered 1, 2 and 3 leave the other two as 1 and 2.
                if (data[position].number == 1) {
                    for (i in 0 until data.size) {

                        if (data[i].number >= 2) {
                            data[i].number--
                        }
                    }

                    data[position].number = 0
                } else if (data[position].number >= 2) {

                    // For a number of 2 or more, only numbers above 2 are decremented; for
                    // example, unchecking 2 among 1, 2 and 3 turns 3 into 2.
                    for (i in 0 until data.size) {

                        if (data[i].number > 2) {
                            data[i].number--
                        }
                    }
                }
            }
            // Clears the item's number, tag and check state on every uncheck path, including the
            // one that skips renumbering.
            data[position].number = 0
            data[position].numTag = ""
            data[position].isChecked = false
            // Keeps the counter in step with the removal, so the next check is numbered from the
            // remaining count.
            HistoryUploadActivity.selectedCount--
            //从选中集合移除当前项，并重新编号
            HistoryUploadActivity.selectedCases.remove(data[position])
            // The numbers shown are the ones set here by list order, because syncNumbers copies
            // them onto the data items on the next bind. For example, if A, B and C were selected
            // in that order and B is unchecked, A becomes 1 and C becomes 2.
            for (i in 0 until HistoryUploadActivity.selectedCases.size) {

                HistoryUploadActivity.selectedCases[i].number = i + 1
            }
        }
        // Shadows are recomputed before the full refresh so that the rebound rows show them.
        updateShadows()
        notifyDataSetChanged()
        lastPosition = position
        // True while at least one case is selected.
        EventBus.getDefault().post(EnableEvent(HistoryUploadActivity.selectedCases.size > 0))

    }

    /**
     * Opens the photo browser on every picture URL in data order, starting at the tapped index,
     * with the delete control turned off.
     */
    private fun onPreviewClick(position: Int) {
        val srcUrls = ArrayList<String>().apply {
            for (i in data.indices) {
                add(data[i].img_url)
            }
        }

        Intent(activity, PhotoBrowserActivity::class.java).run {
            putExtra("images", srcUrls)
            putExtra("index", position)
            putExtra("show_delete", false)

            activity.startActivity(this)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val picView: ImageView = itemView.findViewById(R.id.item_pic_iv)
        private val checkBox: CheckedTextView = itemView.findViewById(R.id.item_check_box)
        private val shadowView: View = itemView.findViewById(R.id.item_shadow_iv)
        private val clickView: View = itemView.findViewById(R.id.item_click_view)

        fun getPicView() = picView

        fun getCheckBox() = checkBox

        fun getShadowView() = shadowView

        fun getClickView() = clickView
    }


    /**
     * When maxCount plus the selection size equals 9, every unnumbered item is shaded; for
     * example, a maxCount of 6 with 3 selected shades all the unselected items. At any other
     * total, all shadows are cleared.
     */
    private fun updateShadows() {
        for (i in 0 until data.size) {
            if (maxCount + HistoryUploadActivity.selectedCases.size == 9) {
                if (data[i].number == 0) {
                    data[i].isShadow = true
                }
            } else {
                data[i].isShadow = false
            }
        }
    }

    /**
     * For each data item, copies the number from any selectedCases entry that has the same numTag.
     */
    private fun syncNumbers() {
        for (i in 0 until data.size) {
            for (j in 0 until HistoryUploadActivity.selectedCases.size) {
                if (data[i].numTag == HistoryUploadActivity.selectedCases[j].numTag) {
                    data[i].number = (HistoryUploadActivity.selectedCases[j].number)
                }
            }
        }
    }

}
