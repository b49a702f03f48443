/*
 * Shows statistics for one live session. initView reads the live_id extra and asks
 * DoctorLiveListViewModel for the room detail. initData observes liveDetailLiveData and renders
 * each non-null payload into the doctor, time, duration and viewer-count texts. Without a live_id
 * no request is made, and the texts keep their layout defaults.
 */
package com.selrero.perfectdoc.app.polvywatch.scenes

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.yl.DoctorLiveListViewModel
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.databinding.ActivityPlayBackDataBinding
import com.selrero.perfectdoc.utils.SpanUtils
import com.selrero.perfectdoc.utils.TimeFormatUtils

/**
 *直播数据
 */

class PlayBackDataActivity : BindingActivity<ActivityPlayBackDataBinding, DoctorLiveListViewModel>() {
    private var liveId: String? = ""

    private fun renderDetail(detail: LiveRoomDetail) {
        // A null or empty authorList renders empty text.
        SpanUtils.with(mBinding.doctorInfoText).append(detail.authorList?.firstOrNull()?.doctor_name ?: "")
            .appendText(detail.authorList?.firstOrNull()?.title ?: "").setFontSize(14, true)
            .appendText("\n" + (detail.authorList?.firstOrNull()?.keshi_name ?: "") + "  " + (detail.authorList?.firstOrNull()?.hospital
                    ?: "")).setFontSize(14, true).create()

        // If either timestamp is empty, both time texts fall back to zeros and nothing is parsed.
        if (TextUtils.isEmpty(detail.actual_start_time) || TextUtils.isEmpty(detail.actual_end_time)) {
            SpanUtils.with(mBinding.liveDateText).appendText("00:00 ~ 00:00").setForegroundColor(Color.WHITE).setFontSize(18, true).append("直播时间").create()
            SpanUtils.with(mBinding.liveTimeText).appendText("00:00").setForegroundColor(Color.WHITE).setFontSize(18, true).append("直播时长").create()
        } else {
            SpanUtils.with(mBinding.liveDateText).appendText(
                    TimeFormatUtils.formatTimeOfDay(detail.actual_start_time.toLong()) + " ~ " + TimeFormatUtils.formatTimeOfDay(detail.actual_end_time.toLong()))
                .setForegroundColor(Color.WHITE).setFontSize(18, true).append("直播时间").create()
            // The duration is end minus start in seconds, shown as hours and minutes (HH:mm).
            val duration = detail.actual_end_time.toLong() - detail.actual_start_time.toLong()
            // For example, a 5430-second duration gives 5430 / 3600 = 1 and 5430 % 3600 / 60 = 30,
            // shown as 01:30. Leftover seconds are dropped.
            SpanUtils.with(mBinding.liveTimeText).appendText(
                    "%02d:%02d".format(duration / 3600, duration % 3600 / 60)).setForegroundColor(Color.WHITE).setFontSize(
                    18, true).append("直播时长").create()
        }

        // view_num is shown as given, with no formatting.
        SpanUtils.with(mBinding.liveNumText).appendText(detail.view_num).setForegroundColor(Color.WHITE).setFontSize(18, true).append("观看人数").create()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // back_iv finishes the screen, and any other id does nothing.
            R.id.back_iv -> finish()
        }
    }

    override fun initListener() {
        mBinding.backImage.setOnClickListener(::onViewClick)
    }

    override fun initView() {
        // liveId starts as an empty string but becomes null when the intent has no live_id extra.
        liveId = intent.getStringExtra("live_id")
        setTitle("直播数据")
        setTitleLeft("", R.drawable.ic_back_white)
        setTitleBgColor(R.color.color_2c2c2c)
        setTitleTvColor(R.color.white)
        liveId?.let { mViewModel.requestLiveDetail(it) }
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle. A response without a payload leaves
        // the texts unchanged.
        mViewModel.liveDetailLiveData.observe(this, Observer {
            it.payload?.let { renderDetail(it) }
        })
    }
}
