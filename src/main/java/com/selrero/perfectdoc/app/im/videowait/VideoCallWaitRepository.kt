package com.selrero.perfectdoc.app.im.videowait

import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Where a video consultation stands in the doctor's queue.
 */
class VideoCallWaitRepository {

    interface Api {
        @GET("v1/video/wait-status")
        suspend fun getVideoCallWaitStatus(@Query("consult_id") consultId: String): HttpResponse<VideoCallWaitStatusBean?>
    }

    private val api by lazy { RC.PIHS().create(Api::class.java) }

    suspend fun getVideoCallWaitStatus(consultId: String): HttpResponse<VideoCallWaitStatusBean?> =
        api.getVideoCallWaitStatus(consultId)
}
