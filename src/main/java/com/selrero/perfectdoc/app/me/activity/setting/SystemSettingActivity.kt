/*
 * Shows the account settings screen and handles its rows. onCreate sets the layout and calls
 * initView, which attaches a click handler to each row. onResume fills in the nickname,
 * notification status, version and masked account text, so values changed on other screens appear
 * when the user returns. The nickname handler reads back the text that onResume wrote. Logout
 * waits for a confirmation dialog, clears the stored login state step by step and finishes the
 * screen.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.umeng.message.PushAgent
import com.xiaoe.shop.webcore.core.XiaoEWeb
import com.selrero.perfectdoc.BuildConfig
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.login.action.LoginActions
import com.selrero.perfectdoc.app.update.UpdateChecker
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoInterrogationPersonBean
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.UrlRouter
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.maskPhone
import com.selrero.perfectdoc.utils.ext.runIfAllowed
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class SystemSettingActivity : BaseActivity() {
    /**
     * Views are found by id through bindView; they are first used in initView and onResume, which
     * both run after setContentViewWithBase.
     */
    private val mTvAccount: TextView by bindView(R.id.tv_account)
    private val mTvNickName: TextView by bindView(R.id.tv_nickname)
    private val mTvPhone: TextView by bindView(R.id.tv_phone)
    private val mTvNotifySetting: TextView by bindView(R.id.tv_notify_setting)
    private val mTvVersionName: TextView by bindView(R.id.tv_version_name)
    private val mTvLogout: TextView by bindView(R.id.tv_logout)
    private val mLLNickName: LinearLayout by bindView(R.id.ll_nickname)
    private val mLLBindingPhone: LinearLayout by bindView(R.id.ll_binding_phone)
    private val mLLNotifySetting: LinearLayout by bindView(R.id.ll_notify_setting)
    private val llCheckVersion: LinearLayout by bindView(R.id.llCheckVersion)
    private val llPrivacy: LinearLayout by bindView(R.id.llPrivacy)

    @SuppressLint("SetTextI18n")
    private fun initView() {
        initTitleBar("系统设置")
        mLLBindingPhone.noFastClickListener {
            //跳转绑定手机号页面
            BindingPhoneActivity.start(this)
        }
        //昵称
        mLLNickName.noFastClickListener {
            // This relies on onResume writing the placeholder when the user code is empty, and
            // then an empty string is passed. Otherwise the trimmed text is passed, e.g. "  Tom "
            // becomes "Tom". A user code that equals the placeholder is also sent as empty.
            if (mTvNickName.text.toString().trim() == "去设置") {
                "".let { UpdateNicknameActivity.start(this, it) }
            } else {
                mTvNickName.text.toString().trim().let {
                    UpdateNicknameActivity.start(
                        this, it
                    )
                }
            }
        }
        mLLNotifySetting.setOnClickListener {
            runIfAllowed {
                openNotificationSettings()
            }
        }
        mTvLogout.setOnClickListener {
            runIfAllowed {
                logout()
            }
        }
        llCheckVersion.setOnClickListener {
            runIfAllowed {
                // Only results -1 and 0 show a toast here; any other result gives no feedback from
                // this callback.
                UpdateChecker().checkUpdate(
                    this,
                    object : UpdateChecker.UpdateCallback {
                        override fun onResult(result: Int) {
                            when (result) {
                                -1 -> {
                                    ToastUtils2.showLongToastReuse(
                                        this@SystemSettingActivity
                                            .resources.getString(R.string.tips_not_responding)
                                    )
                                }
                                0 -> {
                                    ToastUtils2.showLongToastReuse("当前为最新版本")
                                }
                            }
                        }
                    }
                )
            }
        }
        llPrivacy.setOnClickListener {
           runIfAllowed {
               startActivity(Intent(this,ProvacyActivity::class.java))
           }
        }
    }

    private fun logout() {
        DialogHelper.showSimpleDialog(
            this, "是否退出登录？", "确定", "取消"
        ) { view: View ->
            if (view.id == R.id.positive_btn_layout) {
                // This is reached only when the clicked view is the positive button; the other
                // button does nothing in this callback.
                MSApplication.LOGIN_TOKEN = ""
                // A newly constructed bean overwrites the appointment info saved for the previous
                // user.
                var info = AppointmentInfoInterrogationPersonBean()
                AppointmentPrefs.getInstance(this@SystemSettingActivity)
                    .saveAppointmentInfo(info)
                LoginActions.unbindDevice()
                UserPrefs.getInstance(this@SystemSettingActivity).setUserFlag(false)
                // The alias comes from UserSession.getUserAvatar() with type "phone" and is read
                // before the UserSession.resetUserCache() call below; DeleteAliasCallback ignores
                // the outcome.
                PushAgent.getInstance(MSApplication.mContext)
                    .deleteAlias(UserSession.getUserAvatar(), "phone", DeleteAliasCallback)
                //清除cookie
                UrlRouter.clearCookies(MSApplication.mContext)
                UserSession.resetUserCache()
                ChatSessionManager.logout()
                // Sends a local broadcast with action "logout", which only receivers registered
                // through LocalBroadcastManager in this process can get.
                LocalBroadcastManager.getInstance(this@SystemSettingActivity)
                    .sendBroadcast(Intent("logout"))
                XiaoEWeb.userLogout(this@SystemSettingActivity.applicationContext)
                finish()
            }
        }
    }

    /*
  * 跳转到手机通知栏设置界面
  * */
    private fun openNotificationSettings() {
        // Both attempts share one Intent, so the fallback keeps the extras put on it here.
        val intent = Intent()
        try {
            // From API 26 the app notification settings action is set. Below that the intent has
            // no action, so starting it falls through to the catch block when no activity matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    packageName
                )
                intent.putExtra(
                    Settings.EXTRA_CHANNEL_ID,
                    applicationInfo.uid
                )
            }
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) { // 打开应用信息界面
            // If the first start throws, the same intent is switched to this package's app details
            // page using a package: URI; a second failure is only printed.
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri =
                    Uri.fromParts("package", packageName, null) // 关键的一句
                intent.data = uri
                startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the bound views are looked up from it.
        setContentViewWithBase(R.layout.activity_system_setting)
        setStatusBarColor(R.color.transparent, false)
        initView()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        //检测是否有通知权限
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            mTvNotifySetting.text = "已开启"
            mTvNotifySetting.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
        } else {
            mTvNotifySetting.text = "未开启"
            mTvNotifySetting.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        }
        //昵称
        mTvNickName.text = if (!TextUtils.isEmpty(UserSession.getUserCode())) {
            UserSession.getUserCode()
        } else {
            "去设置"
        }
        mTvVersionName.text = "V" + BuildConfig.VERSION_NAME
        // Non-release builds add the build type, e.g. version 2.3.0 of type debug shows
        // "V2.3.0debug", while release shows "V2.3.0".
        if ("release" != BuildConfig.BUILD_TYPE) {
            mTvVersionName.text = "V" + BuildConfig.VERSION_NAME + BuildConfig.BUILD_TYPE
        }
        //账号
        mTvAccount.text = UserSession.getUserAvatar().maskPhone()
        mTvPhone.text = UserSession.getUserAvatar().maskPhone()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemSettingActivity::class.java))
        }
    }
}
