/*
 * Provides a photo-picking strip: it inflates its layout, binds it with view binding and attaches
 * a SelectPhotoAdapter to the binding's RecyclerView. The host reads the selections through the
 * adapter from getChooseAdapter, or as one joined string from getChooseImgArray.
 */
package com.selrero.perfectdoc.app.guidance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.SelectPhotoAdapter
import com.selrero.perfectdoc.databinding.ViewGuidanceSelectPicBinding
import com.selrero.perfectdoc.ui.BaseActivity

class GuidanceDetailChoosePicView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewGuidanceSelectPicBinding
    private lateinit var choosePicAdapter: SelectPhotoAdapter

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_guidance_select_pic, this, false)
        addView(view)
        binding = ViewGuidanceSelectPicBinding.bind(view)

        // The hosting context is expected to be a BaseActivity
        choosePicAdapter = SelectPhotoAdapter(context as BaseActivity)
        binding.rvGuidanceSelectPic.adapter = choosePicAdapter
        choosePicAdapter.notifyDataSetChanged()
    }

    fun getChooseAdapter(): SelectPhotoAdapter {
        return choosePicAdapter
    }

    fun getChooseImgArray(): String {
        // When the joined string is not empty, joinImageUrls is called a second time to build the
        // return value; an empty join gives "".
        if (choosePicAdapter.joinImageUrls().length > 0) {
            return choosePicAdapter.joinImageUrls()
        }
        return ""
    }
}
