/*
 * A menu screen with two tappable entries: one opens ApiUrls.PFGY_URL in WebViewActivity, and the
 * other opens HomeVisitPrescribeActivity through startWithSource. onCreate inflates the binding
 * and sets it as content before initView and setupListeners run, because both rely on it.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.databinding.ActivityMedicineVisitsBinding
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 开药门诊页
 */
class MedicineVisitsActivity : BaseActivity() {

    private val viewModel by viewModels<CredentialsViewModel>()
    private lateinit var binding: ActivityMedicineVisitsBinding

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MedicineVisitsActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so any access before this assignment throws.
        binding = ActivityMedicineVisitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setupListeners()
    }

    private fun initView(){
        setTitle("开药门诊")
    }
    private fun setupListeners() {
        binding.pfgyCl.noFastClickListener {
            WebViewActivity.start(this, ApiUrls.PFGY_URL)
        }

        binding.fzkfCl.noFastClickListener {
            HomeVisitPrescribeActivity.startWithSource(this)
        }
    }


}
