/*
 * Shows the messages waiting for a consultation order, lets the user send text for it, and moves
 * on to the doctor chat once a matching notice arrives. The order number and entry type come from
 * intent extras. WaitAskViewModel loads messages and interaction rounds, and LiveData observers
 * push them into one WaitAskAdapter that scrolls to the last item. A listener registered with
 * ChatSessionManager handles notify mode 300, and the field that holds it lets onDestroy remove
 * it.
 */
package com.selrero.perfectdoc.app.im.waitask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.app.im.IMHelper
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.EmojiInputFilter
import com.selrero.perfectdoc.utils.SoftKeyboardObserver
import com.selrero.perfectdoc.utils.ToastUtils2

@Route(path = "/im/waitask")
class WaitAskActivity : BaseActivity() {
    private lateinit var viewModel: WaitAskViewModel
    private var inputManager: InputMethodManager? = null
    private var mMsg: MessageInfo? = null
    /**
     * Assigned from the intent in onCreate before the adapter is built, so reading it earlier
     * throws.
     */
    private lateinit var mFromType: String
    /**
     * Kept so that onDestroy can unregister the same instance it registered.
     */
    private var waitChatListener: IMHelper.WaitChatListener? = null

    //订单号
    private var orderSn = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBase(R.layout.activity_wait_ask)
        viewModel = ViewModelProvider(this).get(WaitAskViewModel::class.java)

        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("咨询详情")
        setTitleLeft("", R.drawable.ic_top_left_back)

        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.title_left_tv -> {
                        finish()
                    }

                }
            }
        })
        // A missing extra becomes an empty string, which is still passed to loadWaitAsk and
        // sendMessage.
        orderSn = intent.getStringExtra("order_sn") ?: ""
        mFromType = intent.getStringExtra("action_from") ?: ""
        // Only the top-speed entry restyles the tips bar; the padding of 30 is in pixels, not dp.
        if (ACTION_FROM_TOP_SPEED == mFromType) {
            findViewById<TextView>(R.id.chat_tips_tv).apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ffffff
                    )
                )
                setTextColor(ContextCompat.getColor(context, R.color.color_EC8B0E))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(30, 0, 0, 0)
                text = "待接诊"
            }
        }

        findViewById<RecyclerView>(R.id.wait_ask_list).apply {
            adapter = WaitAskAdapter(
                this@WaitAskActivity, mFromType, object :
                    WaitAskCaseImgAdapter.OnImageClickListener {
                    override fun onImageClick(images: MutableList<String>, index: Int) {
                        val intent = Intent(this@WaitAskActivity, PhotoBrowserActivity::class.java)
                        // This is a cast, not a copy, so the adapter must hand over an ArrayList
                        // at runtime.
                        intent.putExtra("images", images as ArrayList<String>)
                        intent.putExtra("show_delete", false)
                        intent.putExtra("index", index)
                        this@WaitAskActivity.startActivity(intent)
                    }

                }
            )
        }

        // Every new list replaces the adapter's data and scrolls to the last item.
        viewModel.messages.observe(this, Observer {
            findViewById<RecyclerView>(R.id.wait_ask_list).apply {
                (adapter as WaitAskAdapter).setMessages(it)
                scrollToPosition(adapter!!.itemCount - 1)
            }
        })
        // Any change in sending, whatever its value, reapplies the current message list; nothing
        // happens while messages still has no value.
        viewModel.sending.observe(this, Observer {
            viewModel.messages.value?.let {
                findViewById<RecyclerView>(R.id.wait_ask_list).apply {
                    (adapter as WaitAskAdapter).setMessages(it)
                    scrollToPosition(adapter!!.itemCount - 1)
                }
            }
        })
        //设置软键盘监听器
        inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        SoftKeyboardObserver.attach(this, object : SoftKeyboardObserver.KeyboardStateListener {
            // Keeps the newest message in view when the keyboard takes up space.
            override fun onKeyboardShown(keyboardHeight: Int) {
                findViewById<RecyclerView>(R.id.wait_ask_list).apply {
                    scrollToPosition(
                        (adapter as WaitAskAdapter).itemCount - 1
                    )
                }
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
            }
        })
        //点击空白的地方收起键盘
        val messageList = findViewById<RecyclerView>(R.id.wait_ask_list)
        // Only ACTION_DOWN clears focus and hides the keyboard; returning false lets the
        // RecyclerView still receive the touch for scrolling.
        messageList.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    findViewById<EditText>(R.id.wait_ask_input_edt).clearFocus()//清除焦点->
                    if (inputManager != null) {
                        inputManager!!.hideSoftInputFromWindow(
                            findViewById<EditText>(R.id.wait_ask_input_edt).windowToken, 0
                        )
                    }
                    v.performClick()
                }
                return false
            }
        })

        //禁止Emoj
        findViewById<EditText>(R.id.wait_ask_input_edt).apply {
            // Assigning the array replaces any filters set in the layout, such as a maximum
            // length.
            filters = arrayOf<InputFilter>(EmojiInputFilter())
        }
        findViewById<Button>(R.id.wait_ask_send_tv).setOnClickListener {
            val message = findViewById<AppCompatEditText>(R.id.wait_ask_input_edt).text?.toString()?:""
            // Whitespace-only input counts as blank and is kept in the field; otherwise the field
            // is cleared right after sendMessage is called, without waiting for a result.
            if (message.isBlank()) {
                ToastUtils2.showLongToastNew("请填写内容")
            } else {
                viewModel.sendMessage(UserSession.getUserId(),message,orderSn)
                findViewById<AppCompatEditText>(R.id.wait_ask_input_edt).setText("")
            }
        }

        //接收消息
        ChatSessionManager.addMessageListener(object : IMHelper.WaitChatListener {
            override fun onWaitChat(message: MessageInfo?, notifyMode: Int) {
                // Only mode 300 for this screen's order number triggers navigation. doctor_id must
                // be present, or the !! throws.
                if (notifyMode == 300) {
                    mMsg = message
                    if (message != null && orderSn == (message.customInfo?.order_sn)) {
                        Router.openDoctorChatWithCallback(
                            message.customInfo?.doctor_id!!,
                            object : NavCallback() {
                                override fun onArrival(postcard: Postcard?) {
                                    // Finishing in onArrival closes this screen only after the
                                    // chat route has been reached.
                                    finish();
                                }
                            },
                            this@WaitAskActivity
                        )
                    }
                }

            }
        }.also { waitChatListener = it })
        viewModel.interactionRounds.observe(this, Observer {
            // A null, empty or "0" round count leaves the adapter's residual turn unchanged.
            if (it == null || it.isNullOrEmpty() || "0" == it){
                return@Observer
            }
            findViewById<RecyclerView>(R.id.wait_ask_list).apply {
               (adapter as WaitAskAdapter).setResidualTurn(it)
            }
        })
        // Both loads start after every observer is registered.
        viewModel.loadWaitAsk(orderSn)
        viewModel.loadInteractionRounds()
    }

    override fun onDestroy() {
        // Removing the listener stops notices from calling finish or opening the chat for a
        // destroyed activity.
        waitChatListener?.let { ChatSessionManager.removeWaitListener(it) }
        super.onDestroy()
    }

    companion object {
        /**
         * Compared with the "action_from" extra to choose the white tips bar style.
         */
        const val ACTION_FROM_TOP_SPEED = "from_top_speed"
    }
}
