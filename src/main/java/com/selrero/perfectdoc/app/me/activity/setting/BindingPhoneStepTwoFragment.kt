/*
 * Runs the second step, binding a new number. The user types an 11-character number and asks the
 * host BindingPhoneActivity to send a code to it. The number and code are then submitted to
 * updateMobile together. On success, the new number is saved to UserPrefs and the host is told to
 * show the success screen. Views are looked up in initViews rather than createView. The get-code
 * button is locked behind a 120-second countdown, and the timer is cancelled in onDestroyView.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ToastUtil

class BindingPhoneStepTwoFragment : BaseFragment() {

    companion object {
        fun newInstance(): BindingPhoneStepTwoFragment {
            return BindingPhoneStepTwoFragment()
        }
    }

    private lateinit var mEtPhone: EditText
    private lateinit var mTvGetCode: TextView
    private lateinit var mEtCode: EditText
    private lateinit var mTvSure: TextView

    /**
     * Uses 120000 ms total with 1000 ms ticks. With 9800 ms left the label reads 9, because
     * integer division truncates.
     */
    private val countDownTimer = object : CountDownTimer(120000, 1000) {
        // Unlocks the button that the getCode callback disabled.
        override fun onFinish() {
            mTvGetCode.text = "获取验证码"
            mTvGetCode.isFocusable = true
            mTvGetCode.isClickable = true
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            mTvGetCode.setText("${millisUntilFinished / 1000}秒后重试")
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_binding_phone_step_two, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown so its callbacks never touch a destroyed view.
        countDownTimer.cancel()
    }

    /**
     * All four lateinit fields are set here, before any listener or timer can read them.
     */
    override fun initViews(rootView: View) {
        mTvGetCode = rootView.findViewById(R.id.tv_get_code)
        mTvSure = rootView.findViewById(R.id.tv_sure)
        mEtCode = rootView.findViewById(R.id.et_code)
        mEtPhone = rootView.findViewById(R.id.et_phone)

        mTvGetCode.setOnClickListener {
            val mobile = mEtPhone.text.toString()
            // Only emptiness and length are checked. A 10-character entry is rejected, while any
            // 11-character entry passes.
            if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
                ToastUtil.shortToast("请输入正确的手机号")
                return@setOnClickListener
            }
            (requireActivity() as? BindingPhoneActivity)?.getCode(mobile, {
                mTvGetCode.isFocusable = false
                mTvGetCode.isClickable = false
                countDownTimer.start()
            })
        }

        mTvSure.setOnClickListener {
            submitPhone()
        }
    }

    /**
     * Validates the number first and then the code. The first failure shows a toast and stops
     * before any network call.
     */
    private fun submitPhone() {
        val mobile = mEtPhone.text.toString()
        if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
            ToastUtil.shortToast("请输入正确的手机号")
            return
        }

        if (TextUtils.isEmpty(mEtCode.text)) {
            ToastUtil.shortToast("请输入验证码")
            return
        }

        // Throws if the host is not a BindingPhoneActivity.
        val parent = requireActivity() as BindingPhoneActivity

        // Sends the uid, the typed code and the new number.
        val call = RC.PIHS().create(ApiService::class.java)
            .updateMobile(HashMap<String, String>().apply {
                put("uid", UserSession.getUserAccount())
                put("verify_code", mEtCode.text.toString())
                put("mobile", mobile)
            })
        // Runs only when the call completes successfully through executeInActivityOrFragment. The
        // new number is persisted before the success screen is shown.
        call.executeInActivityOrFragment(activity = parent) {
            UserPrefs.getInstance(context).setUserPhone(mobile)
            parent.showSuccess()
        }
    }
}
