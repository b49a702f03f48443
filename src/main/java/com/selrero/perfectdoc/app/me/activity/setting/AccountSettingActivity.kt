/*
 * Shows the signed-in user's masked phone number in two rows and sends taps to phone binding, an
 * account-removal web page, or a clipboard copy of profile details. All values come from
 * UserSession. onCreate inflates the layout and wires the clicks once. onResume re-reads the phone
 * every time the screen comes back, so a number changed on the binding screen appears on return.
 * The copied text is built at tap time, so it reflects the session at that moment.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.maskPhone
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class AccountSettingActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSettingActivity::class.java))
        }
    }

    private val accountTextView by bindView<TextView>(R.id.tv_account)
    private val phoneTextView by bindView<TextView>(R.id.tv_phone)
    private val logoutLayout by bindView<LinearLayout>(R.id.ll_logout_account)

    private val bindingPhoneLayout by bindView<LinearLayout>(R.id.ll_binding_phone)

    private fun initView() {
        setTitle("账号设置")
        // The binding screen opens on top of this one, and any new number shows through onResume
        // when the user comes back.
        bindingPhoneLayout.noFastClickListener { BindingPhoneActivity.start(this) }

        logoutLayout.noFastClickListener { WebViewActivity.start(this@AccountSettingActivity, ApiUrls.LOGOUT_ACCOUNT) }

        findViewById<TextView>(R.id.tvCopyInfo).noFastClickListener {
            copyInfoToClipboard()
        }
    }

    /**
     * The account and phone lines both hold the unmasked phone number. Each optional line is added
     * only when its session value is non-null and non-empty, so a null nickname leaves that line
     * out entirely. Every line ends with a newline.
     */
    private fun buildPersonalInfo(): String {
        val sb = StringBuilder()
        sb.append("个人信息:\n")
        sb.append("账号：${UserSession.getUserPhone()}\n")
        sb.append("手机号：${UserSession.getUserPhone()}\n")

        if (!UserSession.getUserCode().isNullOrEmpty()) {
            sb.append("用户名：${UserSession.getUserCode()}\n")
        }
        if (!UserSession.getUserRealName().isNullOrEmpty()) {
            sb.append("真实姓名：${UserSession.getUserRealName()}\n")
        }
        if (UserSession.getNickname()?.isNotEmpty() == true) {
            sb.append("昵称：${UserSession.getNickname()}\n")
        }

        return sb.toString()
    }

    /**
     * An exception from the clipboard service or from building the clip is caught and reported
     * with a failure toast, so the screen does not crash.
     */
    private fun copyInfoToClipboard() {
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = android.content.ClipData.newPlainText(
                "user_info",
                buildPersonalInfo()
            )
            clipboard.setPrimaryClip(clip)
            ToastUtils.show("已复制个人信息")
        } catch (e: Exception) {
            ToastUtils.show("复制失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_account_setting)
        initView()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // This refresh runs in onResume rather than onCreate so that coming back from another
        // screen shows the current session phone.
        accountTextView.setText(UserSession.getUserPhone().maskPhone())
        phoneTextView.setText(UserSession.getUserPhone().maskPhone())
    }

}
