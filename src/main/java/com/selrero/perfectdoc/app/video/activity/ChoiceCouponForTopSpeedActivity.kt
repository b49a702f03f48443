/*
 * Sets up a screen whose one RecyclerView gets a vertical LinearLayoutManager and a
 * ChoiceCouponAdapter after onCreate sets the layout.
 */
package com.selrero.perfectdoc.app.video.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.video.adapter.ChoiceCouponAdapter
import com.selrero.perfectdoc.ui.BaseActivity

@Deprecated("暂时不做优惠券")
class ChoiceCouponForTopSpeedActivity : BaseActivity() {



    /**
     * Built on first access in onCreate, so each activity instance keeps one adapter.
     */
    private val mChoiceCouponAdapter:ChoiceCouponAdapter by lazy {
        ChoiceCouponAdapter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before rvChoiceCoupon is looked up, because findViewById only finds views
        // after the layout is set.
        setContentViewWithBase(R.layout.activity_choice_coupon_for_top_speed_layout)

        findViewById<RecyclerView>(R.id.rvChoiceCoupon).apply {
            // A RecyclerView without a layout manager shows no items, so this is set alongside the
            // adapter.
            layoutManager = LinearLayoutManager(context)
            adapter = mChoiceCouponAdapter
        }
    }

}
