/*
 * Connects a chat screen's list, input field and emoji panel to navigation and message actions.
 * Construction does all the wiring: the keyboard observer, a list touch handler, the adapter
 * callback and the send key on the input field. From then on the nested ChatEventListener receives
 * adapter events and opens screens, pages or popups. Sending and resending go through viewModel
 * with one shared ResultCallback. isActive can be changed later through updateActive, while
 * isPaused keeps the value it had at construction, so checks on it read that first value for the
 * object's whole life.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.clinic.PresentedBannerActivity
import com.selrero.perfectdoc.app.doctor.activity.me.MyDoctorListActivity
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertActivity
import com.selrero.perfectdoc.app.doctor.activity.search.SearchDoctorByConditionActivity
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.im.FaceViewCallback
import com.selrero.perfectdoc.app.im.bean.CustomInfo
import com.selrero.perfectdoc.app.im.bean.CustomInfoResult
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.ChatLongClickPopup
import com.selrero.perfectdoc.app.im.chat.ChatListView
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatAdapter
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.selrero.perfectdoc.app.me.activity.case_.MedicalHistoryDetailActivity
import com.selrero.perfectdoc.app.me.activity.order.AppointmentOrderDetailActivity
import com.selrero.perfectdoc.app.me.activity.order.ImageTextAndPhoneOrderDetailActivity
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean
import com.selrero.perfectdoc.app.me.fragment.order.EvaluateDialogFragment
import com.selrero.perfectdoc.app.video.videocall.VideoViewModel
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.AudioModeUtils
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.SoftKeyboardObserver
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest
import java.util.ArrayList

/**
 * Routes chat list events and input actions for one conversation, identified by doctorId, orderId
 * and orderType. Any of the nullable collaborators may be absent; calls on them then do nothing.
 */
@SuppressLint("ClickableViewAccessibility")
class ChatLogic(
    val activity: BaseActivity,
    val faceView: FaceViewCallback?,
    val adapter: NewChatAdapter?,
    val doctorId: String,
    val viewModel: NewChatViewModel?,
    val videoViewModel: VideoViewModel?,
    val message_list: ChatListView,
    val inputView: EditText?,
    val orderId: String,
    var isActive: Boolean,
    val orderType: String,
    val isPaused: Boolean,
) {

    /**
     * Retrofit-style service used only by onOrderSelect to request pay parameters.
     */
    private var doctorService = RC.PIHS().create(DoctorApi::class.java)

    /**
     * Shared by text sending and message resending; neither onSuccess nor onError triggers any
     * action in this class.
     */
    private val callback = object : ResultCallback<String> {
        override fun onSuccess(data: String) {}

        override fun onError(module: String?, code: Int, message: String?) {}
    }

    /**
     * 消息接口回调监听
     */
    private val chatEventListener = ChatEventListener()

    /**
     * Listeners are attached once, here, so a ChatLogic must exist before the user starts typing
     * or touching the list.
     */
    init {
        // 监听软键盘弹出
        SoftKeyboardObserver.attach(activity, object : SoftKeyboardObserver.KeyboardStateListener {
            // Scrolls the list to the bottom and closes the emoji panel, so the keyboard and the
            // panel are never open together.
            override fun onKeyboardShown(keyboardHeight: Int) {
                setRefreshing(true)
                faceView?.hiddenFaceView()
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {}
        })
        // 监听聊天列表触摸事件
        message_list.setOnTouchListener(object : View.OnTouchListener {
            // On the first touch of any gesture, focus, keyboard and emoji panel are all cleared.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    inputView?.clearFocus()
                    inputView?.let { KeyboardUtils.hideKeyboard(activity, it) }
                    faceView?.hiddenFaceView()
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and its
                // items still get clicks.
                return false
            }
        })
        // 监听消息列表点击事件
        adapter?.setCallback(chatEventListener)
        // 内容输入框键盘回车发送
        inputView?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Only the IME send action is handled; other actions return false and keep their
            // default behaviour.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val content = v?.text.toString()
                    // Whitespace-only input is neither sent nor cleared, yet the action still
                    // returns true so the keyboard does not treat it as unhandled.
                    if (content.trim().isNotEmpty()) {
                        viewModel?.sendTextMessage(content, false, callback)
                        inputView?.setText("")
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * The flag goes straight to scrollToBottom; the keyboard handler passes true.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        message_list.scrollToBottom(isRefreshing)
    }

    /**
     * Updates the flag read when the user taps message types 27 and 29.
     */
    fun updateActive(active: Boolean) {
        isActive = active
    }

    /**
     * Inner class so that each handler can reach the activity, viewModel, order fields and shared
     * callback of the enclosing ChatLogic.
     */
    inner class ChatEventListener : ChatMessageCallback {
        override fun onContentClick(view: View, index: Int, messageInfo: MessageInfo) {
            // A tap that ClickThrottle reports as too fast is dropped before any message type is
            // checked.
            if (ClickThrottle.isFastClick()) return
            when (messageInfo.msgType) {
                MessageInfo.MSG_TYPE_IMAGE -> {
                    // The browser gets a one-item list holding this message's image, opened at
                    // index 0 with deleting turned off.
                    val intent = Intent(activity, PhotoBrowserActivity::class.java)
                    val selectList = ArrayList<String>()
                    selectList.add(messageInfo.dataPath)
                    intent.putExtra("images", selectList)
                    intent.putExtra("show_delete", false)
                    intent.putExtra("index", 0)
                    activity.startActivity(intent)
                }

                MessageInfo.MSG_TYPE_PATIENT_EDUCATION -> {
                    val intent1 = Intent(activity, WebViewActivity::class.java)
                    intent1.putExtra("url", messageInfo.customInfo?.url)
                    activity.startActivity(intent1)
                }

                MessageInfo.MSG_TYPE_IMAGE_TEXT_CONSULTATION -> {
                    // Only a null, empty or "1" version opens the detail screen; any other version
                    // does nothing.
                    if (messageInfo.customInfo?.version.isNullOrEmpty() || "1" == messageInfo.customInfo?.version) {
                        try {
                            // Started by implicit action, so the try/catch stops a missing or
                            // failing target from crashing the chat.
                            val intent = Intent("com.selrero.perfectdoc.ACTION_QUESTION_DETAIL")
                            val dataBean = CustomInfoResult()
                            dataBean.data = messageInfo.customInfo
                            dataBean.type = "2"
                            intent.putExtra("extra_params", Gson().toJson(dataBean))
                            // Both suffixes are removed wherever they appear in peer, for example
                            // "abc_2" becomes "abc".
                            intent.putExtra("extra_params_2", messageInfo.peer.replace("_2", "").replace("_1", ""))
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // These two raw type values call videoViewModel only when isPaused was false at
                // construction.
                27, 29 -> {
                    if (!isPaused) {
                        // Example: orderType "2" with isActive true sends the request; "3" with
                        // isActive false shows the toast; "2" with isActive false does nothing.
                        if ((orderType == "2" || orderType == "3") && isActive) {
                            videoViewModel?.sendRequest(orderId)
                        } else if (orderType == "3") {
                            ToastUtils2.showShortToast("视频通话已达10分钟，不可再次发起！若问题还未解决可使用图文沟通哦~")
                        }
                    }
                }

                MessageInfo.MSG_TYPE_CONSULATION_FORM -> {
                    val intent2 = Intent(activity, WebViewActivity::class.java)
                    // Query values are joined as plain strings, so a null questionnaire_id or
                    // send_id appears as the text "null".
                    intent2.putExtra(
                        "url", ApiUrls.QUESTION_DETAIL_URL + "?questionnaire_id="
                                + messageInfo.customInfo?.questionnaire_id + "&send_id=" + messageInfo.customInfo?.send_id
                                + "&patient_id=" + UserSession.getUserAccount() + "&source=" + "patient"
                    )
                    activity.startActivity(intent2)
                }

                MessageInfo.MSG_TYPE_OUTPATIENT_APPOINTMENT -> {
                    // Missing ids are passed as an empty string rather than skipping navigation;
                    // the cases below do the same.
                    AppointmentOrderDetailActivity.start(activity, messageInfo.customInfo?.id ?: "")
                }

                MessageInfo.MSG_TYPE_CASE -> {
                    MedicalHistoryDetailActivity.start(activity, messageInfo.customInfo?.case_id ?: "")
                }

                MessageInfo.MSG_TYPE_RECOMMEND_DOCTOR -> {
                    DoctorHomepageV2Activity.start(activity, messageInfo.customInfo?.doctor_id ?: "")
                }

                MessageInfo.MSG_TYPE_FOLLOW_UP_20 -> {
                    Router.buildPostcard("/web/webview").withString("url", messageInfo.customInfo?.url ?: "").navigation()
                }

                MessageInfo.MSG_TYPE_HEALTH_REPORT -> {
                    val intent2 = Intent(activity, WebViewActivity::class.java)
                    intent2.putExtra("url", messageInfo.customInfo?.url ?: "")
                    activity.startActivity(intent2)
                }

                MessageInfo.MSG_TYPE_YOUXUAN -> {
                    WebViewActivity.start(activity, messageInfo.customInfo?.url)
                }

                else -> {
                }
            }

        }

        /**
         * Messages sent by the user do nothing; for others, the part of fromUser before the first
         * underscore is used as a doctor id.
         */
        override fun onContentLongClick(view: View, index: Int, messageInfo: MessageInfo) {
            if (ClickThrottle.isFastClick()) {
                return
            }

            if (!messageInfo.isSelf) {
                // For example "123_1" gives "123"; a value without an underscore is kept whole.
                val peer = messageInfo.fromUser.substringBefore("_")
                if ("10001" != peer) {
                    DoctorHomepageV2Activity.start(activity, peer)
                }
            }

        }

        /**
         * Builds a bit mask of menu entries for the popup: 2 for a failed send or upload, 1 for
         * audio, 4 for text.
         */
        override fun onAvatarClick(view: View, index: Int, messageInfo: MessageInfo) {
            val popup = ChatLongClickPopup.obtain(activity, view)
            popup.setListener(MessageMenuCallback(messageInfo))
            var menus = 0
            // Example: a text message whose send failed gives 2 or 4, that is 6, so both entries
            // appear.
            if (messageInfo.status == MessageInfo.MSG_STATUS_SEND_FAIL || messageInfo.status == MessageInfo.MSG_STATUS_FILE_UPLOAD_FAIL) {
                menus = menus or 2
            }
            when (messageInfo.msgType) {
                MessageInfo.MSG_TYPE_AUDIO -> menus = menus or 1
                MessageInfo.MSG_TYPE_TEXT -> {
                    menus = menus or 4
                }
                else -> {

                }
            }
            // isSelf is passed along so the popup can place itself for the sender's side.
            popup.showMenu(view, menus, messageInfo.isSelf)
        }

        override fun onFileOpen(orderSn: String) {
            if (ClickThrottle.isFastClick()) return
            Router.buildPostcard("/web/webview").withString("url", ApiUrls.ORDER_ITEM_URL + orderSn).navigation()
        }

        /**
         * Unlike the single-image path, this opens the whole list at the tapped position.
         */
        override fun onImagesSelected(mediaList: List<String>?, selectedPosition: Int) {
            if (mediaList == null) {
                return
            }
            val intent = Intent(activity, PhotoBrowserActivity::class.java)
            // The extra is written as an ArrayList, so the list is cast to that type.
            intent.putExtra("images", mediaList as ArrayList<String>)
            intent.putExtra("show_delete", false)
            intent.putExtra("index", selectedPosition)
            activity.startActivity(intent)
        }

        /**
         * A see-order message whose is_directional is "7" opens its url in a web view; every other
         * message opens the image-text and phone order detail by id.
         */
        override fun onMessageResend(msg: MessageInfo) {
            if (ClickThrottle.isFastClick()) return
            if (msg.msgType == MessageInfo.MSG_TYPE_SEE_ORDER &&
                "7" == msg.customInfo?.is_directional) {
                val intent1 = Intent(activity, WebViewActivity::class.java)
                intent1.putExtra("url", msg.customInfo?.url ?: "")
                activity.startActivity(intent1)
            } else {
                ImageTextAndPhoneOrderDetailActivity.start(activity, msg.customInfo?.id ?: "")
            }

        }

        override fun onLinkClick(orderSn: String) {
            if (ClickThrottle.isFastClick()) return
            Router.buildPostcard("/web/webview").withString("url", ApiUrls.ORDER_ITEM_URL + orderSn).navigation()
        }

        /**
         * The dialog is built from isDirectional, the fixed value 2 and orderId; the tags argument
         * is not read.
         */
        override fun onTagsChanged(tags: SparseArray<List<CommentTagListBean.CommentTag>>?, isDirectional: String, orderId: String) {
            val dialog = EvaluateDialogFragment.newInstance(isDirectional, 2, orderId)
            // 设置评价成功监听
            dialog.setEvaluateListener(viewModel?.getEvaluateListenerLive()).showFor(activity)
        }

        /**
         * clickType picks the target screen; "10" to "14" and any value not listed do nothing.
         */
        override fun onDepartmentSelected(item: CustomInfo.KeshiItem?, clickType: String, urlId: String, doctorId: String?, hospitalId: String?) {
            if (ClickThrottle.isFastClick()) return
            when (clickType) {
                "0", "2" -> ImageTextAndPhoneOrderDetailActivity.start(activity, urlId)
                "1" -> {
                    val itemUrl = ApiUrls.ORDER_ITEM_URL + urlId
                    Router.buildPostcard("/web/webview").withString("url", itemUrl).navigation()
                }
                "3" -> AppointmentOrderDetailActivity.start(activity, urlId)
                "4" -> if (!doctorId.isNullOrEmpty()) {
                    Router.openDoctorChat(doctorId, activity)
                }
                "5" -> MyDoctorListActivity.start(activity)
                "6" -> {
                    val hospitalUrl = ApiUrls.HOST_URL + "hospital.html"
                    WebViewActivity.start(activity, hospitalUrl)
                }
                "7" -> AskTheExpertActivity.start(activity)
                "8" -> MainActivity.start(activity, "", 2)
                "9" -> {
                    // A null item or field falls back to 0 for the ids and to an empty title.
                    val first = item?.fid?.toInt() ?: 0
                    val second = item?.sid?.toInt() ?: 0
                    val name = item?.title ?: ""
                    SearchDoctorByConditionActivity.start(activity, null, first, name, second)
                }
                "10", "11", "12", "13", "14" -> {}
                "15" -> DoctorHomepageV2Activity.start(activity, urlId)
            }
        }

        /**
         * Type "-1" opens the banner screen with title and price defaulting to empty strings; any
         * other type asks the server for pay parameters.
         */
        override fun onOrderSelect(type: String, title: String?, price: String?) {
            if ("-1" == type) {
                PresentedBannerActivity.start(activity, doctorId, title ?: "", price ?: "")
            } else {
                val payObservable = doctorService.payPennant(
                    mapOf("patient_id" to UserSession.getUserAccount(), "doctor_id" to doctorId, "type" to type,
                    "source" to "sapp", "openid" to "")
                )
                // On success AppConfig.source and AppConfig.doctorId are set first, and then the
                // returned fields go to WeChatPayRequest, with timestamp turned into a string.
                payObservable.executeInActivityOrFragment(activity = activity, onSuccess = {
                    val payInfo = it.data

                    AppConfig.source = "presented_banner"
                    AppConfig.doctorId = doctorId
                    WeChatPayRequest.sendPayRequest(
                        payInfo.appid,
                        payInfo.noncestr,
                        payInfo.`package`,
                        payInfo.timestamp.toString(),
                        payInfo.sign,
                        payInfo.partnerid,
                        payInfo.prepayid
                    )
                })
            }
        }

        /**
         * Made for each popup and bound to a single message, so every menu action works on the
         * message that was pressed.
         */
        inner class MessageMenuCallback(private val info: MessageInfo) : ChatLongClickPopup.ActionListener {
            override fun onResend() {
                // Resending is skipped when isPaused was true at construction.
                if (!isPaused) {
                    viewModel?.resendMessage(info, callback)
                }
            }

            override fun onSpeaker() {
                // Toggles the mode: MODE_NORMAL switches to MODE_IN_CALL, and any other mode, not
                // only MODE_IN_CALL, switches back to MODE_NORMAL.
                if (AudioModeUtils.getAudioMode(activity) == AudioManager.MODE_NORMAL) {
                    AudioModeUtils.setAudioMode(AudioManager.MODE_IN_CALL, activity)
                    ToastUtils2.showShortToast(activity.getText(R.string.audio_in_call).toString())
                } else {
                    AudioModeUtils.setAudioMode(AudioManager.MODE_NORMAL, activity)
                    ToastUtils2.showShortToast(activity.getText(R.string.audio_in_speeker).toString())
                }
            }

            override fun onCopy() {
                // Any exception from the clipboard service or the cast is printed and ignored,
                // leaving the clipboard unchanged.
                try {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("data", info.content)
                    clipboard.setPrimaryClip(clipData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    }

}
