package com.selrero.perfectdoc.app.me.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import de.greenrobot.event.EventBus

/**
 * Changes the nickname shown in settings and on the me tab: the new name is sent, then stored as
 * the user's name and announced with an "update_nickname" event.
 */
class UpdateNicknameActivity : BaseActivity() {
    private val nicknameEdit by bindView<EditText>(R.id.et_nickname)
    private val deleteButton by bindView<ImageView>(R.id.iv_delete)
    private val confirmText by bindView<TextView>(R.id.tv_confirm_change)
    private val errorTipsText by bindView<TextView>(R.id.tv_error_tips)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_update_nickname)
        initTitleBar("修改昵称")
        nicknameEdit.setText(intent.getStringExtra(EXTRA_NICKNAME).orEmpty())
        deleteButton.setOnClickListener { nicknameEdit.setText("") }
        confirmText.setOnClickListener { submit() }
    }

    private fun submit() {
        if (isLoading) return
        val name = nicknameEdit.text.toString().trim()
        if (name.isEmpty()) {
            errorTipsText.text = "请输入昵称"
            errorTipsText.visibility = View.VISIBLE
            return
        }
        errorTipsText.visibility = View.GONE
        RC.PIHS().create(ApiService::class.java)
            .updateNickname(mapOf("uid" to UserSession.getUserAccount(), "nickname" to name))
            .executeInActivityOrFragment(activity = this) {
                UserPrefs.getInstance(this).setUserName(name)
                EventBus.getDefault().post(Event("update_nickname"))
                ToastUtils2.showShortToastReuse("修改成功")
                finish()
            }
    }

    companion object {
        private const val EXTRA_NICKNAME = "nickname"

        @JvmStatic
        fun start(context: Context, nickname: String) {
            context.startActivity(Intent(context, UpdateNicknameActivity::class.java).putExtra(EXTRA_NICKNAME, nickname))
        }
    }
}
