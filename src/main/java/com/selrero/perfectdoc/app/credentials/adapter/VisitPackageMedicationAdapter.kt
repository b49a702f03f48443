/*
 * Shows a read-only list of medicines, each row with a remote image, a name line built from spans,
 * a price, a quantity and a divider. Rows come in through submitList on the ListAdapter base, are
 * diffed by diffCallback, and are inflated only through ViewHolder.create.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.ItemVisitPrescribeAddMedicationBinding
import com.selrero.perfectdoc.utils.SpanUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class VisitPackageMedicationAdapter:
    ListAdapter<MedicinesBean,VisitPackageMedicationAdapter.ViewHolder>(diffCallback){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)


    /**
     * Binds one medicine and sets again every view that a branch may change, since a recycled row
     * keeps whatever the item it showed before left there.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = getItem(position)
        with(holder.binding){
            ImageLoader.load(medicationPic.context,ImageRequestBuilder.create()
                .url(entity.m_image)
                .into(medicationPic)
                .build())
            // The name line is built on medicationName: an optional prescription icon, then the
            // name, drug form and business name joined by spaces, with create() ending the chain.
            val spanUtils = SpanUtils.with(medicationName)
            // Reset before the switch because only type "4" shows the layer text; without this a
            // recycled row would keep showing it for other types.
            drugLayerText.visibility = View.GONE
            // Types "1" and "2" put a different icon and a 4dp gap in front of the name, so "1"
            // gives icon, gap, name; any other value adds no icon.
            when(entity.chufang_type){
                "1" ->{
                    spanUtils.appendImage(R.drawable.ic_yl_drugs_list_un_chufang_icon,ImageSpan.ALIGN_CENTER).appendSpace(SizeUtils.dp2px(4f))
                }
                "2" ->{
                    spanUtils.appendImage(R.drawable.ic_yl_drugs_list_un_chufang_green_icon,ImageSpan.ALIGN_CENTER).appendSpace(SizeUtils.dp2px(4f))
                }
                "4" ->{
                    drugLayerText.visibility = View.VISIBLE
                }
            }
            spanUtils.append("${entity.name} ${entity.drug_form} ${entity.business_name}").create()
            medicationPrice.text = "¥${entity.price}"
            // The divider is hidden under the last item
            line.visibility = if (position==itemCount-1) View.GONE else View.VISIBLE
            medicationCount.text = "x${entity.number}"
        }
    }


    class ViewHolder private constructor(
        val binding:ItemVisitPrescribeAddMedicationBinding
    ):RecyclerView.ViewHolder(binding.root){

        companion object{
            fun create(parent:ViewGroup):ViewHolder{
                return ViewHolder(ItemVisitPrescribeAddMedicationBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false))
            }
        }

    }

    companion object{
        /**
         * Both checks compare whole beans, so a medicine whose fields change counts as a different
         * item and is replaced rather than updated in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MedicinesBean>() {
            override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean =
                oldItem == newItem
        }
    }
}
