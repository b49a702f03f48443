/*
 * Shows the final confirmation with the account's phone number read from UserSession, plus a back
 * button that closes the host activity. Views are bound in createView so that initViews can fill
 * them.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseFragment

class BindingPhoneSuccessFragment : BaseFragment() {

    companion object {
        fun newInstance(): BindingPhoneSuccessFragment {
            return BindingPhoneSuccessFragment()
        }
    }

    private lateinit var mTvContent: TextView
    private lateinit var mTvBack: TextView

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_binding_phone_success, container, false).apply {
            mTvContent = findViewById(R.id.tv_content)
            mTvBack = findViewById(R.id.tvBack)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(rootView: View?) {
        // Unlike step one, the number is displayed here without masking.
        mTvContent.text = "本账号已绑定手机号码：" + UserSession.getUserPhone()
        mTvBack.setOnClickListener {
            // Does nothing if the fragment is already detached, because activity is then null.
            activity?.finish()
        }
    }


    /**
     * Only delegates to the superclass, since this screen has no timer or other state to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
