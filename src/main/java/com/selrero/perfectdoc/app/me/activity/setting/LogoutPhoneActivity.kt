/*
 * Lets the signed-in user request a verification code for their phone, then wipes local login
 * state and returns to the main screen. onCreate binds four views, and setupViews then shows the
 * masked phone, wires the code request and keeps the next button dimmed and unclickable until the
 * code field has text. A code request goes through sendVerificationCode. The callback it passes on
 * locks the request link and starts a shared 120-second countdown, which unlocks the link when it
 * finishes. onDestroy cancels that timer.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.umeng.message.PushAgent
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.UserPrefs

import com.selrero.perfectdoc.app.login.api.LoginApi
import com.selrero.perfectdoc.app.im.IMHelper
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoInterrogationPersonBean
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.UrlRouter
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ToastUtils

class LogoutPhoneActivity : BaseActivity() {

    private lateinit var nextButton: TextView
    private lateinit var codeEditText: EditText
    private lateinit var tipsTextView: TextView
    private lateinit var getCodeTextView: TextView

    private fun onBackClicked(view: View) {
        if (view.id == R.id.title_left_tv) {
            finish()
        }
    }

    /**
     * Clears login state in layers: the global token, the stored appointment data, the user cache
     * and the user flag. The phone is read before the cache reset because it is needed afterwards
     * as the push alias to delete. The local "logout" broadcast lets registered components react,
     * and FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task.
     */
    private fun performLogout() {
        ToastUtils.showText("注销成功")
        MSApplication.LOGIN_TOKEN = ""
        AppointmentPrefs.getInstance(this).saveAppointmentInfo(AppointmentInfoInterrogationPersonBean())
        val phone = UserSession.getUserPhone()
        UserSession.resetUserCache()
        UserPrefs.getInstance(this).isUserFlag = false
        val pushAgent = PushAgent.getInstance(MSApplication.mContext)
        pushAgent.deleteAlias(phone, "phone") { _, _ -> }
        UrlRouter.clearCookies(MSApplication.mContext)
        UserSession.resetUserCache()
        IMHelper.logout2()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("logout"))
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    fun setupViews() {
        nextButton.setOnClickListener(::onNextClicked)
        // An alpha of 102 out of 255 dims the button so it looks disabled until a code is typed.
        nextButton.background.alpha = 102
        nextButton.isClickable = false
        val phone = UserSession.getUserPhone()
        // Keeps the first three characters and those at indices 7 to 10, masking the middle. For
        // example, 13812345678 becomes 138****5678. The phone must have at least 11 characters.
        tipsTextView.text = phone.subSequence(0, 3).toString() + "****" + phone.subSequence(7, 11).toString()
        getCodeTextView.setOnClickListener { onGetCodeClicked(phone, it) }

        codeEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Only empty versus non-empty matters here: any single character enables the
                // button, and clearing the field disables it again.
                val isEmpty = charSequence.isNullOrEmpty()
                if (!isEmpty) {
                    nextButton.background.alpha = 255
                    nextButton.isClickable = true
                } else {
                    nextButton.background.alpha = 102
                    nextButton.isClickable = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_logout_phone)
        setTitle("注销账号")
        setTitleClickListener(::onBackClicked)

        nextButton = findViewById(R.id.tv_next)
        codeEditText = findViewById(R.id.et_code)
        tipsTextView = findViewById(R.id.tvTips)
        getCodeTextView = findViewById(R.id.tv_getCode)

        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        countdownTimer.cancel()
    }

    fun sendVerificationCode(phoneNumber: String, onSuccess: () -> Unit) {
        // Returns without sending when ClickThrottle reports a fast click, so onSuccess is not
        // invoked and no countdown starts.
        if (ClickThrottle.isFastClick()) return

        val params = mapOf("mobile" to phoneNumber)
        val request = RC.PIHS().create(LoginApi::class.java).sendVerificationCodeObservable(params)
        request.executeInActivityOrFragment(activity = this) {
            onSuccess()
        }
    }

    private fun startCountdown(phoneNumber: String) {
        // The link is locked and the countdown started only inside the callback handed to the
        // request, not directly on tap.
        sendVerificationCode(phoneNumber) {
            getCodeTextView.isFocusable = false
            getCodeTextView.isClickable = false
            countdownTimer.start()
        }
    }

    private fun onGetCodeClicked(phoneNumber: String, view: View) {
        startCountdown(phoneNumber)
    }

    private fun onNextClicked(view: View) {
        performLogout()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LogoutPhoneActivity::class.java))
        }
    }

    /**
     * A single instance belongs to each activity. Calling start again after it finishes runs it
     * from 120 seconds once more.
     */
    private val countdownTimer = object : CountDownTimer(120000, 1000) {

        // CountDownTimer类 其中第一个参数是指 时间从120s开始往后开始递减 其中第二个参数代表着时间间隔就是每秒刷新
         // 每隔1000毫秒显示一次
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division shows whole seconds and drops the remainder. For example, 119500 ms
            // left displays as 119s.
            getCodeTextView.text = "${millisUntilFinished / 1000}s后重试"
            getCodeTextView.setTextColor(Color.parseColor("#ff999999"))
        }

        // Undoes the lock set in startCountdown by restoring the link's text and color and making
        // it focusable and clickable again.
        override fun onFinish() {
            getCodeTextView.text = "获取验证码"
            getCodeTextView.setTextColor(Color.parseColor("#ff0066ff"))
            getCodeTextView.isFocusable = true
            getCodeTextView.isClickable = true

        }
    }
}
