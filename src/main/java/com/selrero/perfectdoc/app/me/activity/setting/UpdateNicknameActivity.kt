package com.selrero.perfectdoc.app.me.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.databinding.ActivityUpdateNicknameBinding
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils2
import de.greenrobot.event.EventBus

/**
 * Changes the nickname that settings and the me tab show: the new name is sent, then stored as the
 * user's name and announced with an "update_nickname" event.
 */
class UpdateNicknameActivity : BaseActivity() {
    private lateinit var binding: ActivityUpdateNicknameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateNicknameBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        initTitleBar("修改昵称")
        binding.nicknameEdit.setText(intent.getStringExtra(EXTRA_NICKNAME).orEmpty())
        binding.deleteButton.setOnClickListener { binding.nicknameEdit.setText("") }
        binding.confirmChangeText.setOnClickListener { submit() }
    }

    private fun submit() {
        if (isLoading) return
        val name = binding.nicknameEdit.text.toString().trim()
        if (name.isEmpty()) {
            binding.errorTipsText.text = "请输入昵称"
            binding.errorTipsText.visibility = View.VISIBLE
            return
        }
        binding.errorTipsText.visibility = View.GONE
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
