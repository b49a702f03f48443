/*
 * Shows a screen listing drug categories: onCreate sets the layout and calls initView, which sets
 * the status bar, passes the list from OnlineDrugBean.getAllDrugs to an OnlineDrugClassifyAdapter
 * on the RecyclerView, and makes the back icon close the screen.
 */
package com.selrero.perfectdoc.app.drug.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.drug.OnlineDrugBean
import com.selrero.perfectdoc.app.drug.adapter.OnlineDrugClassifyAdapter
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.ext.bindView

/**
 * @brief: 在线问药 H5
 */
@Deprecated("H5")
class OnlineDrugActivity : BaseActivity() {

    private lateinit var mDrugClassifyAdapter: OnlineDrugClassifyAdapter

    private val mRvDrug by bindView<RecyclerView>(R.id.rv_drug)
    private val mIvBack by bindView<ImageView>(R.id.iv_back)

    /**
     * Built on first access, which happens in initView, so the list is fetched once per activity
     * instance.
     */
    private val mDrugClassifyData by lazy {
        OnlineDrugBean.getAllDrugs()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OnlineDrugActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView uses views from this layout, so the layout must be set before it runs.
        setContentView(R.layout.activity_online_drug)
        initView()
    }

    private fun initView() {
        ZXStatusBarCompat.setStatusBar(this)

        mDrugClassifyAdapter = OnlineDrugClassifyAdapter(mDrugClassifyData)
        mRvDrug.adapter = mDrugClassifyAdapter

        mIvBack.setOnClickListener { finish() }
    }
}
