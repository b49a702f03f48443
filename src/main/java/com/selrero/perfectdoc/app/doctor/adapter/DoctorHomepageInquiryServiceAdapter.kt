/*
 * Shows a list of inquiry services as one grouped card, highlighting at most one row and switching
 * each row between an open layout, with price and explanation, and a closed layout, with an invite
 * count. Taps on a row or its invite link go to the click callback with the row's position. The
 * adapter never moves the highlight on a tap, so the caller does that through setSelectedPosition.
 * Rows are also styled by position: the first row carries the section title and a top margin, and
 * the first and last rows get rounded corners.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageInquiryServiceBinding
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ext.radius8

class DoctorHomepageInquiryServiceAdapter(val click: (View, DoctorServiceBean, Int) -> Unit) :
    ListAdapter<DoctorServiceBean, DoctorHomepageInquiryServiceAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Adapter index of the highlighted row, where -1 means no row is highlighted; only
     * setSelectedPosition changes it.
     */
    private var selectedPosition = -1

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Rebinds only the old and new rows, skipping -1 on either side. Example: with row 0
     * highlighted, setSelectedPosition(2) rebinds rows 0 and 2, while setSelectedPosition(-1)
     * rebinds only row 0.
     */
    fun setSelectedPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition)
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }


    class ViewHolder private constructor(val binding: ItemDoctorHomepageInquiryServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemDoctorHomepageInquiryServiceBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflate(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            root.context.run {
                ivServiceImage.setImageResource(item.image)
                tvServiceTitle.text = item.title
                tvServiceContent.text = item.content

                tvServicePrice.text = item.price

                // Each branch sets the border, background and marker that the other branch
                // changes, because a recycled holder still shows the previous row's styling.
                if (selectedPosition == position) {
                    rlViewService.getHelper().setBorderColorNormal(ContextCompat.getColor(this, R.color.color_B6CEFF))
                    rlViewService.getHelper().setBackgroundColorNormal(ContextCompat.getColor(this, R.color.color_FBFDFF))
                    viewServiceSelected.isVisible = true
                } else {
                    rlViewService.getHelper().setBorderColorNormal(ContextCompat.getColor(this, R.color.color_f5f5f5))
                    rlViewService.getHelper().setBackgroundColorNormal(ContextCompat.getColor(this, R.color.color_ffffff))
                    viewServiceSelected.isVisible = false
                }

                // A closed service hides its price and explanation and shows the invite block with
                // leaveCount. Its link reports tvLookInvite as the view, which lets the caller
                // tell it apart from a tap on the card.
                if (!item.status) {
                    llStatusClosed.isVisible = true
                    tvInviteText.text = "${item.leaveCount}人留言邀请开通"
                    tvLookInvite.noFastClickListener {
                        click.invoke(tvLookInvite, item, holder.bindingAdapterPosition)
                    }

                    tvServicePrice.isVisible = false
                    rtvClose.isVisible = true
                    tvServiceExplain.isVisible = false
                } else {
                    tvServicePrice.isVisible = true
                    rtvClose.isVisible = false
                    llStatusClosed.isVisible = false

                    tvServiceExplain.isVisible = true
                    tvServiceExplain.text = item.explain
                }

                // bindingAdapterPosition is read at tap time rather than taken from the bind-time
                // position, so the callback gets the row's current index even if the list has
                // shifted since this bind.
                rlViewService.noFastClickListener {
                    click.invoke(rlViewService, item, holder.bindingAdapterPosition)
                }
                // Only row 0 shows the group title and gets the 10dp top gap. Every other row sets
                // the gap back to 0, so a holder reused from the first row loses it.
                tvServiceTotalTitle.isVisible = position == 0
                layoutItem.run {
                    updateLayoutParams<RecyclerView.LayoutParams> {
                        topMargin =
                            DisplayUtils.dp2px(root.context, if (position == 0) 10f else 0f)
                    }
                    // All four corners are cleared first so a holder reused from an edge row keeps
                    // no rounding. Row 0 then rounds its top corners and the last row its bottom
                    // ones, so in a one-item list all four corners are rounded.
                    getHelper().let { helper ->
                        helper.setCornerRadiusTopLeft(0f)
                        helper.setCornerRadiusTopRight(0f)
                        helper.setCornerRadiusBottomLeft(0f)
                        helper.setCornerRadiusBottomRight(0f)
                        if (position == 0) {
                            helper.setCornerRadiusTopLeft(radius8)
                            helper.setCornerRadiusTopRight(radius8)
                        }
                        if (position == currentList.size - 1) {
                            helper.setCornerRadiusBottomLeft(radius8)
                            helper.setCornerRadiusBottomRight(radius8)
                        }
                    }
                }
            }

        }
    }


    companion object {
        /**
         * Both checks use ==, so beans that are not equal are handled as a removed row plus an
         * inserted row rather than a changed row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorServiceBean,
                newItem: DoctorServiceBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
