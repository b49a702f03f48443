/*
 * Runs the first step of changing the account's bound phone number. It shows the current number
 * masked, and asks the host BindingPhoneActivity to send a verification code to that number. It
 * then submits the entered code to getPhoneEditStatus to find out whether a change is allowed.
 * createView binds the lateinit views, and initViews wires their listeners afterwards. A
 * successful code request locks the get-code button until a 120-second countdown re-enables it.
 * The server's status either advances the host to step two or shows a refusal.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ToastUtil
import com.selrero.perfectdoc.utils.ext.maskPhone

class BindingPhoneStepOneFragment : BaseFragment() {

    companion object {
        fun newInstance(): BindingPhoneStepOneFragment {
            return BindingPhoneStepOneFragment()
        }
    }

    private lateinit var mTvNext: TextView
    private lateinit var mEtCode: EditText
    private lateinit var mTvTips: TextView
    private lateinit var mTvGetCode: TextView

    /**
     * Runs 120000 ms in 1000 ms ticks. The label shows whole seconds from integer division, so
     * 45300 ms remaining displays 45. The timer lives as long as the fragment instance and is
     * reused on every successful code request.
     */
    private val resendTimer = object : CountDownTimer(120000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            mTvGetCode.text = (millisUntilFinished / 1000).toString() + "秒后重试"
        }

        // Undoes the focus and click lock that requestCode applies before starting the timer.
        override fun onFinish() {
            mTvGetCode.text = "获取验证码"
            mTvGetCode.isFocusable = true
            mTvGetCode.isClickable = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks from writing into the TextView of a view that has just been torn
        // down.
        resendTimer.cancel()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // apply returns the inflated root after the fields are assigned, so initViews can use them
        // only when it runs after createView.
        return inflater.inflate(R.layout.fragment_binding_phone_step_one, container, false).apply {
            mTvNext = findViewById(R.id.tv_next)
            mEtCode = findViewById(R.id.et_code)
            mTvTips = findViewById(R.id.tvTips)
            mTvGetCode = findViewById(R.id.tv_getCode)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(rootView: View?) {
        mTvNext.setOnClickListener {
            checkBindingStatus()
        }

        // The number is read once here and captured by the click listener. A later session change
        // is not seen until the view is rebuilt.
        val phone = UserSession.getUserPhone()
        // Show the bound number with its middle digits masked
        mTvTips.text = "本账号已绑定手机号码：${phone.maskPhone()}"

        mTvGetCode.setOnClickListener {
            requestCode(phone)
        }
    }

    /**
     * The safe cast makes this a no-op when the host is not a BindingPhoneActivity. The lambda
     * handed to getCode locks the button and starts the countdown.
     */
    private fun requestCode(mobile: String) {
        (requireActivity() as? BindingPhoneActivity)?.getCode(mobile, {
            mTvGetCode.isFocusable = false
            mTvGetCode.isClickable = false
            resendTimer.start()
        })
    }

    private fun checkBindingStatus() {
        // Ignores taps while isLoading() reports true, which prevents duplicate status requests.
        if (isLoading()) return

        val code = mEtCode.text.toString()
        if (code.isEmpty()) {
            ToastUtil.shortToast("请输入验证码")
            return
        }

        // Sends the account uid, the currently bound number and the typed code.
        val params = HashMap<String, String>()
        params.put("uid", UserSession.getUserAccount())
        params.put("mobile", UserSession.getUserPhone())
        params.put("verify_code", code)
        val call = RC.PIHS().create(ApiService::class.java).getPhoneEditStatus(params)

        // The host must be a BaseActivity, otherwise this cast throws.
        call.executeInActivityOrFragment(activity = requireActivity() as BaseActivity) { response ->
            val parent = requireActivity() as? BindingPhoneActivity ?: return@executeInActivityOrFragment
            // A status of 0 advances to step two. Any other value shows the refusal text built
            // around the server's update_time.
            if (response.data.status == 0) {
                parent.showNextTwo()
            } else {
                parent.showRefuse("您于" + response.data.update_time + "修改过账号绑定的手机号码，半年内仅允许修改1次")
            }
        }
    }

}
