/*
 * Binds thank-you letter entries into a RecyclerView so the rows read as one rounded card. Each
 * row shows a title built from the entry's address and nickname plus a fixed suffix, along with
 * the letter's content. Corners are rounded by position: the first row rounds its top, and the
 * last row rounds its bottom. Only the last row hides its divider and shows a look-more control,
 * which passes that view, the entry and its position to the constructor's click callback.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.bean.LetterOfThanksBean
import com.selrero.perfectdoc.databinding.AdapterDoctorHomepageLetterBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class DoctorHomepageLetterAdapter(
    private val click: (View, LetterOfThanksBean, Int) -> Unit,
) : ListAdapter<LetterOfThanksBean, DoctorHomepageLetterAdapter.ViewHolder>(diffCallback) {

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<LetterOfThanksBean>() {
            override fun areItemsTheSame(
                oldItem: LetterOfThanksBean,
                newItem: LetterOfThanksBean
            ): Boolean {
                // Entries with the same id count as the same row, so an edited letter is updated
                // in place rather than removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: LetterOfThanksBean,
                newItem: LetterOfThanksBean
            ): Boolean {
                // Relies on LetterOfThanksBean's equals to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {

            val item = getItem(position)

            tvTitle.text = item.address + item.nickname + "写了感谢信"
            tvContent.text = item.content
            val helper = rllItem.helper
            // All four corners are cleared before rounding, because a recycled holder that last
            // showed the first or last row would otherwise keep rounded corners in the middle of
            // the card.
            helper.setCornerRadiusTopLeft(0f)
            helper.setCornerRadiusTopRight(0f)
            helper.setCornerRadiusBottomLeft(0f)
            helper.setCornerRadiusBottomRight(0f)
            // With a single entry both position checks hold, so position 0 gets all four corners
            // rounded and also shows the look-more control.
            if (position == 0) {
                helper.setCornerRadiusTopLeft(holder.radius)
                helper.setCornerRadiusTopRight(holder.radius)
            }
            if (position == itemCount - 1) {
                helper.setCornerRadiusBottomLeft(holder.radius)
                helper.setCornerRadiusBottomRight(holder.radius)
            }
            if (position != itemCount - 1) {
                viewDivider.isVisible = true
                includeLookMore.lookMoreContainer.isGone = true
            } else {
                viewDivider.isGone = true
                includeLookMore.lookMoreContainer.isVisible = true
                includeLookMore.lookMoreView.noFastClickListener {
                    // The position is read at click time rather than captured during binding,
                    // since rows may move after binding; NO_POSITION means the holder no longer
                    // maps to an entry, so the click is dropped.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        click(
                            includeLookMore.lookMoreView,
                            getItem(currentPosition),
                            currentPosition
                        )
                    }
                }
            }
        }
    }

    class ViewHolder(
        val binding: AdapterDoctorHomepageLetterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterDoctorHomepageLetterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

        /**
         * Converts 8dp to pixels once per holder, on first use, using the row's own context.
         */
        val radius by lazy {
            DensityUtils.dp2px(binding.root.context, 8f).toFloat()
        }
    }


}
