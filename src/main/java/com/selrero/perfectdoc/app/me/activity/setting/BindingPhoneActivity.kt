/*
 * Runs phone binding as a series of fragments swapped into container_view. The flow starts at step
 * one, and showNextTwo pushes step two onto the back stack. showRefuse and showSuccess pop that
 * entry and then replace the container without adding a new entry. getCode sends the
 * verification-code request for the fragments and calls their block only on success.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.api.LoginApi
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

class BindingPhoneActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BindingPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 获取验证码
     */
    fun getCode(phone: String, block: () -> Unit) {
        if (this.isLoading()) {
            return
        }
        val observable: Observable<HttpResponse<Any>> = RC.PIHS()
            .create(LoginApi::class.java)
            .sendVerificationCodeObservable(mapOf("mobile" to phone))
        observable.executeInActivityOrFragment(activity = this, onSuccess = {
            block()

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_binding_phone)

        initTitleBar("手机绑定")

        initTitleBackListener()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_view, BindingPhoneStepOneFragment.newInstance())
                .commit()
        }
    }


    /**
     * The title's back control steps back one fragment while a back-stack entry exists. Once none
     * is left, for example on step one or after a refuse or success screen, it finishes the
     * activity.
     */
    private fun initTitleBackListener() {
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (view.id == R.id.title_left_tv) {
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                }
            }
        })
    }

    fun showNextTwo() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_view, BindingPhoneStepTwoFragment.newInstance())
            .addToBackStack("BindingPhoneStepTwoFragment")
            .commit()
    }

    fun showRefuse(reason: String) {
        // The pop is queued ahead of the replace commit, so step two's entry is removed first. The
        // result screen then sits on an empty back stack, and title back finishes the activity.
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_view, BindingPhoneRefuseFragment.newInstance(reason))
            .commit()
    }

    fun showSuccess() {
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_view, BindingPhoneSuccessFragment.newInstance())
            .commit()
    }


}
