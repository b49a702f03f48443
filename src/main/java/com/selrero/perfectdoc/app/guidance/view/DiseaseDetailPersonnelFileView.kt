/*
 * Shows a list of patient records with an add button, inflating its layout once in init and adding
 * it as a child of this LinearLayout. Tapping the add text opens HealthRecordAddOrEditActivity. A
 * tap on a row goes through the callback of GuidancePersonnelFileAdapter to whichever
 * OnPersonClickListener is set when the tap happens. Each call to setPersonnelData builds a new
 * adapter, so the list is replaced, not merged.
 */
package com.selrero.perfectdoc.app.guidance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.adapter.GuidancePersonnelFileAdapter
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

/**
 * 就诊人档案view
 */
class DiseaseDetailPersonnelFileView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var mTvAddPerson: TextView
    lateinit var mRvPersonnel: RecyclerView
    // Assigned only in setPersonnelData, so reading it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: GuidancePersonnelFileAdapter

    private var clickListener: OnPersonClickListener? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        // The layout is inflated with attachToRoot false and then added by hand below, so its root
        // becomes this view's single child.
        val personView = LayoutInflater.from(context).inflate(R.layout.view_guidance_personnerl, this, false)
        mRvPersonnel = personView.findViewById(R.id.disease_rv)
        mTvAddPerson = personView.findViewById(R.id.tv_disease_add_person)

        addView(personView)

        mTvAddPerson.setOnClickListener({ onAddPersonClick(context, it) })

    }

    private fun onAddPersonClick(context: Context, view: View) {
        HealthRecordAddOrEditActivity.start(context)
    }

    fun setOnGuidancePersonClickListener(clickListener: OnPersonClickListener) {
        this.clickListener = clickListener
    }

    fun setPersonnelData(personItem: List<HealthRecordBean>) {
        // The lambda reads clickListener when a row is tapped, so a listener set after the data
        // still gets taps; when no listener is set, taps are dropped.
        mAdapter = GuidancePersonnelFileAdapter(personItem, { position, item ->
            clickListener?.onPersonClick(position, item)
        })
        mRvPersonnel.adapter = mAdapter
    }

    interface OnPersonClickListener {
        fun onPersonClick(position: Int, bean: HealthRecordBean)
    }
}
