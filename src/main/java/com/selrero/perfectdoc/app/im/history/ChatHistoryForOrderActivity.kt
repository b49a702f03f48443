/*
 * Shows one doctor's chat messages between a start and an end time for an order. The companion
 * start method puts the doctor ID and both times into intent extras. onCreate reads them, passes
 * them to the view model, starts loading messages and group info, and then observes both LiveData
 * streams. Messages go to the adapter, while group info updates member data held in MessageInfo.
 * onNewIntent reloads only the messages, and the contact button opens the live chat with the same
 * doctor.
 */
package com.selrero.perfectdoc.app.im.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatAdapter
import com.selrero.perfectdoc.databinding.ActivityChatHistoryForOrderBinding
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.handleResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 订单聊天记录页面
 */
@Deprecated("换成H5页面了")
class ChatHistoryForOrderActivity : BaseActivity() {

    /**
     * Set once in onCreate; getBinding expects onCreate to have inflated it first.
     */
    private var binding: ActivityChatHistoryForOrderBinding? = null
    private fun getBinding():ActivityChatHistoryForOrderBinding{
        return binding!!
    }

    private val viewModel by viewModels<ChatHistoryForOrderViewModel>()
    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var doctorID: String

    private lateinit var mAdapter: NewChatAdapter

    private fun initView() {
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("问诊记录页")

        val intent = intent
        // Missing time extras fall back to "0" and a missing doctor ID to an empty string.
        startTime = intent?.getStringExtra(KEY_START_TIME) ?: "0"
        endTime = intent?.getStringExtra(KEY_END_TIME) ?: "0"
        doctorID = intent?.getStringExtra(KEY_DOCTOR_ID) ?: ""

        viewModel.initParams(doctorID, startTime, endTime)
        viewModel.loadHistoryMessages(true)
        viewModel.loadGroupInfo()

        // The adapter is attached before observeData runs, so the first delivered list has
        // somewhere to go.
        mAdapter = NewChatAdapter("", "", this)
        getBinding().recyclerView.adapter = mAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel.getMessages().observe(this) {
            mAdapter.submitList(it)
        }

        // Group info is written into MessageInfo rather than the adapter, so rows already shown
        // must be redrawn in full to reflect it. An empty list is skipped.
        viewModel.getGroupInfo().observe(this) {
            handleResult(it) { info ->
                MessageInfo.updateGroupMembers(info)
                if (mAdapter.currentList.isNotEmpty())
                    mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setListener() {
        getBinding().tvContactDoctor.noFastClickListener {
            Router.openDoctorChat(doctorID, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation, listeners and observers are set up only while binding is still null.
        if(binding == null) {
            binding = ActivityChatHistoryForOrderBinding.inflate(layoutInflater)
            setContentViewWithBase(getBinding().root)
            initView()
            setListener()
            observeData()
        }
    }

    /**
     * A relaunch reuses this instance: the extras are read again and messages reload, but group
     * info is not requested again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        startTime = intent?.getStringExtra(KEY_START_TIME) ?: ""
        endTime = intent?.getStringExtra(KEY_END_TIME) ?: ""
        doctorID = intent?.getStringExtra(KEY_DOCTOR_ID) ?: ""

        viewModel.initParams(doctorID, startTime, endTime)
        viewModel.loadHistoryMessages(true)
        timber.log.Timber.d("vTag2 startTime = $startTime , endTime = $endTime , doctorID = $doctorID")
    }

    /**
     * Builds the intent with the three extras that initView and onNewIntent read.
     */
    companion object Launcher {
        private const val KEY_START_TIME = "start_time"
        private const val KEY_DOCTOR_ID = "doctor_id"
        private const val KEY_END_TIME = "end_time"

        @JvmStatic
        fun start(context: Context, doctorID: String, startTime: String, endTime: String) {
            val intent = Intent(context, ChatHistoryForOrderActivity::class.java)
                .putExtra(KEY_DOCTOR_ID, doctorID)
                .putExtra(KEY_START_TIME, startTime)
                .putExtra(KEY_END_TIME, endTime)
            context.startActivity(intent)
        }
    }

}
