/*
 * Collects a patient's follow-up prescription message to a doctor and submits it through
 * CredentialsViewModel. The screen is started through launch, which packs five string extras that
 * the lazy fields read back, each falling back to an empty string when missing. onCreate fills the
 * message box with a default request that names the doctor, then wires the click and text
 * listeners, then observes the submit result. A successful result opens the doctor chat and closes
 * this screen, while CommitButtonWatcher keeps the submit button's enabled state and background in
 * step with the text.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.ServerDoctorBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.databinding.ActivityVisitPresrcibeLeaveMsgBinding
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * <p> 复诊开方，发送医生的留言 </p>
 * @class: VisitPrescribeLeaveMsgActivity
 */
class VisitPrescribeLeaveMsgActivity : BaseActivity() {

    companion object {
        /**
         * Each argument is stored under its own key below, and the matching lazy field reads it
         * back from the intent.
         */
        fun launch(context: Context, doctorId: String, doctorName: String, recipeId: String, consultId: String, dpRecipeId: String) {
            context.startActivity(
                Intent(context, VisitPrescribeLeaveMsgActivity::class.java).apply {
                    putExtra(KEY_DOCTOR_ID, doctorId)
                    putExtra(KEY_DOCTOR_NAME, doctorName)
                    putExtra(KEY_RECIPE_ID, recipeId)
                    putExtra(KEY_CONSULT_ID, consultId)
                    putExtra(KEY_DP_RECIPE_ID, dpRecipeId)
                }
            )
        }

        /**
         * These keys are private, so launch is the only way callers can supply the extras.
         */
        private const val KEY_DOCTOR_ID = "doctor_id"
        private const val KEY_DOCTOR_NAME = "doctor_name"
        private const val KEY_RECIPE_ID = "recipe_id"
        private const val KEY_CONSULT_ID = "consult_id"
        private const val KEY_DP_RECIPE_ID = "dp_recipe_id"
    }

    private lateinit var binding: ActivityVisitPresrcibeLeaveMsgBinding
    private val viewModel by viewModels<CredentialsViewModel>()

    //复诊医生id
    private val doctorId: String by lazy { intent.getStringExtra(KEY_DOCTOR_ID) ?: "" }

    //复诊医生
    private val doctorName: String by lazy { intent.getStringExtra(KEY_DOCTOR_NAME) ?: "" }

    //处方id
    private val recipeId: String by lazy { intent.getStringExtra(KEY_RECIPE_ID) ?: "" }

    //会话id
    private val consultId: String by lazy { intent.getStringExtra(KEY_CONSULT_ID) ?: "" }

    //药房处方id
    private val dpRecipeId: String by lazy { intent.getStringExtra(KEY_DP_RECIPE_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here before initView, initListener or the watcher
        // touch it.
        binding =
            ActivityVisitPresrcibeLeaveMsgBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("复诊开方")
        //初始化view
        initView()
        //初始化监听器
        initListener()
        //观察数据
        observeData()

    }

    /**
     *  初始化view
     */
    private fun initView() {
        binding.run {
            // The default text is set before the watcher is attached in initListener, so it does
            // not trigger afterTextChanged.
            messageEt.setText("${this@VisitPrescribeLeaveMsgActivity.doctorName}医生，上次开的药已经吃完了，麻烦您帮我再开点！")
        }
    }

    /**
     *  观察数据
     */
    private fun observeData() {
        // Passing the activity as lifecycle owner means results are only delivered while the
        // screen is active.
        viewModel.commitMessageResult.observe(this, ::handleViewStatus)
    }

    /**
     * 处理viewStatus
     */
    private fun handleViewStatus(viewStatus: ApiResult<ServerDoctorBean>) {
        // start and complete wrap the request with showLoading and dismissLoading, and success
        // navigates before finish() closes this screen.
        processResult(viewStatus, start = {
            showLoading()
        }, complete = {
            dismissLoading()
        }, success = {
            Router.openDoctorChatDelayed(true, doctorId, this)
            finish()
        })
    }


    /**
     *  初始化监听器
     */
    private fun initListener() {
        binding.run {
            commitTv.noFastClickListener {
                // Both checks use the trimmed text, so a message of only spaces gets the
                // empty-message toast rather than the length toast.
                if (messageEt.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入您的留言")
                    return@noFastClickListener
                }
                // Length counts characters after trimming: "  abc  " counts as 3 and is rejected,
                // while a ten-character message passes.
                if (messageEt.text.toString().trim().length < 10) {
                    ToastUtils.show("给医生的留言最少10个字")
                    return@noFastClickListener
                }

                // The submitted message is the trimmed text, and the ids come from the launch
                // extras, possibly empty.
                viewModel.commitPatientMessage(
                    doctorId,
                    recipeId,
                    messageEt.text.toString().trim(),
                    consultId,
                    dpRecipeId
                )
            }

            // The watcher holds this activity to resolve drawables.
            messageEt.addTextChangedListener(CommitButtonWatcher(binding, this@VisitPrescribeLeaveMsgActivity))
        }

    }

    /**
     * <p> 提交按钮监听器</p>
     * @class: CommitButtonWatcher
     */
    class CommitButtonWatcher(
        private val binding: ActivityVisitPresrcibeLeaveMsgBinding,
        private val activity: VisitPrescribeLeaveMsgActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This test uses the raw, untrimmed text, so whitespace alone enables the button, but
            // the click checks still reject it.
            if (s.isNullOrEmpty()) {
                binding.commitTv.let {
                    it.isEnabled = false
                    it.background = ContextCompat.getDrawable(activity, R.drawable.bg_b4ccf8_8)
                }
            } else {
                binding.commitTv.let {
                    it.isEnabled = true
                    it.background = ContextCompat.getDrawable(activity, R.drawable.bg_1e6fff_8)
                }
            }
        }
    }

}
