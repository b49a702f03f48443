/*
 * Runs a doctor consultation chat screen: it reads the order from the launching intent, wires
 * three view models, shows the message list, and lets the user send text, gallery images and
 * camera photos. Order types "2" and "3" take the video order path, where VideoViewModel supplies
 * order info that drives a countdown, a one-time reservation message and the ended state. Other
 * types use the consultation start time for a 24-hour countdown. Both paths set their own listener
 * on the same CountdownTimer before starting it, and both end in hideBottomLayouts, which swaps
 * the input bar for the end panel and may offer an evaluation. initView must run after onCreate
 * creates the view models, and onNewIntent clears observers before running it again.
 */
package com.selrero.perfectdoc.app.im.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.imagepicker.model.ImageItem
import com.lorvizo.imagepicker.view.PickImageActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.ChatLogic
import com.selrero.perfectdoc.app.im.chatnew.NewChatViewModel
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatAdapter
import com.selrero.perfectdoc.app.im.evaluate.AddEvaluateActivity
import com.selrero.perfectdoc.app.im.utils.EvaluatePopManager
import com.selrero.perfectdoc.app.im.utils.MessageInfoUtil
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils
import com.selrero.perfectdoc.app.video.videocall.VideoViewModel
import com.selrero.perfectdoc.data.bean.DoctorInfo
import com.selrero.perfectdoc.data.bean.VideoOrderInfo
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.CountdownTimer
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.EmojiInputFilter
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.widget.CommonDialog

import java.io.File
import java.text.SimpleDateFormat

import de.greenrobot.event.EventBus

/**
 * Registered under the router path "/im/chat". The extras read in initView are expected on the
 * launching intent, and each falls back to a default when absent.
 */
@Route(path = "/im/chat")
class ChatActivity : BaseActivity() {

    /**
     * Resolves to this activity, so listeners can pass an explicit Context or Activity.
     */
    val instance by lazy {
        this
    }
    private lateinit var viewModel: ChatViewModel
    private lateinit var videoViewModel: VideoViewModel
    /**
     * Assigned in onCreate before initView runs; calls on it still use safe access.
     */
    private var newChatViewModel: NewChatViewModel? = null
    private var adapter: NewChatAdapter? = null
    /**
     * Set when the gallery picker is launched and cleared by onEvent, so only picks started from
     * this screen are sent.
     */
    private var isPickingImage = false
    private var chatLogic: ChatLogic? = null
    private var inputManager: InputMethodManager? = null
    /**
     * addVideoSendMsg and loadMsgRecordsSuccess order the reservation message after history.
     * Whichever of addVideoAboutMessage and the first loadMsgRecords success runs second appends
     * it.
     */
    private var addVideoSendMsg = false
    private var loadMsgRecordsSuccess = false
    /**
     * These mVideo fields and mIsCanTrtc keep the last reservation details, so loadMsgRecords can
     * build a deferred reservation message.
     */
    var mVideoStartTime=""
    var mVideoEndTime=""
    var mVideoServerTime=0L
    var mVideoOrderId=""
    var mIsCanTrtc=0
    /**
     * True while older messages are requested. It blocks overlapping refreshes and list touches,
     * and it is cleared by the message observer or the load error path.
     */
    private var isLoadingMore = false
    private var isCanTrtc = false
    private lateinit var countDownTimer: CountdownTimer
    private var totalTurn = 0
    private var surplusTurn = 0
    /**
     * Filled from commentStatus. It decides whether the evaluate button opens the evaluation list
     * or the add-evaluation screen.
     */
    private var hasEvaluated = false
    /**
     * Keeps the reservation message to one copy however often orderInfo emits.
     */
    private var hasSentVideoMessage = false
    private var serverSetTurns = ""
    /**
     * Set just before hideBottomLayouts when the consultation ends during this session: the common
     * countdown finishing, a successful hang-up, or interactionEnded. Only then does
     * hideBottomLayouts show the evaluation prompt.
     */
    private var isJustEnded = false

    /**
     * Set by updateDoctorInfo when doctorInfo arrives. Readers check isInitialized because
     * evaluation can be requested before it loads.
     */
    private lateinit var docInfo:DoctorInfo
    private var doctorId = ""
    /**
     * Kept as a string code. "2" and "3" take the video path, "1" and "3" show a route button at
     * the end, and only "3" uses the two-hour limit.
     */
    private var orderType = "0"
    private var orderId = ""
    private var orderState = ""
    /**
     * Starts as the intent's date text and becomes epoch seconds in initView. consultTimeText and
     * consultInfo may overwrite it later.
     */
    private var docFirstTime = ""
    private var orderSn = ""
    /**
     * Read from the view model on each access, so the rxOrder routes use the current value.
     */
    private val recipeId get() = viewModel.rxRecipeId
    /**
     * Appended to both countdown texts and rebuilt whenever remainingRounds emits.
     */
    private var turnSuffix = ""

    /**
     * Applies the loaded doctor to the title and to message avatars. The follow-up button shows
     * only when is_consult_fee is "1", and that visibility later decides whether the evaluate
     * button appears.
     */
    private fun updateDoctorInfo(info: DoctorInfo) {
        docInfo = info
        setTitle("${info.realname} 医生")
        adapter?.setAvatar(info.avatar)
        val tuwenBottomLay = findViewById<LinearLayout>(R.id.chat_end_tuwen_layout)
        tuwenBottomLay.visibility = if ("1" == info.is_consult_fee) View.VISIBLE else View.GONE
    }

    /**
     * Switches the screen to its ended state. The input bar goes away, and the end panel shows
     * only if at least one of its two buttons is visible. The title action and both countdown rows
     * disappear, and the countdown stops. Type "3" hides the end notice text that other types
     * show.
     */
    private fun hideBottomLayouts() {
        val headLay = findViewById<RelativeLayout>(R.id.chat_im_bottom_btn_lay)
        headLay.visibility = View.GONE
            val overLay = findViewById<LinearLayout>(R.id.chat_im_bottom_over_lay)
            overLay.visibility = if (findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility == View.VISIBLE || findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).visibility == View.VISIBLE) View.VISIBLE else View.GONE
            setTitleRight("", 0)
            findViewById<RelativeLayout>(R.id.video_time_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.common_time_layout).visibility = View.GONE
            if ("3" == orderType) {
                findViewById<TextView>(R.id.common_chat_end_top_tv).visibility = View.GONE
            } else
                findViewById<TextView>(R.id.common_chat_end_top_tv).visibility = View.VISIBLE
        // Wrapped so that an exception from stopping the timer is printed and the remaining end
        // steps still run.
        try {
            countDownTimer.cancelCountdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing focus and then hiding the soft keyboard leaves the ended screen without an
        // active input.
        findViewById<AppCompatEditText>(R.id.chat_input_edt).clearFocus()
        inputManager?.hideSoftInputFromWindow(findViewById<EditText>(R.id.chat_input_edt).windowToken, 0)
        if (View.GONE == findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).visibility) {
            findViewById<TextView>(R.id.chat_end_tv_evaluate).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.chat_end_tv_evaluate).visibility = View.VISIBLE
        }
        // The evaluation prompt appears only for an end seen in this session, not when an already
        // closed order is opened.
        if(isJustEnded){
                    EvaluatePopManager.showDialog(this,object :EvaluatePopManager.EvaluateCallback{
                override fun onConfirm() {
                    // Confirming does nothing until doctor info has loaded, since docInfo is
                    // lateinit.
                    if (this@ChatActivity::docInfo.isInitialized) {
                        val intent = Intent(this@ChatActivity, AddEvaluateActivity::class.java)
                        intent.putExtra(AddEvaluateActivity.DOCTOR_INFO, docInfo)
                        intent.putExtra(AddEvaluateActivity.ORDER_SN, orderSn)
                        startActivity(intent)
                    }
                }

                override fun onCancel() {
                }

            })
        }
    }

    /**
     * Video order path. It fetches order info now and again after each rxLoading emission, then
     * reacts to order info, call-start results, hang-up results and loading state. initView calls
     * it only for order types "2" and "3".
     */
    private fun observeVideoViewModel() {
        videoViewModel.fetchOrderInfo(orderId, UserSession.getUserId())
        videoViewModel.sendResult.observe(this) { result ->
            val timeBalance = if (result.time_balance == null || result.time_balance.isEmpty()) 0 else Integer.parseInt(result.time_balance)
            // The doctor name falls back to "医生" and the avatar to empty text when order info
            // carries no doctor.
            VideoCallUtils.instance.startVideoCall(this, result.trtc.roomid.toString(), videoViewModel.orderInfo.value?.doctor_info?.realname
                    ?: "医生", videoViewModel.orderInfo.value?.doctor_info?.avatar ?: "", orderId, timeBalance, orderType, 0, false)
        }
        viewModel.rxLoading.observe(this) {
            videoViewModel.fetchOrderInfo(orderId, UserSession.getUserId())
        }
        videoViewModel.orderInfo.observe(this) { orderInfo: VideoOrderInfo ->
            isCanTrtc = orderInfo.is_can_trtc == 1
            // Type "3" never gets the reservation message. Other video orders get it on the first
            // emission only.
            if (!hasSentVideoMessage&& "3" != orderType) {
                hasSentVideoMessage = true
                addVideoAboutMessage(orderInfo.start_time, orderInfo.end_time, orderInfo.server_time.toLong(), orderInfo.order_id, orderInfo.is_can_trtc)
            }
            findViewById<RelativeLayout>(R.id.video_time_layout).visibility = View.VISIBLE
            // Each emission installs a fresh listener and restarts the countdown from the new
            // server time.
            countDownTimer.setCountdownListener(object : CountdownTimer.CountdownListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole minutes left, rounded down. For example, 7,500,000 ms gives 7500 s,
                    // which is 125 minutes.
                    val min = (millisUntilFinished / 1000).toInt() / 60
                    if("3" == orderType){
                        // For type "3", 125 minutes reads "2小时5分". Exactly 60 stays "60分", and
                        // under one minute still shows "1分".
                        val timeStr = if (min > 60) "${min / 60}小时${min - min / 60 * 60}分" else if (min >= 1) "${min}分" else "1分"
                        findViewById<TextView>(R.id.video_countdown_tv).text = timeStr
                        findViewById<TextView>(R.id.time_tv).text = "后自动结束订单"
                    }else {
                        // Other types show hours only above 60 minutes, so 125 minutes shows "2小时"
                        // followed by the rounds suffix.
                        val timeStr = if (min > 60) "${min / 60}小时" else if (min >= 1) "${min}分" else "1分"
                        findViewById<TextView>(R.id.video_countdown_tv).text = timeStr + turnSuffix
                        findViewById<TextView>(R.id.time_tv).text = "后结束"
                    }
                }

                override fun onFinish() {
                    hideBottomLayouts()
                }
            })
            if("3" == orderType){
                // Time left is two hours from first_launch_time, measured on the server clock.
                // With first_launch_time 1000 and server_time 5000, (7200+1000-5000)*1000 gives
                // 3,200,000 ms.
                countDownTimer.startCountdown((2 * 3600 + orderInfo.first_launch_time - orderInfo.server_time) * 1000L)
            }else {
                // Same calculation with a 24-hour window: (86400+1000-5000)*1000 gives 82,400,000
                // ms.
                countDownTimer.startCountdown((24 * 3600 + orderInfo.first_launch_time - orderInfo.server_time) * 1000L)
            }
            // Statuses other than 2 and 3 count as closed: the input bar gives way to the end
            // panel and the title action is cleared.
            if (orderInfo.status != 2 && orderInfo.status != 3) {
                findViewById<RelativeLayout>(R.id.chat_im_bottom_btn_lay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.chat_im_bottom_over_lay).visibility = View.VISIBLE
                setTitleRight("", 0)
                findViewById<RelativeLayout>(R.id.video_time_layout).visibility = View.GONE
            }
        }
        // Receives the result of hangUp from the end-consultation dialog. The loading shown there
        // is dismissed either way, and only success ends the screen.
        videoViewModel.cancelled.observe(this) { success: Boolean ->
            dismissLoading()
            if (success) {
                isJustEnded=true
                hideBottomLayouts()
            }
        }
        videoViewModel.loading.observe(this) { loading: Boolean ->
            if (loading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Only type "3" shows the help icon that opens the service description.
        if ("3" == orderType) {
            findViewById<ImageView>(R.id.no_dir_video_q_iv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.no_dir_video_q_iv).setOnClickListener {
                showServiceDescription()
            }
        }
    }

    /**
     * Sets up the end-panel buttons by order type. Types "1" and "3" show a route button that
     * opens a new question or video service selection and closes this screen; "0" and "2" hide it.
     * Other codes leave the layout as it is. The follow-up button opens the doctor's home page and
     * finishes.
     */
    private fun setupEndButtons(){
        when {
            "1" == orderType -> {
                findViewById<TextView>(R.id.tv_bottom_btn_01).text = "问该医生"
                findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.chat_end_video_lay).setOnClickListener {
                    Router.buildPostcard("/ask/ask_question_type").navigation()
                    finish()
                }
            }
            "3" == orderType -> {
                findViewById<TextView>(R.id.tv_bottom_btn_01).text = "问该医生"
                findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.chat_end_video_lay).setOnClickListener {
                    Router.buildPostcard("/video/select_video_service").navigation()
                    finish()
                }
            }
            "0" == orderType || "2" == orderType -> {
                findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bottom_btn_01).text = "再次问诊"
            }
        }
        findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).setOnClickListener {
            val intent = Intent(this@ChatActivity, DoctorHomePageActivity::class.java)
            intent.putExtra("doctor_id", doctorId)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Non-video path. Order states "2" and "3" count as open and start the 24-hour countdown. Any
     * other state shows the end panel directly, without the evaluation prompt. This runs again
     * whenever consultInfo delivers a new state.
     */
    private fun updateOrderState(){
            setTitleRight("", 0)
            findViewById<RelativeLayout>(R.id.video_time_layout).visibility = View.GONE
            if ("2" == orderState || "3" == orderState) {
                startCommonCountdown()
            } else {
                findViewById<RelativeLayout>(R.id.chat_im_bottom_btn_lay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.chat_im_bottom_over_lay).visibility = View.VISIBLE
                setTitleRight("", 0)
                findViewById<RelativeLayout>(R.id.video_time_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.common_time_layout).visibility = View.GONE
            }
    }

    /**
     * Needs docFirstTime as epoch seconds. An empty value or "0" means there is no start time, so
     * the countdown row stays hidden.
     */
    private fun startCommonCountdown(){
                if ("" != docFirstTime&&"0"!=docFirstTime) {
                    findViewById<LinearLayout>(R.id.common_time_layout).visibility = View.VISIBLE
                    countDownTimer.setCountdownListener(object : CountdownTimer.CountdownListener {
                        override fun onTick(millisUntilFinished: Long) {
                            val min = (millisUntilFinished / 1000).toInt() / 60
                            // Uses the same minute rounding as the video countdown: 125 minutes
                            // shows "2小时" with the suffix, and under one minute shows "1分".
                            val timeStr = if (min > 60) "${min / 60}小时${turnSuffix}" else if (min < 1) "1分${turnSuffix}" else "${min}分${turnSuffix}"
                            findViewById<TextView>(R.id.common_countdown_tv).text = timeStr
                        }

                        override fun onFinish() {
                            isJustEnded=true
                            hideBottomLayouts()
                        }
                    })
                    val current = System.currentTimeMillis()
                    // Remaining time is 24 hours minus the time since the start. A start 3,600 s
                    // ago gives 86,400,000 - 3,600,000 = 82,800,000 ms.
                    countDownTimer.startCountdown(24 * 3600 * 1000L - (current - docFirstTime.toLong() * 1000))
                } else {
                    findViewById<LinearLayout>(R.id.common_time_layout).visibility = View.GONE
                }
    }

    /**
     * ClickThrottle drops rapid repeat taps, so one burst of taps opens the dialog once.
     */
    private fun showServiceDescription() {
        if (!ClickThrottle.isFastClick()) {
            CommonDialog(this, R.layout.video_service_description, ServiceDescriptionHelper).show()
        }
    }

    /**
     * Applies only to video order types "2" and "3". It moves to the ended layout like
     * hideBottomLayouts, but it always shows the end panel and notice text and never shows the
     * evaluation prompt.
     */
    private fun hideForEndedOrder() {
        if ("2" == orderType || "3" == orderType) {
            val headLay = findViewById<RelativeLayout>(R.id.chat_im_bottom_btn_lay)
            headLay.visibility = View.GONE
                val overLay = findViewById<LinearLayout>(R.id.chat_im_bottom_over_lay)
                overLay.visibility = View.VISIBLE
                setTitleRight("", 0)
                findViewById<RelativeLayout>(R.id.video_time_layout).visibility = View.GONE
                findViewById<TextView>(R.id.common_chat_end_top_tv).visibility = View.VISIBLE
            try {
                countDownTimer.cancelCountdown()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<AppCompatEditText>(R.id.chat_input_edt).clearFocus()
            inputManager?.hideSoftInputFromWindow(findViewById<EditText>(R.id.chat_input_edt).windowToken, 0)
            if (View.GONE == findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).visibility) {
                findViewById<TextView>(R.id.chat_end_tv_evaluate).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.chat_end_tv_evaluate).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads the order from the intent, configures both chat view models, and registers every
     * observer and click handler. It then builds the adapter and ChatLogic and starts the doctor,
     * history and rounds loads. It runs from onCreate and again from onNewIntent, so the observers
     * it registers must be removed there first.
     */
    private fun initView() {
        doctorId = intent.getStringExtra("doctor_id") ?: ""
        orderType = intent.getStringExtra("order_type") ?: "0"
        orderId = intent.getStringExtra("orderId") ?: ""
        orderState = intent.getStringExtra("order_state") ?: ""
        docFirstTime = intent.getStringExtra("doctor_first_time") ?: ""
        orderSn = intent.getStringExtra("order_sn") ?: ""
        // The peer id is the doctor id with "_1" appended. The dialog-limit message uses the same
        // form.
        viewModel.setCurrentPeer("${doctorId}_1")
        newChatViewModel?.setChatInfo(
            mCurrentPeer = "${doctorId}_1",
            orderStatus = orderState,
            isDirectional = orderType,
            orderCreateAt = docFirstTime,
            autoRefresh = false
        )
        // The intent carries "yyyy-MM-dd HH:mm:ss", and this rewrites docFirstTime as epoch
        // seconds, the unit startCommonCountdown expects. A null date leaves "0", which
        // startCommonCountdown treats as having no start time. setChatInfo above has already
        // received the unconverted string.
        if (!TextUtils.isEmpty(docFirstTime) && "0000-00-00 00:00:00" != docFirstTime) {
            val svaeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = svaeFormat.parse(docFirstTime)
            var value = date?.time?.div(1000) ?: 0
            docFirstTime = value.toString()
        }
        viewModel.setFirstTime(docFirstTime)
        // The final flag is true for the video order types "2" and "3".
        viewModel.setOrderInfo(orderId, orderSn, doctorId, UserSession.getUserId(), "2" == orderType || "3" == orderType)
        viewModel.consultTimeText.observe(this) {
            docFirstTime = it
        }
        inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Assigning filters replaces any the field had with the emoji filter alone.
        val sendEditText = findViewById<EditText>(R.id.chat_input_edt) as AppCompatEditText?
        sendEditText!!.filters = arrayOf(
            EmojiInputFilter()
        )
        // Before an evaluation exists, this opens the add screen once doctor info has loaded.
        // After one exists, it opens the evaluation list for this order. onResume refreshes
        // hasEvaluated.
        findViewById<TextView>(R.id.chat_end_tv_evaluate).setOnClickListener {
            if (hasEvaluated) {
                Router.buildPostcard("/evaluate/list")
                        .withString("order_sn", orderSn).navigation()
            } else if (this@ChatActivity::docInfo.isInitialized) {
                val intent = Intent(this@ChatActivity, AddEvaluateActivity::class.java)
                intent.putExtra(AddEvaluateActivity.DOCTOR_INFO, docInfo)
                intent.putExtra(AddEvaluateActivity.ORDER_SN, orderSn)
                startActivity(intent)
            }

        }
        // A press on the message list dismisses the keyboard.
        findViewById<ChatListView>(R.id.message_list).setOnTouchListener { _, event: MotionEvent? ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                findViewById<AppCompatEditText>(R.id.chat_input_edt).clearFocus()
                inputManager?.hideSoftInputFromWindow(findViewById<EditText>(R.id.chat_input_edt).windowToken, 0)
            }
            // Touches are swallowed while older messages are loading
            isLoadingMore
        }
        // ViewModel 观察
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) showLoading() else dismissLoading()
        }
        // Pull-to-refresh requests messages older than the first item shown. isLoadingMore blocks
        // a second request until the message observer or onError clears it.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            if (!isLoadingMore) {
                isLoadingMore = true
                loadMsgRecords(adapter?.getItem(0))
            }
        }
        viewModel.doctorInfo.observe(this) { info ->
            info?.let { updateDoctorInfo(it) }
        }
        // Each run of initView creates a new adapter and binds it to the list.
        adapter = NewChatAdapter("", "", this)
        findViewById<ChatListView>(R.id.message_list).adapter = adapter
        // Blank text shows a toast instead of sending, and the field is cleared in either case.
        findViewById<TextView>(R.id.chat_send_tv).setOnClickListener {
            val inputX = findViewById<AppCompatEditText>(R.id.chat_input_edt)
            val text = inputX.text?.toString() ?: ""
            if (text.isNullOrBlank()) {
                ToastUtils2.showLongToastNew("请填写内容")
            } else {
                newChatViewModel?.sendTextMessage(
                    textContent = text,
                    checkMessage = false,
                    callBack = sendCallback
                )
            }

            findViewById<AppCompatEditText>(R.id.chat_input_edt).setText("")

        }
        // Image picker
        findViewById<ImageView>(R.id.chat_include_img).setOnClickListener {
            isPickingImage = true
            val intent = Intent(instance, PickImageActivity::class.java)
            intent.putExtra("maximum_selection", 1) // 允许选择的最多张数
            startActivityForResult(intent, 5)
            instance.overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay)
            findViewById<AppCompatEditText>(R.id.chat_input_edt).clearFocus()
        }
        findViewById<ImageView>(R.id.chat_camera_img).setOnClickListener {
            requestPermission(
                arrayOf("android.permission.CAMERA"),
                object : BaseDelegate.PermissionCallback() {
                    override fun onPermissionsAllowed() {
                        PermissionUtils2.showPermissionDialog(instance, "拍照")
                    }

                    override fun onPermissionGranted() {
                        baseDelegate.showLoadingDialog()
                    }

                    override fun isDenyHandled(): Boolean {
                        PermissionUtils2.showPermissionDialog(instance, "拍照")
                        return true
                    }
                })
        }
        // Releases the session manager when it has no current peer.
        if ("" == ChatSessionManager.getCurrentPeer()) {
            ChatSessionManager.release()
        }
        viewModel.remainingRounds.observe(this) {
            surplusTurn = it
            // A positive count appends text such as "或3次对话" to the countdown. A count of zero
            // clears turnSuffix.
            if (surplusTurn > 0) {
                turnSuffix = "或${surplusTurn}次对话"
            } else {
                turnSuffix = ""
            }
        }
        viewModel.totalRounds.observe(this) {
            totalTurn = it
        }
        findViewById<ImageView>(R.id.no_dir_video_q_iv).visibility=View.GONE
        findViewById<TextView>(R.id.common_chat_end_top_tv).visibility=View.GONE
        // Video types get the end-consultation title action and the video path. Other types rely
        // on the intent's state and later consultInfo.
        if ("2" == orderType || "3" == orderType) {
            setTitleRight("结束问诊", 0)
            observeVideoViewModel()
        } else {
             updateOrderState()
        }
        // consultInfo replaces the intent's state and start time and reruns updateOrderState,
        // which either starts the countdown or shows the end panel.
        viewModel.consultInfo.observe(this) { consult ->
            if (consult != null) {
                orderState = consult.status// 更新 orderState
                docFirstTime = consult.doc_first_at // 更新 docFirstTime
                updateOrderState()
            }
        }
        viewModel.loadInteractionRounds(orderId, "1")
        // Routes to a web page based on the order. An unpaid order with status "4" asks before
        // opening the recipe confirmation. Other orders open their detail page by order_sn, and a
        // null order opens the recipe confirmation for the current recipeId.
        viewModel.rxOrder.observe(this) {
            if (it != null) {
                if ("0" == it.pay_status) {
                    if ("4" == it.order_status) {
                        DialogHelper.showMessageDialog(this@ChatActivity, "该处方订单已取消，请再次下单", "确定", "取消", false, View.OnClickListener { v ->
                            if (R.id.positive_btn_layout == v.id) {
                                Router.buildPostcard("/web/webview").withString("url", ApiUrls.CONFIRM_RECIPE_URL + recipeId).navigation()
                            }
                        })
                    } else {
                        Router.buildPostcard("/web/webview").withString("url", ApiUrls.ORDER_DETAIL_URL + it.order_sn + ".html").navigation()
                    }
                } else {
                    Router.buildPostcard("/web/webview").withString("url", ApiUrls.ORDER_DETAIL_URL + it.order_sn + ".html").navigation()
                }
            } else {
                Router.buildPostcard("/web/webview").withString("url", ApiUrls.CONFIRM_RECIPE_URL + recipeId).navigation()
            }
        }
        // A true value ends the screen and offers an evaluation.
        viewModel.interactionEnded.observe(this) {
            if (it) {
                isJustEnded=true
                hideBottomLayouts()
            }
        }
        viewModel.interactionRounds.observe(this) {
            serverSetTurns = it
        }
        viewModel.commentStatus.observe(this) {
            hasEvaluated = it
        }
        // The chat listener is cleared again in onDestroy.
        newChatViewModel?.setChatListener(viewModel.chatCallback)
        // isActive reflects mIsCanTrtc at construction. Later values reach ChatLogic only through
        // updateActive in addVideoAboutMessage.
        chatLogic = ChatLogic(
            this,
            null,
            adapter = adapter,
            doctorId = doctorId,
            viewModel = newChatViewModel,
            videoViewModel = videoViewModel,
            message_list = findViewById<ChatListView>(R.id.message_list),
            inputView = findViewById<EditText>(R.id.chat_msg_edt),
            orderId = orderId,
            isActive = mIsCanTrtc==1,
            orderType = orderType,
            isPaused = false
        )
        // Each emission ends any load in progress and replaces the adapter contents. Except for
        // types 1 and 4, it also scrolls to the bottom without animation.
        newChatViewModel?.getMessagesLive()?.observe(this) { messages ->
            isLoadingMore = false
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            adapter?.submitList(messages.data)
            if (messages.type != 1&&messages.type!=4) scrollToEnd(false)
        }
        // These loads start only after all observers are registered. loadMsgRecords(null) is the
        // initial history load that lets the reservation and notice messages be appended.
        viewModel.loadDoctorInfo(doctorId, UserSession.getUserId())
        loadMsgRecords(null)
        viewModel.loadPlatformRounds(true)
        setupEndButtons()
    }

    /**
     * Stores the reservation details and updates ChatLogic's active flag, where only 1 counts as
     * active. It appends the reservation message now if history has loaded; otherwise it sets
     * addVideoSendMsg so the first loadMsgRecords success appends it.
     */
    fun addVideoAboutMessage(startTime: String, endTime: String, serverTime: Long, orderId: String,isCanTrtc:Int) {
        mVideoStartTime=startTime
        mVideoEndTime=endTime
        mVideoServerTime=serverTime
        mVideoOrderId=orderId
        mIsCanTrtc=isCanTrtc
        chatLogic?.updateActive(isCanTrtc==1)
        if (loadMsgRecordsSuccess) {
            newChatViewModel?.appendMessage(
                MessageInfoUtil.createReservationMessage(
                    startTime,
                    mVideoEndTime,
                    mVideoServerTime,
                    orderId,
                    mIsCanTrtc
                )
            )
        } else {
            addVideoSendMsg = true
        }
    }

    /**
     * Loads history through sendAutoReply: null asks for the first page, and a message asks for
     * entries before it. Only the first-page success marks history as loaded and appends the
     * deferred reservation message, then the standing notice.
     */
    fun loadMsgRecords(msg: MessageInfo?) {
        newChatViewModel?.sendAutoReply(msg, object : ResultCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>) {
                try {
                   if(msg==null) {
                    loadMsgRecordsSuccess = true
                    if (addVideoSendMsg) {
                        newChatViewModel?.appendMessage(
                            MessageInfoUtil.createReservationMessage(
                                mVideoStartTime,
                                mVideoEndTime,
                                mVideoServerTime,
                                mVideoOrderId,
                                mIsCanTrtc
                            )
                        )
                    }
                       newChatViewModel?.appendMessage(MessageInfoUtil.createNoticeMessage("医生回复仅为建议，具体诊疗请前往医院进行"))
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Errors reset isLoadingMore and the refresh spinner on the UI thread, so another pull
            // can retry.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                println("$errCode,$errMsg")
                runOnUiThread {
                    isLoadingMore = false
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }
            }
        })
    }

    /**
     * The content view, the view models and countDownTimer all exist before initView, whose paths
     * depend on each of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_chat)
        setStatusBarColor(R.color.color_ffffff, true)
        // Registers with priority 100 so picker results reach onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this, 100)
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        videoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        newChatViewModel = ViewModelProvider(this).get(NewChatViewModel::class.java)
        // Local broadcasts with the "im_receiver" action reach receiver until onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("im_receiver"))
        countDownTimer = CountdownTimer()
        setTitle("图文咨询")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleRight("", 0)
        // A tap on the right title item confirms ending the consultation. The end states clear the
        // title text, so confirming acts only while that text remains: it sends a dialog-limit
        // message and calls hangUp, and the cancelled observer handles the result.
        setTitleClickListener { v: View ->
            if (v.id == R.id.title_right_tv) {
                DialogHelper.showTitledDialog(this@ChatActivity, "提示",
                        "确认要结束问诊吗？问诊结束后将不能与医生继续沟通", "确定", "取消", true, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (v != null && v.id == R.id.positive_btn_layout) {
                            try {
                                val rst = baseDelegate.titleBar.findViewById<TextView>(R.id.title_right_tv).text
                                if (!rst.isNullOrEmpty()) {
                                    showLoading()
                                    newChatViewModel?.sendMessageDirectly(MessageInfoUtil.createDialogLimitMessage("", "", "${doctorId}_1"))
                                    videoViewModel.hangUp(orderId)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }, false)
            }
            if (v.id == R.id.title_left_tv) {
               finish()
            }
        }
        initView()
    }



    /**
     * Shared by text and image sends; neither outcome is acted on here.
     */
    private val sendCallback = object : ResultCallback<String> {
        override fun onSuccess(data: String) {
        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {

        }
    }

    fun scrollToEnd(animation:Boolean) {
        findViewById<ChatListView>(R.id.message_list).scrollToBottom(animation)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so returning from the evaluation screen updates hasEvaluated.
        viewModel.loadCommentStatus(UserSession.getUserId(), orderSn)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only successful results are handled. Gallery code 5 stores the returned data as the
        // intent, while camera captures are sent at once.
        if (resultCode==RESULT_OK) {
            when (requestCode) {
                5 -> {//选择图片返回的数据
                    setIntent(data)
                }
                CameraHelper.REQUEST_CODE_CAPTURE -> {
                    sendPickedImage(requestCode, resultCode)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * BaseDelegate supplies the photo file for the request, and nothing is sent when it returns
     * null.
     */
    private fun sendPickedImage(requestCode: Int, resultCode: Int) {

        val file = baseDelegate.getPhotoFile(requestCode, resultCode)

        file?.let {
            // 发送图片消息到服务器

            newChatViewModel?.sendMessage(
                path = it.absolutePath,
                checkMessage = false,
                callBack = sendCallback
            )

            findViewById<AppCompatEditText>(R.id.chat_input_edt).clearFocus()
        }
    }

    /**
     * Each cleanup runs in its own try, so one failure does not skip the others. The bus and
     * receiver registrations are removed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            countDownTimer.cancelCountdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            viewModel.releaseSession()
            newChatViewModel?.setChatListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            EvaluatePopManager.dismissPopup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * EventBus delivers picked images to this method by its name. Each item uses the original file
     * if it exists, otherwise the thumbnail, and it is skipped when neither exists. Each usable
     * file is sent as a separate image message.
     */
    fun onEvent(event: ItemsHolder) {
        if (!isPickingImage) return
        isPickingImage = false
        // 重置标志位
        val images: List<ImageItem>? = event.getItems()
        if (images != null && images.size > 0) {
            for (image in images) {
                var filePath = ""
                val checkOriginalPath = File(image.imagePath)
                if (checkOriginalPath.exists()) {
                    filePath = image.imagePath
                } else {
                    val checkThumbnailPath = File(image.thumbnailPath)
                    if (checkThumbnailPath.exists()) {
                        filePath = image.thumbnailPath
                    }
                }
                if (filePath.isEmpty()) continue
                newChatViewModel?.sendMessage(
                    path = filePath,
                    checkMessage = false,
                    callBack = sendCallback
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance takes the new extras and runs initView again for the new order. The
        // observers of the earlier run are removed first, since initView registers them again.
        setIntent(intent)
        listOf(viewModel.consultTimeText, viewModel.loading, viewModel.doctorInfo, viewModel.remainingRounds,
            viewModel.totalRounds, viewModel.consultInfo, viewModel.rxOrder, viewModel.interactionEnded,
            viewModel.interactionRounds, viewModel.commentStatus, viewModel.rxLoading, videoViewModel.sendResult,
            videoViewModel.orderInfo, videoViewModel.cancelled, videoViewModel.loading).forEach { it.removeObservers(this) }
        newChatViewModel?.getMessagesLive()?.removeObservers(this)
        initView()
    }

    /**
     * An "action" extra of "refresh_video_info" refetches video order info. That reruns the
     * orderInfo observer and restarts the countdown.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.getStringExtra("action")?:""
            if ("refresh_video_info" == action) {
                videoViewModel.fetchOrderInfo(orderId, UserSession.getUserId())
            }
        }
    }
    /**
     * Binds the dialog's i_know_tv to dismiss the dialog. It holds no state, so one instance
     * serves every dialog.
     */
    private object ServiceDescriptionHelper : CommonDialog.DialogCreatedListener {
        override fun onCreated(dialog: CommonDialog) {
            val iKnowTv = dialog.findViewById<TextView>(R.id.i_know_tv)
            iKnowTv.setOnClickListener(DismissClickListener(dialog))
        }

        private class DismissClickListener(private val dialog: CommonDialog) : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        }
    }
}
