/*
 * Shows the doctor's live banner for a live result and passes the live state on to the title tabs.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import androidx.lifecycle.Observer
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.processResult

class LiveBannerObserver(private val activity: DoctorHomepageV2Activity):Observer<ApiResult<LiveBannerBean>> {
    override fun onChanged(result: ApiResult<LiveBannerBean>) {
        // For status 1 or 2 the single bean goes into a new one-item list for the banner, which is
        // made visible. Other values leave the banner as it was, yet the title adapter is still
        // told whether the status equals 2, along with the live id.
        activity.processResult(result, success = {
            if ((it.live_status == 2) || (it.live_status == 1)) {
                val list =  ArrayList<LiveBannerBean>()
                list.add(0,it)
                activity.binding.liveBanner.setData(list)
                activity.binding.liveBanner.visibility = View.VISIBLE
            }
            activity.titleAdapter.updateLiveStatus(it.live_status == 2, it.id)
        })

    }
}
