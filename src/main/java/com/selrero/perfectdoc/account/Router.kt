/*
 * Holds the ARouter route paths and extra keys used across the app, plus helpers that build
 * postcards and open a chat with a doctor. Opening a chat shows a loading indicator on the given
 * activity or view. It then posts a LastOrderTask on a Handler, optionally one second later, and
 * the task asks ConsultationRepository for the user's latest order with that doctor. The response
 * picks the screen: a video order, a call or a consultation opens /im/chat or /im/chat2 with the
 * order fields as string extras, and no order opens /im/chat2 with empty extras. The loading
 * indicator is dismissed when the request finishes.
 */
package com.selrero.perfectdoc.account

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.selrero.perfectdoc.data.bean.LastOrderResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ConsultationRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseView

/**
 * Path constants are route strings for ARouter. ARG_ constants are extra keys, and openChat and
 * LastOrderCallback write the same key strings as literals.
 */
object Router {

    const val VIDEO_INTERROGATION = "/video/interrogation"
    const val VIDEO_INTERROGATION_SEARCH = "/video/interrogation_search"
    const val VIDEO_APPOINTMENT_TIME = "/video/appointment_time"
    const val VIDEO_APPOINTMENT_INFO = "/video/appointment_info"
    const val VIDEO_ORDER_LIST = "/video/order/list"
    const val VIDEO_ORDER_PAY = "/video/order/pay"
    const val VIDEO_ORDER_DETAIL = "/video/order/detail"
    const val VIDEO_SELECT_SERVICE = "/video/select_video_service"
    const val VIDEO_DISEASE_DESCRIPTION = "/video/disease_description"
    const val HOME_CIRCLE_DETAILS = "/home/circle/details"
    const val HOME_CIRCLE_NICKNAME = "/home/circle/nickname"
    const val HOME_CIRCLE_HOT_LIST = "/home/circle/hot_list"
    const val HOME_CIRCLE_HOME = "/home/circle/home"//首页
    const val MESSAGE_DOCTOR_ADVICE = "/message/doctoradvice"
    const val DOCTOR_HOME = "/doctor/home"
    const val VIDEO_PAY_TOP_SPEED = "/video/pay/top_speed"
    const val VIDEO_ORDER_DETAIL_TOP_SPEED = "/video/order/detail_top_speed"
    const val WEB_WEBVIEW = "/web/webview"
    const val IM_KEFU = "/im/kefu"

    const val ARG_DOCTOR_ID = "doctor_id"
    const val ARG_ORDER_TYPE = "order_type"
    const val ARG_ORDER_ID = "orderId"
    const val ARG_ORDER_SN = "order_sn"
    const val ARG_ORDER_START_TIME = "order_start_time"
    const val ARG_ORDER_STATE = "order_state"
    const val ARG_VIDEO_ORDER_INFO = "video_order_info"
    const val ARG_IS_SEND_VIDEO_CALL = "is_send_video_call"

    const val ARG_HISTORY_START_TIME = "history_start_time"
    const val ARG_HISTORY_END_TIME = "history_end_time"

    const val ARG_MY_DOCTOR_TYPE = "my_doctor_type"
    const val ARG_MY_DOCTOR_FROM = "my_doctor_from"//从哪个页面进入的

    const val MAIN_MAIN = "/main/main"
    const val MAIN_LOGIN = "/main/login"

    const val MY_DOCTOR = "/my_doctor/my_doctor"

    const val IM_ASK_QUESTION = "/im/ask_question"
    const val IM_CHAT = "/im/chat"
    const val IM_CHAT2 = "/im/chat2"
    const val IM_CHAT_HISTORY = "/im/chat_history"
    const val IM_WAIT_ASK = "/im/waitask"
    const val IM_VIDEO_WAIT_ASK = "/im/video_waitask"
    const val IM_VIDEO = "/im/video"

    const val ARG_VIDEO_CALL_APPID = "video_call_appid"
    const val ARG_VIDEO_CALL_USERSIG = "video_call_usersig"
    const val ARG_VIDEO_CALL_ROOM_ID = "video_call_roomid"
    const val ARG_VIDEO_CALL_ORDER_ID = "video_call_order_id"
    const val ARG_VIDEO_CALL_NAME = "video_call_name"
    const val ARG_VIDEO_CALL_AVATAR = "video_call_avatar"
    const val ARG_VIDEO_CALL_TYPE = "video_call_type"
    const val ARG_VIDEO_CALL_IS_FIRST_CALL = "video_call_is_first_call"
    const val ARG_VIDEO_CALL_COUNTDOWN = "video_call_countdown"
    const val ARG_VIDEO_CALL_DIRECTIONAL = "video_call_directional"
    const val ARG_VIDEO_CALL_FROM_SUSPENSION = "video_call_from_suspension"

    const val ASK_QUESTION_NEW = "/ask/ask_question_new"
    const val ASK_QUESTION_TYPE = "/ask/ask_question_type"
    const val ASK_QUESTION_PERSON = "/ask/ask_question_person"
    const val ASK_QUESTION_PERSON_ADD = "/ask/ask_question_person_add"
    const val ASK_QUESTION_PAY = "/ask/ask_question_pay"
    const val ASK_QUESTION_PAY_RESULT = "/ask/ask_question_pay_result"
    const val ASK_QUESTION_PAY_FAILED = "/ask/ask_question_pay_faild"
    const val ARG_ASK_QUESTION_TYPE = "ask_question_type"
    const val ARG_ASK_QUESTION_TYPE_CONTENT = "ask_question_type_content"
    const val ARG_ASK_QUESTION_DESCRIPTION = "ask_question_description"
    const val ARG_ASK_QUESTION_IMAGES = "ask_question_images"
    const val ARG_ASK_QUESTION_ORDER_ID = "ask_question_order_id"
    const val ARG_ASK_QUESTION_PERSON = "ask_question_person"

    const val ARG_ASK_QUESTION_PERSON_EDIT = "ask_question_person_edit"


    const val EVALUATE_LIST = "/evaluate/list"
    const val EVALUATE_SUBMIT_SUCCESS = "/evaluate/submitsucess"

    const val DOCTOR_FIND = "/doctor/find_doctor"
    const val DOCTOR_CONSULTATION = "/doctor/consultation_doctor"
    const val DOCTOR_SEARCH = "/doctor/search"

    const val CHAT_TYPE = 2

    const val ARG_DOCTOR_FIRST_TIME = "doctor_first_time"

    const val ARG_ACTION_FROM = "action_from"

    const val ARG_VIDEO_TOP_SPEED_PERSON = "video_top_speed_person"

    /**
     * Starts a navigation for a route path. The caller adds extras to the returned Postcard and
     * then calls navigation on it.
     */
    @JvmStatic
    fun buildPostcard(path: String?): Postcard {
        return ARouter.getInstance().build(path)
    }

    @JvmStatic
    fun buildPostcardFromUri(uri: Uri?): Postcard {
        return ARouter.getInstance().build(uri)
    }


    /**
     * Opens the chat without delay, shows loading on the view and passes no navigation callback.
     */
    @JvmStatic
    fun openDoctorChat(doctorId: String, view: BaseView?) {
        openDoctorChatAfterDelay(false, doctorId, 1, "", null, null, view)
    }

    /**
     * Opens the chat without delay, shows loading on the activity and hands callback to the final
     * navigation call.
     */
    @JvmStatic
    fun openDoctorChatWithCallback(doctorId: String, callback: NavCallback?, activity: BaseActivity?) {
        openDoctorChatAfterDelay(false, doctorId, 1, "", callback, activity, null)
    }

    /**
     * Like openDoctorChat, but delayed=true postpones the order lookup by one second.
     */
    @JvmStatic
    fun openDoctorChatDelayed(delayed: Boolean, doctorId: String, view: BaseView?) {
        openDoctorChatAfterDelay(delayed, doctorId, 1, "", null, null, view)
    }

    /**
     * Combines the optional one-second delay with an activity and a navigation callback.
     */
    @JvmStatic
    fun openDoctorChatDelayedWithCallback(delayed: Boolean, doctorId: String, callback: NavCallback?, activity: BaseActivity?) {
        openDoctorChatAfterDelay(delayed, doctorId, 1, "", callback, activity, null)
    }

    /**
     * When both activity and view are given, only the activity shows and later dismisses loading.
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * normally the main thread.
     */
    @JvmStatic
    fun openDoctorChatAfterDelay(delayed: Boolean, doctorId: String, index: Int, from: String?, callback: NavCallback?, activity: BaseActivity?, view: BaseView?) {
        // A failure to show loading is printed and ignored, so the order lookup is still posted.
        try {
            if (activity != null) {
                activity.showLoading()
            } else if (view != null) {
                view.showLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // delayed=true gives 1000 ms before the task runs; false gives 0, so it runs on the
        // Looper's next turn.
        val delay = if (delayed) 1000L else 0L
        Handler().postDelayed(LastOrderTask(doctorId, callback, activity, view), delay)
    }

    /**
     * With a null consult, orderId, order_type and order_state are empty strings and
     * order_start_time becomes null, because both of its branches read from consult.
     */
    private fun openChat(doctorId: String, consult: LastOrderResult.Consult?, callback: NavCallback?) {
        // order_start_time takes doc_first_at unless it is empty or equals the all-zero timestamp,
        // and otherwise takes created_at. For example, an empty doc_first_at sends created_at
        // instead.
        Router.buildPostcard("/im/chat2")
                .withString("doctor_id", doctorId)
                .withString("orderId", consult?.id ?: "")
                .withString("order_type", consult?.is_directional ?: "")
                .withString("order_state", consult?.status ?: "")
                .withString("order_start_time", if (!TextUtils.isEmpty(consult?.doc_first_at) && "0000-00-00 00:00:00" != consult?.doc_first_at) consult?.doc_first_at else consult?.created_at)
                .navigation(null, callback)
    }

    /**
     * Posted by openDoctorChatAfterDelay. It keeps the doctor id, the callback and whichever of
     * activity or view showed loading, so the response can navigate and dismiss the indicator.
     */
    private class LastOrderTask constructor(private val doctorId: String, private val callback: NavCallback?, private val activity: BaseActivity?, private val view: BaseView?) : Runnable {

        override fun run() {
            // Each run creates a new repository and requests the latest order for this doctor and
            // the current UserSession account. The result arrives in LastOrderCallback.
            ConsultationRepository().requestLastOrderV2(doctorId, UserSession.getUserAccount(), LastOrderCallback())
        }
        /**
         * Inner so that it can read the enclosing task's doctorId, callback, activity and view.
         */
        inner class LastOrderCallback : AbstractRxObserver<HttpResponse<LastOrderResult>>() {

            /**
             * Dismisses loading on the activity if present, else on the view, matching where
             * openDoctorChatAfterDelay showed it. Exceptions are printed and swallowed.
             */
            override fun onFinish() {
                try {
                    if (activity != null) {
                        activity.dismissLoading()
                    }
                    if (activity != null) {
                        activity.dismissLoading()
                    } else if (view != null) {
                        view.dismissLoading()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            /**
             * Picks the screen by priority: a video order over a call, and a call over a
             * consultation. If response.data is null, this method opens nothing.
             */
            override fun onSuccess(response: HttpResponse<LastOrderResult>) {
                val data = response.data
                if (data != null) {
                    val video = data.video
                    val consult = data.consult
                    val call = data.call

                    // A video order opens /im/chat with order_sn and the raw doc_first_at as
                    // doctor_first_time, and no order_state.
                    if (video != null) {
                        Router.buildPostcard("/im/chat")
                                .withString("doctor_id", doctorId)
                                .withString("orderId", video.id)
                                .withString("order_sn", video.order_sn)
                                .withString("order_type", video.is_directional)
                                .withString("doctor_first_time", video.doc_first_at)
                                .navigation(null, callback)
                    } else if (call != null) {
                        // A call is passed to openChat, so it opens /im/chat2 with its status and
                        // computed start time.
                        openChat(doctorId, call, callback)
                    } else if (consult != null) {
                        // A consultation whose is_directional is "0" opens /im/chat2. Any other
                        // value opens /im/chat with order_sn, order_state and the raw
                        // doc_first_at.
                        if ("0" == consult.is_directional) {
                            openChat(doctorId, consult, callback)
                        } else {
                            Router.buildPostcard("/im/chat")
                                    .withString("doctor_id", doctorId)
                                    .withString("orderId", consult.id)
                                    .withString("order_sn", consult.order_sn)
                                    .withString("order_type", consult.is_directional)
                                    .withString("order_state", consult.status)
                                    .withString("doctor_first_time", consult.doc_first_at)
                                    .navigation(null, callback)
                        }
                    } else {
                        // Even with no video, call or consultation, the chat opens on /im/chat2
                        // with empty order extras.
                        openChat(doctorId, null, callback)
                    }
                }

            }
        }
    }

    /**
     * Pairs a show hook and a dismiss hook for a loading state.
     */
    interface LoadingListener {
        fun showLoading()

        fun onDismiss()
    }
}
