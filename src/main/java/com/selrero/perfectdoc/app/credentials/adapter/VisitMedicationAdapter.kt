/*
 * Renders editable medication rows. Each row shows an image, a name with an optional icon chosen
 * by `chufang_type`, a price and a quantity field. The reduce, add, select and delete controls
 * only call back to the host with the bean, and the host is expected to change the data and
 * resubmit. Quantity typed by the user is written straight into the bean by a per-row
 * `QuantityTextWatcher`, without any callback. Because holders are recycled, each bind first
 * detaches the watcher kept in the field's tag, sets the text, and then attaches a new watcher for
 * the current item.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.text.Editable
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.ItemVisitPrescribeApplyMedicationBinding
import com.selrero.perfectdoc.utils.SpanUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class VisitMedicationAdapter(
    val onMedicationReduce: ((MedicinesBean) -> Unit),
    val onMedicationAdd: ((MedicinesBean) -> Unit),
    val onMedicationItem: ((MedicinesBean) -> Unit),
    val onMedicationDel: ((MedicinesBean, Int) -> Unit),
) :
    ListAdapter<MedicinesBean, VisitMedicationAdapter.ViewHolder>(diffCallback) {

    /**
     * Read only during binding, so rows that are already bound keep their delete-button visibility
     * until they are bound again.
     */
    private var editMode: Boolean = false
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            ImageLoader.load(
                ivVisitMedicationPic.context,
                ImageRequestBuilder.forImage().url(item.m_image)
                    .into(ivVisitMedicationPic)
                    .build()
            )
            val spanUtils = SpanUtils.with(tvVisitMedicationName)

            // Reset on every bind because a recycled holder may still show the layer from an item
            // of type "4".
            ivChufangDrugLayer.visibility = View.GONE
            // Types "1", "2" and "4" each prepend an icon plus a 4dp gap. Any other value,
            // including null, gets no icon.
            when (item.chufang_type) {
                "1" -> {
                    spanUtils.appendImage(R.drawable.ic_yl_drugs_list_un_chufang_icon, ImageSpan.ALIGN_CENTER)
                        .appendSpace(SizeUtils.dp2px(4f)) // icon 外部边距
                }
                "2" -> {
                    spanUtils.appendImage(R.drawable.ic_yl_drugs_list_un_chufang_green_icon, ImageSpan.ALIGN_CENTER)
                        .appendSpace(SizeUtils.dp2px(4f)) // icon 外部边距
                }
                "4" -> {
                    spanUtils.appendImage(R.drawable.ic_yl_drugs_list_chufang_icon, ImageSpan.ALIGN_CENTER)
                        .appendSpace(SizeUtils.dp2px(4f)) // icon 外部边距
                    ivChufangDrugLayer.visibility = View.VISIBLE
                }

            }

            // Null parts appear as "null", for example "X null Y".
            spanUtils.append(item.name + " " + item.drug_form + " " + item.business_name).create()
            tvVisitMedicationPrice.text = "¥" + item.price

            (editVisitMedicationCount.tag as? QuantityTextWatcher)?.let {
                editVisitMedicationCount.removeTextChangedListener(it)
            }
            // The old watcher was removed just before this, so this `setText` cannot trigger the
            // previous item's watcher and overwrite that bean's number.
            editVisitMedicationCount.setText(item.number)
            ivVisitMedication.isSelected = item.select

            // Example: "3" selects both arrows, "1" selects only add, and "" or a non-number
            // counts as 0 and selects neither.
            ivVisitMedicationReduce.isSelected = (item.number?.toIntOrNull() ?: 0) > 1
            ivVisitMedicationAdd.isSelected = (item.number?.toIntOrNull() ?: 0) > 0


            ivVisitMedicationReduce.noFastClickListener {
                // The check is repeated at click time because the watcher may have changed
                // `item.number` since the row was bound.
                if ((item.number?.toIntOrNull() ?: 0) > 1) onMedicationReduce(item)
            }
            ivVisitMedicationAdd.noFastClickListener {
                onMedicationAdd(item)
            }
            tvVisitMedicationDel.isVisible = !editMode
            tvVisitMedicationDel.noFastClickListener {
                // The position is read at click time, so it reflects the current adapter position.
                // It can be `RecyclerView.NO_POSITION` (-1) if the row has already been removed.
                onMedicationDel(item, holder.bindingAdapterPosition)
            }

            viewLine.isVisible = position != itemCount - 1


            ivVisitMedication.noFastClickListener {
                onMedicationItem(item)
            }


            // Attached only after `setText`, so it sees only later edits. It is stored in the tag
            // so the next bind can detach it.
            val quantityTextWatcher = QuantityTextWatcher(item);
            editVisitMedicationCount.addTextChangedListener(quantityTextWatcher)
            editVisitMedicationCount.tag = quantityTextWatcher
        }
    }

    /**
     * Holds the bean of the row it was created for, so edits are written to that bean even while
     * the row scrolls.
     */
    class QuantityTextWatcher(
        private val mItem: MedicinesBean
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * The result goes only into the bean and is never written back to the field. After
         * clearing the field, the screen shows empty text while the bean holds "1".
         */
        override fun afterTextChanged(s: Editable?) {
            var str = s.toString()
            // 如果为空，设置为1
            if (str.isEmpty() || str == "0") {
                str = "1";
            }
            // 处理前置为0的情况
            if (str.startsWith("0")) {
                // Example: "007" becomes "7". Text that does not parse to an Int falls back to
                // "0".
                str = (str.toIntOrNull() ?: 0).toString()
            }
            // 设置数量
            mItem.number = str
        }
    }


    /**
     * Built only through `create`, which inflates the row binding without attaching it to the
     * parent.
     */
    class ViewHolder private constructor(val binding: ItemVisitPrescribeApplyMedicationBinding) :
        RecyclerView.ViewHolder(binding.root) {


        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemVisitPrescribeApplyMedicationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VisitMedicationAdapter.ViewHolder {
        return ViewHolder.create(parent)
    }


    /**
     * Both checks use whole-object equality, so a changed bean is redrawn as one row removed and
     * another inserted.
     */
    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<MedicinesBean>() {

                override fun areItemsTheSame(
                    oldItem: MedicinesBean,
                    newItem: MedicinesBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: MedicinesBean,
                    newItem: MedicinesBean
                ): Boolean {
                    return oldItem == newItem
                }

            }
    }
}
