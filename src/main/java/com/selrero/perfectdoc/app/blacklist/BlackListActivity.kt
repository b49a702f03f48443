/*
 * Shows an account-restriction screen whose content comes entirely from intent extras written by
 * start(). initView finds the views, reads the extras and calls bindRestrictInfo to fill the
 * texts. For any restrictType other than "1" it starts a one-second countdown to endTime, and the
 * countdown finishes the activity when it reaches zero. Both the back key and the logout text open
 * the same confirmation dialog, whose block clears the session, push alias, cookies and IM login,
 * broadcasts "logout" and finishes. The activity registers itself with AppManager in onCreate and
 * removes itself in onDestroy under the same key.
 */
package com.selrero.perfectdoc.app.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.umeng.message.PushAgent
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.UserPrefs

import com.selrero.perfectdoc.app.im.IMHelper
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoInterrogationPersonBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AppManager
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.UrlRouter
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.countdown.CountDownTimer2

/**
 * 黑名单页
 */
class BlackListActivity : BaseActivity() {

    private lateinit var title: TextView
    private lateinit var restrictTimeFrame: TextView
    private lateinit var restrictReason: TextView
    private lateinit var restrictTime: TextView
    private lateinit var logoutLoginText: TextView
    private lateinit var residueLayout: LinearLayout
    private lateinit var contentLayout: LinearLayout

    private lateinit var daysText: TextView
    private lateinit var hoursText: TextView
    private lateinit var minutesText: TextView
    private lateinit var secondsText: TextView
    private var countDownTimer: CountDownTimer2? = null

    /**
     * These default to empty strings, and initView stores an empty string whenever an extra is
     * absent, so later code never sees null here.
     */
    private var tips: String = ""
    private var restrictType: String = ""
    private var restrictTypeName: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var reason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_black_list_layout)

        initView()
        // The key is the simple class name, and onDestroy removes the entry under that same key.
        AppManager.instance.pushActivity(BlackListActivity::class.java.simpleName, this)
    }

    private fun initView() {
        title = findViewById(R.id.tv_title)
        residueLayout = findViewById(R.id.llResidue)
        contentLayout = findViewById(R.id.llContent)
        restrictTimeFrame = findViewById(R.id.tv_restrict_time_frame)
        restrictReason = findViewById(R.id.tv_restrict_reason)
        restrictTime = findViewById(R.id.tv_restrict_time)
        logoutLoginText = findViewById(R.id.tvLogoutLogin)
        logoutLoginText.noFastClickListener {
            showLogoutDialog()
        }

        daysText = findViewById(R.id.tvDays)
        hoursText = findViewById(R.id.tvHours)
        minutesText = findViewById(R.id.tvMinutes)
        secondsText = findViewById(R.id.tvSeconds)

        // The extras must be read before bindRestrictInfo runs, because it copies these fields
        // into the views.
        tips = intent.getStringExtra("tips") ?: ""
        restrictType = intent.getStringExtra("restrictType") ?: ""
        restrictTypeName = intent.getStringExtra("restrictTypeName") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        reason = intent.getStringExtra("reason") ?: ""

        bindRestrictInfo()
        // bindRestrictInfo always sets residueLayout to VISIBLE, so it must run before this hide.
        // Reversing the order would show the countdown block for type "1".
        if (restrictType == "1") {
            residueLayout.visibility = View.GONE
        } else {
            try {
                // endTime is given in seconds
                val distance = endTime.toLong() * 1000 - System.currentTimeMillis()
                // If endTime has already passed, no timer is created, the countdown texts keep
                // their layout values and the screen stays open.
                if (distance > 0) {
                    countDownTimer = RestrictCountDown(distance)
                    countDownTimer?.start()
                }
            } catch (e: Throwable) {
            }
        }

    }

    private fun showLogoutDialog() {
        // The block holds every logout step, and the screen is left only through finish() at its
        // end.
        DialogUtils.showConfirmDialog(this, "是否退出当前登录状态", "退出", "取消") {
            run {
                MSApplication.userId = ""
                // Stored appointment info is overwritten with a freshly constructed bean rather
                // than removed.
                AppointmentPrefs.getInstance(this).saveAppointmentInfo(AppointmentInfoInterrogationPersonBean())
                val phone = UserSession.getUserPhone()
                UserSession.resetUserCache()
                UserPrefs.getInstance(this).setUserFlag(false)
                // The phone is read above, before UserSession.resetUserCache(), so the alias removal
                // still gets the phone number. The result callback is ignored.
                PushAgent.getInstance(MSApplication.mContext)
                    .deleteAlias(phone, "phone") { success: Boolean,
                                                                    message: String? ->

                    }
                UrlRouter.clearCookies(MSApplication.mContext)
                UserSession.resetUserCache()
                IMHelper.logout2()
                // Sending a local broadcast named "logout" lets receivers in this process react to
                // the sign-out before this screen closes.
                val intent = Intent("logout")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                finish()
            }
        }
    }

    private fun bindRestrictInfo() {
        residueLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.VISIBLE
        title.text = tips
        // Everything here sits in one try block. If a date format throws, the reason and
        // restrictTime texts after it are left unset.
        try {
            // Type "1" shows the type name in place of a start–end date range.
            if (restrictType == "1") {
                restrictTimeFrame.text = restrictTypeName
            } else {
                restrictTimeFrame.text = DensityUtils.format(startTime, "yyyy/MM/dd") +
                        " - " + DensityUtils.format(endTime, "yyyy/MM/dd")
            }
            restrictReason.text = reason
            restrictTime.text = DensityUtils.format(startTime, "yyyy/MM/dd  HH:mm:ss")
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            // Clearing every callback and message on the timer's handler, when it has one, stops
            // pending ticks from updating views or calling finish after destruction.
            countDownTimer!!.getHandler()?.removeCallbacksAndMessages(null)
        }
        AppManager.instance.removeActivity(BlackListActivity::class.java.simpleName)
    }
    /**
     * The class is inner so it can reach updateCountdown and the activity's finish(). It ticks
     * every 1000 ms.
     */
    inner class RestrictCountDown internal constructor(countdown: Long) :
        CountDownTimer2(countdown, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            updateCountdown(millisUntilFinished)
        }

        override fun onFinish() {
            // When the restriction period runs out, the screen closes on its own.
            finish()
        }
    }

    /**
     * This splits the remaining milliseconds into fields. For example, 90061000 ms is 1 day
     * (86400000), and the remainder of 3661000 gives 1 hour, 1 minute and 1 second.
     */
    private fun updateCountdown(millisUntilFinished: Long) {
        val days: Int = (millisUntilFinished / (24 * 60 * 60 * 1000)).toInt()
        val hours: Int = ((millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)).toInt()
        val minutes: Int = ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)).toInt()
        val seconds: Int = ((millisUntilFinished % (60 * 1000)) / 1000).toInt()

        daysText.text = padTwoDigits(days)
        hoursText.text = padTwoDigits(hours)
        minutesText.text = padTwoDigits(minutes)
        secondsText.text = padTwoDigits(seconds)
    }
    private fun padTwoDigits(number: Int): String {
        // Values 0 to 9 get a leading zero, so 5 shows as "05". Larger values, such as 120 days,
        // print unpadded.
        return if (number < 10) "0$number" else "$number"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and never leaves the screen directly. It opens the logout confirmation
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLogoutDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            tips: String,
            restrictType: String,
            restrictTypeName: String,
            startTime: String,
            endTime: String,
            reason: String
        ) {
            val intent = Intent(context, BlackListActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK allows start to be called with a non-activity context,
                // such as the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("tips", tips)
                putExtra("restrictType", restrictType)
                putExtra("restrictTypeName", restrictTypeName)
                putExtra("startTime", startTime)
                putExtra("endTime", endTime)
                putExtra("reason", reason)
            }
            context.startActivity(intent)
        }
    }
}
