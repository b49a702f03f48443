/*
 * Shows HealthRecordBean entries, where each bean's selectType picks one of three layouts: a
 * patient card, a "more" tile or an "add" tile. A patient card shows the name, a relationship
 * label mapped from a code and a line of age, sex and masked phone, and marks itself selected from
 * the bean's selected flag. The tiles only forward taps to moreClick or addClick. The data list is
 * read and never changed here, so the caller decides which beans are selected and which tiles
 * appear, and must notify the adapter after changing the list.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 选择就诊人适配器
 */
class SelectVisitsAdapter(
    val data: List<HealthRecordBean>,
    val itemClick: (View, HealthRecordBean, position: Int) -> Unit,
    val moreClick: () -> Unit,
    val addClick: () -> Unit,
    val fixedWidth: Boolean = false
) : RecyclerView.Adapter<SelectVisitsAdapter.ViewHolder>() {

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_MORE = 2
        const val TYPE_ADD = 3
    }

    var maxCount = 10

    /**
     * One holder class serves all three layouts, and only the TYPE_ITEM branch of onBindViewHolder
     * reads these view fields.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.item_name_tv)
        val relationshipView = itemView.findViewById<TextView>(R.id.item_relationship_tv)
        val infoView = itemView.findViewById<TextView>(R.id.item_info_tv)
        val selectedIcon = itemView.findViewById<ImageView>(R.id.item_selected_iv)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the bean. A selectType other than 1, 2 or 3 gets the
        // add layout in onCreateViewHolder and no binding or click listener in onBindViewHolder.
        return data[position].selectType
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visitsBean = data[position]
        // With fixedWidth every row is forced to 140dp, whatever its layout declares. Without it,
        // the inflated width is left alone.
        if (fixedWidth) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = DensityUtils.dp2px(holder.itemView.context, 140f)
            holder.itemView.layoutParams = layoutParams
        }
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                holder.nameView.text = visitsBean.realname
                // Any relationship code other than "1" to "6", null included, falls back to the
                // last label.
                holder.relationshipView.text = when (visitsBean.relationship) {
                    "1" -> "(本人)"
                    "2" -> "(配偶)"
                    "3" -> "(父母)"
                    "4" -> "(子女)"
                    "5" -> "(亲戚)"
                    "6" -> "(朋友)"
                    else -> "(其他)"
                }
                // Codes other than "1" and "2", null included, show the unknown label.
                val sex = when (visitsBean.sex) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
                // 11 位手机号中间四位打码
                val phone = visitsBean.tel?.let {
                    // Only an 11-character tel is masked: characters 0-2 and 7-10 are kept, so
                    // "abcdefghijk" becomes "abc****hijk". Other lengths are shown unchanged, and
                    // a null tel gives an empty string.
                    if (it.length == 11) {
                        val prefix = it.subSequence(0, 3)
                        "${prefix}****${it.subSequence(7, 11)}"
                    } else it
                } ?: ""
                holder.infoView.text = "${visitsBean.age} $sex $phone"
                holder.itemView.isSelected = visitsBean.selected
                holder.selectedIcon.visibility = if (visitsBean.selected) View.VISIBLE else View.GONE
                // The listener passes the position captured when the row was bound.
                holder.itemView.noFastClickListener { itemClick(holder.itemView, visitsBean, position) }
            }
            TYPE_MORE -> {
                // Tile listeners are set again on every bind, so a recycled tile holder never
                // keeps a card's listener.
                holder.itemView.setOnClickListener { moreClick() }
            }
            TYPE_ADD -> {
                holder.itemView.setOnClickListener { addClick() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_select_visits, parent, false)
                ViewHolder(view)
            }
            TYPE_MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_select_visits_more, parent, false)
                ViewHolder(view)
            }
            TYPE_ADD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_select_visits_add, parent, false)
                ViewHolder(view)
            }
            else -> {
                // Unrecognized view types also inflate the add layout, so creation does not fail
                // on an unexpected selectType.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_select_visits_add, parent, false)
                ViewHolder(view)
            }
        }
    }
}
