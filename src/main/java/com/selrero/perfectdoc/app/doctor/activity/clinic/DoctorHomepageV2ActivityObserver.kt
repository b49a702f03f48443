/*
 * Reacts to live-room detail results by passing processResult the activity's loading show and
 * dismiss as its start and complete hooks. Only on success with a non-null liveDetail does it
 * navigate: a live_status of "0" opens the notice screen with the room id, and "1" hands the
 * detail to the live launcher.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.lifecycle.Observer
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.processResult

class DoctorHomepageV2ActivityObserver(private val activity:DoctorHomepageV2Activity):Observer<ApiResult<LiveRoomDetail>> {
    override fun onChanged(response: ApiResult<LiveRoomDetail>) {
        activity.processResult(response,start={activity.showLoading()},complete={activity.dismissLoading()},success={ data: LiveRoomDetail ->
            if (data.liveDetail!=null){
                // Any other status value leads to no navigation.
                if (data.live_status=="0"){
                    LiveNoticeActivity.start(activity, data.id)
                }else if (data.live_status=="1"){
                    LaunchLiveManager.instance.launchLive(activity, data)
                }
            }
        })
    }
}
