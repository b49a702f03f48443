/*
 * Holds the queue-status request for the activity. Each call launches a request through
 * launchRequest, which posts its ApiResult into mutableStatus, and the activity observes the
 * read-only status view. Repeated calls share one lazily created repository.
 */
package com.selrero.perfectdoc.app.im.videowait

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.launchRequest

/**
 * 视频排队ViewMdoel
 */
class VideoCallWaitAskViewModel : ViewModel() {
    private val repository by lazy { VideoCallWaitRepository() }
    private val mutableStatus = MutableLiveData<ApiResult<VideoCallWaitStatusBean?>>()
    val status: LiveData<ApiResult<VideoCallWaitStatusBean?>>
        get() = mutableStatus

    fun getVideoCallWaitAskStatus(consultId: String) {
        launchRequest<VideoCallWaitStatusBean?>(this, mutableStatus) {
            repository.getVideoCallWaitStatus(consultId)
        }
    }
}
