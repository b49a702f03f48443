/*
 * Shows a cancelable dialog listing MedicinesBean items with their picture, name, issued quantity
 * and available stock, plus two buttons that hand the tapped view to the caller and then close the
 * dialog. The binding is inflated first, then the init block sets it as the dialog content and
 * fills the list through the nested ListAdapter. The adapter copies each submitted list and
 * compares items by plain equality.
 */
package com.selrero.perfectdoc.app.credentials.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.AdapterDrugInventoryLayoutBinding
import com.selrero.perfectdoc.databinding.DialogDrugInventoryBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class DrugInventoryDialog(
    context: Context,
    private val drugList: ArrayList<MedicinesBean>,
    val clickCallBack: (v: View) -> Unit) :
    Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Inflated with no parent because a dialog has no container yet; the dialog window supplies
     * the layout params once setContentView runs.
     */
    @SuppressLint("InflateParams")
    private val binding = DialogDrugInventoryBinding.bind(
        layoutInflater.inflate(R.layout.dialog_drug_inventory, null, false)
    )

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the binding property or it would read an unset binding.
     */
    init {
        initWindow()
        initData()
    }

    private fun initData() {
        binding.recyclerView.adapter = DrugInventoryAdapter().apply {
            submitList(drugList)
        }
        // Passing the tapped view lets one callback tell the two buttons apart, for example by id;
        // the callback runs before dismiss, so the dialog is still showing while it executes.
        binding.editTv.noFastClickListener {
            clickCallBack.invoke(binding.editTv)
            dismiss()
        }
        binding.maxTv.noFastClickListener {
            clickCallBack.invoke(binding.maxTv)
            dismiss()
        }
    }

    private fun initWindow() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    class DrugInventoryAdapter :
        ListAdapter<MedicinesBean, DrugInventoryAdapter.ViewHolder>(diffCallback) {

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.also {
                // A null picture url becomes an empty string, because the request builder takes a
                // non-null url.
                ImageLoader.load(holder.itemView.context,
                    ImageRequestBuilder.inventoryBuilder().url(item.head_pic_url ?: "").mode(2)
                        .into(it.itemDrugIv).build())
                it.itemDrugName.text = item.name
                it.itemDrugNum.text = "开具数量：${item.number}"
                it.itemDrugInventory.text = "可用库存：${item.current_quantity}"
            }
        }

        /**
         * ListAdapter skips diffing when handed the same list instance it already holds, so
         * copying makes a later submit of the edited drugList still refresh the rows; null clears
         * the list.
         */
        override fun submitList(list: MutableList<MedicinesBean>?) {
            super.submitList(if (list == null) null else ArrayList(list))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            return ViewHolder.create(parent)
        }


        /**
         * The private constructor forces creation through create, which inflates against the
         * parent for layout params but leaves attaching to RecyclerView.
         */
        class ViewHolder private constructor(val binding: AdapterDrugInventoryLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            companion object Creator {
                fun create(parent: ViewGroup): ViewHolder {
                    val binding = AdapterDrugInventoryLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return ViewHolder(binding)
                }
            }
        }

        companion object {
            /**
             * Identity and content both use equals, so an item whose compared fields changed
             * counts as a new item and is removed and reinserted instead of rebound in place.
             */
            val diffCallback = object : DiffUtil.ItemCallback<MedicinesBean>() {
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

}
