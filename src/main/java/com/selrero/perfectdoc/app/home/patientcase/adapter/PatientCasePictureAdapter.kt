/*
 * Fills the cells of the nested picture grid used by PatientCaseAdapter, one URL string per cell,
 * each loaded with a 4-pixel radius. The column is derived from the position, so each column can
 * use a different image preset, and the middle column also depends on useLargeImage. Empty
 * strings, which the parent adds as padding in the four-picture case, leave the cell visible but
 * load nothing into it.
 */
package com.selrero.perfectdoc.app.home.patientcase.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.ui.BaseCommonAdapter
import com.selrero.perfectdoc.ui.BaseViewHolder
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * useLargeImage is set by the parent for two-picture and four-picture grids; itemClick is stored
 * but not called in bindItem.
 */
class PatientCasePictureAdapter(
    val mContext: Context,
    val mData: ArrayList<String>,
    val useLargeImage: Boolean,
    val itemClick: () -> Unit
) :
    BaseCommonAdapter<String>(mContext, mData, R.layout.adapter_patient_case_picture) {

    override fun bindItem(holder: BaseViewHolder?, list: List<String>?, position: Int) {
        // The URL is read from mData rather than from the list parameter.
        val item = mData[position]
        holder?.let {
            val ivPicture = it.findView(R.id.ivPicture) as ImageView
            // (position + 1) % 3 gives 1 for the first column, 2 for the middle column and 0 for
            // the last one. Positions 0, 1 and 2 map to 1, 2 and 0, and the pattern repeats on
            // each row of three.
            when ((position + 1) % 3) {
                // In the four-picture layout, the blank entries sit at positions 2 and 5, both in
                // this last-column case, so those cells stay empty.
                0 -> {
                    ivPicture.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(item)) {
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.drugIconBorderedOptions().setRadius(4)
                                .setUrl(item).setTarget(
                                    ivPicture
                                ).build()
                        )
                    }
                }
                1 -> {
                    ivPicture.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(item)) {
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.drugIconCroppedOptions().setRadius(4)
                                .setUrl(item).setTarget(
                                    ivPicture
                                ).build()
                        )
                    }
                }
                // The middle column loads without an empty check and uses bordered options when
                // useLargeImage is set, otherwise compact options with fade-in off.
                2 -> {
                    ivPicture.visibility = View.VISIBLE
                    if (useLargeImage) {
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.drugIconBorderedOptions().setRadius(4)
                                .setUrl(item).setTarget(
                                    ivPicture
                                ).build()
                        )
                    } else {
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.drugIconCompactOptions()
                                .setFadeIn(false).setRadius(4).setUrl(item).setTarget(ivPicture)
                                .build()
                        )
                    }
                }
                else -> {
                    if (!TextUtils.isEmpty(item)) {
                        ImageLoader.load(
                            mContext,
                            ImageOptionsPresets.drugIconCompactOptions()
                                .setFadeIn(false).setRadius(4).setUrl(item).setTarget(ivPicture)
                                .build()
                        )
                    }
                }
            }
        }
    }
}
