/*
 * Holds the screen state of a video consultation and drives its server calls through
 * ConsultationRepository: sending a call request, loading order details, accepting a call,
 * reporting its end and hanging up. Each method sets loading or another LiveData before its
 * request and publishes results to LiveData fields that the UI observes. Because setValue is used,
 * these methods must run on the main thread. The sendingRequest and acceptingRequest flags stop a
 * second send or accept from starting while one is still in flight.
 */
package com.selrero.perfectdoc.app.video.videocall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.data.bean.VideoAcceptResult
import com.selrero.perfectdoc.data.bean.VideoOrderInfo
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ConsultationRepository
import com.selrero.perfectdoc.utils.AppointmentPrefs

class VideoViewModel : ViewModel() {
    private var sendingRequest = false
    private var acceptingRequest = false
    private val api = ConsultationRepository()
    val orderInfo = MutableLiveData<VideoOrderInfo>()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also {
        it.value = false
    }
    val sendResult = MutableLiveData<PatientVideoSendResult>()
    val message = MutableLiveData<String>()
    val acceptResult = MutableLiveData<VideoAcceptResult>()
    val connecting = MutableLiveData<Boolean>()
    val canceling = MutableLiveData<Boolean>()
    val cancelled = MutableLiveData<Boolean>()

    fun sendRequest(orderId: String) {
        // A call made while a send is pending is dropped silently, with no message and no change
        // to loading.
        if (sendingRequest) return
        sendingRequest = true
        loading.value = true
        api.requestVideoSend(
            orderId,
            object : AbstractRxObserver<HttpResponse<PatientVideoSendResult?>?>() {
                override fun onFinish() {
                    sendingRequest = false
                    loading.value = false
                }

                // A response with null data publishes nothing, so observers of sendResult see no
                // change.
                override fun onSuccess(t: HttpResponse<PatientVideoSendResult?>?) {
                    t?.data?.let {
                        sendResult.value = it
                        sendingRequest = false
                    }
                }
            })
    }

    /**
     * No guard flag is used here, so overlapping calls each send a request, and whichever success
     * arrives last sets orderInfo.
     */
    fun fetchOrderInfo(orderId: String, userId: String) {
        loading.value = true
        api.requestVideoOrderInfo(
            orderId,
            userId,
            object : AbstractRxObserver<HttpResponse<VideoOrderInfo?>?>() {
                override fun onFinish() {
                    loading.value = false
                }

                override fun onSuccess(t: HttpResponse<VideoOrderInfo?>?) {
                    t?.data?.let { orderInfo.value = it }
                }
            })
    }

    fun acceptOrder(orderId: String) {
        // The flag clears once the call ends, whatever its answer, so a later call can retry.
        if (acceptingRequest) return
        acceptingRequest = true
        api.requestVideoAccept(
            orderId,
            object : AbstractRxObserver<HttpResponse<VideoAcceptResult?>?>() {
                override fun onFinish() {
                    acceptingRequest = false
                }
                override fun onSuccess(t: HttpResponse<VideoAcceptResult?>?) {
                    t?.data?.let {
                        val preference =
                            AppointmentPrefs.getInstance(MSApplication.mContext)
                        // The stored signature is read from AppointmentPrefs with an empty
                        // default, so a missing key counts as empty.
                        val stringVideoUserSig: CharSequence? =
                            preference.getString("video_call_usersig", "")
                        // the result is only delivered once a user signature is stored
                        if (!stringVideoUserSig.isNullOrEmpty()) {
                            acceptResult.value = it
                            acceptingRequest = false
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors publish null, so observers of acceptResult receive a value even when
                    // the request fails.
                    acceptResult.value = null
                    acceptingRequest = false
                }
            })
    }

    /**
     * Sends the end report and ignores its result; failures go only to the base observer's
     * onError.
     */
    fun reportEnd(orderId: String, stopWay: String, isSystem: String, timeExpend: String) {
        api.requestStringsV2(
            orderId,
            stopWay,
            isSystem,
            timeExpend,
            object : AbstractRxObserver<HttpResponse<List<String>>>() {
                override fun onFinish() {}
                override fun onSuccess(t: HttpResponse<List<String>>) {}
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * loading and canceling turn true before the request and back to false in onFinish. cancelled
     * becomes true on success and false on error, so observers learn the outcome through cancelled
     * alone.
     */
    fun hangUp(orderId: String) {
        loading.setValue(true)
        canceling.setValue(true)
        // The current account from UserSession is sent along with the order id.
        api.requestStringList(
            orderId,
            UserSession.getUserAccount(),
            object : AbstractRxObserver<HttpResponse<List<String>>>() {
                override fun onFinish() {
                    canceling.value = false
                    loading.value = false
                }

                override fun onSuccess(t: HttpResponse<List<String>>) {
                    cancelled.setValue(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    cancelled.setValue(false)
                }
            })
    }
}
