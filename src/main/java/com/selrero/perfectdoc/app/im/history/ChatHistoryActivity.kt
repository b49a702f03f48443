/*
 * Shows a past image-and-text consultation with one doctor and offers follow-up actions from a
 * bottom bar. onCreate reads the doctor id, order number, order type and history time range from
 * the intent. ChatViewModel loads the server history, doctor info, order and evaluation status.
 * History is handed to NewChatViewModel, and that view model's message LiveData feeds
 * NewChatAdapter. Every observer is registered before the loads start. setupBottomButtons runs
 * last, so its per-order-type choices override the listeners set earlier, and onResume refreshes
 * the evaluation status on every return to the screen.
 */
package com.selrero.perfectdoc.app.im.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.app.im.chat.ChatListView
import com.selrero.perfectdoc.app.im.chat.ChatViewModel
import com.selrero.perfectdoc.app.im.chatnew.ChatLogic
import com.selrero.perfectdoc.app.im.chatnew.NewChatViewModel
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatAdapter
import com.selrero.perfectdoc.app.im.evaluate.AddEvaluateActivity
import com.selrero.perfectdoc.data.bean.DoctorInfo
import com.selrero.perfectdoc.data.bean.LastOrderResult
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper

@Route(path = "/im/chat_history")
class ChatHistoryActivity : BaseActivity() {

    /**
     * The lazy delegate stores `this` on first access, so this property always returns this same
     * activity.
     */
    val instance: ChatHistoryActivity by lazy {
        this
    }

    private lateinit var viewModel: ChatViewModel
    /**
     * Nullable, so every call goes through `?.`. If it were null, setup, message observing and
     * history merging would be skipped without any error.
     */
    private var newChatViewModel: NewChatViewModel? = null
    private var isInitialized = false

    private var mDoctorId: String = ""
    /**
     * Assigned only by the doctorInfo observer. The evaluate click checks `isInitialized`, so a
     * tap before doctor info arrives does nothing.
     */
    private lateinit var docInfo: DoctorInfo
    private var isEvaluated = false
    /**
     * A getter, so each read returns the view model's current rxRecipeId rather than a copy. It
     * must not be read before `viewModel` is assigned in onCreate.
     */
    private val mRecipeId get() = viewModel.rxRecipeId
    private var orderSn = ""
    private var orderType = "0"
    private var mAdapter: NewChatAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_chat_history)
        setStatusBarColor(R.color.color_ffffff, true)
        
        // Both view models are scoped to this activity, so they keep their data across
        // configuration changes. They must exist before the observers below are registered.
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        newChatViewModel = ViewModelProvider(this).get(NewChatViewModel::class.java)
        
        setTitle("图文咨询")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (v.id == R.id.title_left_tv) {
                    finish()
                }
            }
        })

        // 从Intent获取参数
        mDoctorId = intent.getStringExtra("doctor_id") ?: ""
        orderSn = intent.getStringExtra("order_sn") ?: ""
        // A missing extra falls back to "0". That value hides the second bottom button and shows
        // the tips text.
        orderType = intent.getStringExtra("order_type") ?: "0"

        // 初始化聊天视图模型
        newChatViewModel?.setChatInfo(mDoctorId + "_1", "", orderType, "", false)
        
        // 键盘弹出时滚动到底部
        com.selrero.perfectdoc.utils.SoftKeyboardObserver.attach(this, object : com.selrero.perfectdoc.utils.SoftKeyboardObserver.KeyboardStateListener {
            // Each time the keyboard opens, the message list jumps to its last item.
            override fun onKeyboardShown(keyboardHeight: Int) {
                scrollToEnd()
            }
            override fun onKeyboardHidden(keyboardHeight: Int) {
            }
        })

        // 设置观察者
        viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) showLoading() else dismissLoading()
        })

        viewModel.consultInfo.observe(this, Observer<LastOrderResult.Consult> { })

        // Picks a web page from the order. A null bean opens the recipe confirmation page for
        // mRecipeId. An unpaid and cancelled order (pay_status "0", order_status "4") shows a
        // dialog first. Every other order opens its detail page, e.g. order_sn "A1" gives
        // orderDetailUrl + "A1.html".
        viewModel.rxOrder.observe(this, Observer { bean ->
            if (bean != null) {
                // This replaces the order number from the intent, so later evaluation clicks and
                // the status reload in onResume use the server's value.
                orderSn = bean.order_sn
                if ("0" == bean.pay_status) {
                    if ("4" == bean.order_status) {
                        DialogHelper.showMessageDialog(
                            this,
                            "该处方订单已取消，请再次下单",
                            "确定",
                            "取消",
                            false,
                            View.OnClickListener { v ->
                                if (R.id.positive_btn_layout == v.id) {
                                    // Only a click on the positive button opens the recipe
                                    // confirmation page.
                                    Router.buildPostcard("/web/webview")
                                        .withString("url", ApiUrls.confirmRecipeUrl + mRecipeId)
                                        .navigation()
                                }
                            }
                        )

                    } else {
                        Router.buildPostcard("/web/webview")
                            .withString("url", ApiUrls.orderDetailUrl + bean.order_sn + ".html")
                            .navigation()

                    }
                } else {
                    Router.buildPostcard("/web/webview")
                        .withString("url", ApiUrls.orderDetailUrl + bean.order_sn + ".html")
                        .navigation()
                }
            } else {
                Router.buildPostcard("/web/webview")
                    .withString("url", ApiUrls.confirmRecipeUrl + mRecipeId)
                    .navigation()
            }
        })

        // 设置消息列表
        mAdapter = NewChatAdapter("", "", this)
        // This local list is also passed to ChatLogic below. The observer's `messageList` shadows
        // it and holds message data, not the view.
        val messageList = findViewById<ChatListView>(R.id.message_list)
        messageList.adapter = mAdapter

        // 初始化聊天逻辑
        ChatLogic(
            this,
            null,
            mAdapter,
            mDoctorId,
            newChatViewModel,
            null,
            messageList,
            null,
            "",
            false,
            orderType,
            true
        )

        // 观察消息变更
        newChatViewModel?.getMessagesLive()?.observe(this, Observer { model ->
            val messageList = model.data
            // Each emission replaces the adapter's whole list with `model.data`.
            mAdapter?.submitList(messageList)
        })
        // The server's history (loaded below) joins the chat's list.
        viewModel.messageList.observe(this, Observer { history ->
            if (history.isNotEmpty()) newChatViewModel?.addMessages(history, true)
        })

        // 底部按钮跳转医生主页
        findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).setOnClickListener(object : View.OnClickListener {
            // Opens the doctor's home page and closes this history screen. setupBottomButtons
            // later sets a listener with the same behaviour on this layout for every order type.
            override fun onClick(v: View) {
                val intent = Intent(this@ChatHistoryActivity, DoctorHomePageActivity::class.java)
                intent.putExtra("doctor_id", mDoctorId)
                startActivity(intent)
                finish();
            }
        })

        // For order types "1" and "3", setupBottomButtons replaces this listener. For "0" and
        // "2" it hides this layout, and other values keep this listener.
        findViewById<LinearLayout>(R.id.chat_end_video_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@ChatHistoryActivity, DoctorHomePageActivity::class.java)
                intent.putExtra("doctor_id", mDoctorId)
                startActivity(intent)
                finish();
            }
        })

        // An order that is already evaluated opens the evaluation list for orderSn. Otherwise the
        // add-evaluation screen opens with the doctor info and order number.
        findViewById<TextView>(R.id.chat_end_tv_evaluate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isEvaluated) {
                    Router.buildPostcard("/evaluate/list")
                        .withString("order_sn", orderSn)
                        .navigation()
                } else {
                    if (::docInfo.isInitialized) {
                        val intent = Intent(this@ChatHistoryActivity, AddEvaluateActivity::class.java)
                        intent.putExtra(AddEvaluateActivity.DOCTOR_INFO, docInfo)
                        intent.putExtra(AddEvaluateActivity.ORDER_SN, orderSn)
                        startActivity(intent)
                    }
                }
            }
        })

        // 观察医生信息
        viewModel.doctorInfo.observe(this, Observer { info ->
            docInfo = info
            // A null avatar is passed on as an empty string.
            mAdapter?.setAvatar(docInfo.avatar ?: "")
            setTitle("${info.realname} 医生")

            // 更新咨询状态
            findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).visibility = when ("1" == info.is_consult_fee) {
                // The consult button is shown only when is_consult_fee is exactly "1". Any other
                // value, including null, hides it.
                true -> View.VISIBLE
                else -> View.GONE
            }
            // The evaluate button's visibility follows the consult button's visibility.
            if (View.GONE == findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).visibility) {
                findViewById<TextView>(R.id.chat_end_tv_evaluate).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.chat_end_tv_evaluate).visibility = View.VISIBLE
            }
            // The bottom bar stays visible while either button is visible. The video button's
            // visibility is whatever setupBottomButtons set before doctor info arrived.
            findViewById<LinearLayout>(R.id.chat_im_bottom_over_lay).visibility = when (findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility == View.VISIBLE ||
                    findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).visibility == View.VISIBLE) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        })

        // 观察评价状态
        viewModel.commentStatus.observe(this, Observer { status ->
            isEvaluated = status
        })

        // 加载历史消息
        val historyStartTime = intent.getStringExtra("history_start_time") ?: "0"
        // Missing time bounds default to "0". Both bounds go unchanged to loadMessages.
        val historyEndTime = intent.getStringExtra("history_end_time") ?: "0"
        // The result reaches the messageList observer above, which merges non-empty history into
        // NewChatViewModel.
        viewModel.loadMessages(mDoctorId, UserSession.getUserId(), historyStartTime, historyEndTime, true)
        viewModel.loadPlatformRounds(true)
        // This load fills docInfo, the title, the avatar and the bottom bar through the doctorInfo
        // observer.
        viewModel.loadDoctorInfo(mDoctorId, UserSession.getUserId())
        
        // 根据订单类型设置提示信息
        if ("3" == orderType) {
            // The tips text is hidden only for order type "3".
            findViewById<TextView>(R.id.chat_tips_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.chat_tips_tv).visibility = View.VISIBLE
        }
        
        // 更新会话信息
        val sessionId = mDoctorId + "_1"
        // This uses the same "<doctorId>_1" key that setChatInfo was given above, so both refer to
        // one conversation.
        ChatSessionManager.update(sessionId, null, null)
        
        // Called last in onCreate, so its listeners replace the ones registered above.
        setupBottomButtons()
    }

    private fun setupBottomButtons() {
        // For "1", the second button leads to choosing a question type. For "3", it leads to
        // choosing a video service. For "0" and "2", it is hidden and the first button reads
        // "再次问诊". Any other value leaves the layout's default text and the listener from onCreate.
        when (orderType) {
            "1" -> {
                findViewById<TextView>(R.id.tv_bottom_btn_01).text = "问该医生"
                findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.chat_end_video_lay).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        Router.buildPostcard("/ask/ask_question_type").navigation()
                        finish()
                    }
                })
            }
            "3" -> {
                findViewById<TextView>(R.id.tv_bottom_btn_01).text = "问该医生"
                findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.chat_end_video_lay).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        Router.buildPostcard("/video/select_video_service").navigation()
                        finish()
                    }
                })
            }
            "0", "2" -> {
                findViewById<LinearLayout>(R.id.chat_end_video_lay).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bottom_btn_01).text = "再次问诊"
            }
        }

        // This applies to every order type and replaces the consult listener from onCreate with
        // the same behaviour.
        findViewById<LinearLayout>(R.id.chat_end_tuwen_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@ChatHistoryActivity, DoctorHomePageActivity::class.java)
                intent.putExtra("doctor_id", mDoctorId)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Only the stored intent is replaced. The extras are read only in onCreate, so a new intent
     * does not reload the doctor, order or history shown here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 重新设置Intent
        setIntent(intent)
        
    }

    /**
     * Runs on every return to the screen, e.g. after AddEvaluateActivity closes. This updates
     * isEvaluated through the commentStatus observer, using orderSn as the order number.
     */
    override fun onResume() {
        super.onResume()

        // 重新加载评价状态
        viewModel.loadCommentStatus(UserSession.getUserId(), orderSn)
    }

    /**
     * Looks up the list view on each call, so it can be called from any listener once the content
     * view is set.
     */
    fun scrollToEnd() {
        findViewById<ChatListView>(R.id.message_list).jumpToBottom()
    }
}
