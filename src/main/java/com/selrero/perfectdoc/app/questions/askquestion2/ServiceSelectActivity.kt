/*
 * Lists question service types fetched from AskQuestionRepository, lets the user pick one, and on
 * the ask button sends a request with the user account to decide where to go next. onCreate sets
 * up the title bar, a local "finish_page" receiver, the adapter and the button, then starts the
 * type request. The button path runs through submitQuestionType, whose response data either opens
 * the question page with the chosen type or shows an unpaid-order dialog. The orderId field
 * carries the id from that response into the dialog's pay action, and submitting blocks a second
 * request until the first finishes.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.internal.LinkedTreeMap
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.questions.adapter.ServiceSelectAdapter
import com.selrero.perfectdoc.data.bean.QueationTypeResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.widget.CommonDialog
import com.selrero.perfectdoc.widget.Divider
import io.reactivex.disposables.Disposable

@Route(path = "/ask/ask_question_type")
class ServiceSelectActivity : BaseActivity() {

    private var repository: AskQuestionRepository? = null
    private var adapter: ServiceSelectAdapter? = null
    /**
     * Set true when a submit request starts and reset only in its onFinish; while true, ask-button
     * clicks are ignored.
     */
    private var submitting = false
    private var askButton: TextView? = null
    /**
     * Filled from the "id" entry of a map response just before the unpaid dialog opens, then read
     * by that dialog's pay button; stays empty when the key is missing.
     */
    private var orderId = ""
    /**
     * Closes this screen when a local broadcast with action "finish_page" arrives; the action
     * check repeats the filter registered in onCreate.
     */
    var finishBaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("finish_page" == intent.action) {
                finish()
            }
        }
    }

    /**
     * Shows loading, which onFinish dismisses. On success the adapter gets the list, a 0 and the
     * title. If the adapter is still null, the response is dropped, so onCreate calls this only
     * after both repository and adapter exist.
     */
    private fun loadQuestionTypes() {
        showLoading()
        repository?.requestQuestionTypes(UserSession.getUserAccount(), object : AbstractRxObserver<HttpResponse<QueationTypeResult>>() {
            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess(queationTypeResultHttpResponse: HttpResponse<QueationTypeResult>?) {
                if (adapter != null) {
                    // The title falls back to "" when the response, its data or the title is null;
                    // the list itself may be passed as null.
                    adapter!!.updateData(queationTypeResultHttpResponse?.data?.list, 0, queationTypeResultHttpResponse?.data?.title?:"")
                }

            }
        })
    }

    /**
     * The dialog's views are configured inside the onCreated callback. Touching outside does not
     * cancel it, so one of the two buttons must be used.
     */
    private fun showUnpaidOrderDialog() {
        val dialog = CommonDialog(this, R.layout.common_dialog_layout, object : CommonDialog.DialogCreatedListener {
            override fun onCreated(dialog: CommonDialog) {
                dialog.setCanceledOnTouchOutside(false)
                val dialogMessageTv = dialog.findViewById<TextView>(R.id.dialog_message)
                dialogMessageTv.text = "您当前还有未支付订单，请先支付后再使用极速图文"
                val dialogTitleTv = dialog.findViewById<TextView>(R.id.dialog_title)

                val cancelBtnLayout = dialog.findViewById<LinearLayout>(R.id.negtive_btn_layout)
                //确认按钮的父布局
                val positiveBtnLayout = dialog.findViewById<LinearLayout>(R.id.positive_btn_layout)

                val positiveBtn = dialog.findViewById<TextView>(R.id.positive_btn)
                val negtiveBtn = dialog.findViewById<TextView>(R.id.negtive_btn)
                positiveBtn.setTextColor(Color.parseColor("#0078fd"))
                positiveBtn.text = "立即支付"
                negtiveBtn.text = "稍后再说"


                dialogTitleTv.text = "温馨提示"
                dialogTitleTv.visibility = View.VISIBLE

                cancelBtnLayout.setOnClickListener(DismissDialogClickListener(dialog))

                // Dismisses first, then routes to the pay page with orderId, which
                // submitQuestionType sets before calling this method.
                positiveBtnLayout.setOnClickListener {
                    dialog.dismiss()
                    Router.buildPostcard("/ask/ask_question_pay_faild").withString("ask_question_order_id", orderId).navigation()
                }

            }
        })
        dialog.show()
    }

    /**
     * The layout must be set before any findViewById call. The click listener reads adapter only
     * at click time, so creating the adapter afterwards is fine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_service_select)
        setStatusBarColor(R.color.color_ffffff, true)
        title = "服务选择"
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (v.id == R.id.title_left_tv) {
                    finish()
                }
            }
        })

        LocalBroadcastManager.getInstance(this).registerReceiver(finishBaseReceiver, IntentFilter("finish_page"))

        repository = AskQuestionRepository()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)

        askButton = findViewById(R.id.ask_tv)
        askButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //去提问, 检测是否可以提问
                val selectId = if(adapter == null) null else adapter!!.getSelectedId()
                if(!selectId.isNullOrEmpty())
                {
                    if(ClickThrottle.isFastClick()) return
                    if(submitting) return
                    submitQuestionType(selectId)
                }
            }
        })

        // The selection callback is empty; the chosen id is read from getSelectedId when the
        // button is clicked.
        adapter = ServiceSelectAdapter(object : ServiceSelectAdapter.ServiceSelectListener {
            override fun onItemSelected(questionType: String) {

            }
        })
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.adapter = adapter

        // Puts a 10 dp light grey gap between rows.
        recyclerView.addItemDecoration(Divider.builder()
                .color(Color.parseColor("#f4f4f4"))
                .height(DensityUtils.dp2px(this, 10.0f))
                .build())

        loadQuestionTypes()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the receiver does not outlive the screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBaseReceiver)
    }

    private class DismissDialogClickListener(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * Uses only the user account in the request; questiontype is needed only for the navigation on
     * success.
     */
    private fun submitQuestionType(questiontype: String) {
        submitting = true
        showLoading()
        repository?.cancelAskQuestion(UserSession.getUserAccount(), object : AbstractRxObserver<HttpResponse<Any>>() {
            override fun onFinish() {
                submitting = false
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<Any>?) {
                // Data is typed Any, so its shape chooses the branch. With Gson, a JSON array
                // arrives as a List and an object as a LinkedTreeMap. For example [] opens the
                // question page, while {"id":"12"} sets orderId to "12" and shows the dialog. Null
                // data or any other type does nothing beyond the loading dismissal in onFinish.
                val data = response?.data
                if(data != null) {

                    if(data is List<*>) {
                        Router.buildPostcard("/ask/ask_question_new").withString("ask_question_type", questiontype).navigation()
                    } else if(data is LinkedTreeMap<*, *>) {
                        try {
                            // The cast does not check value types; if "id" holds a non-string, the
                            // assignment below throws, the catch prints it and no dialog appears.
                            val linkedTreeMap = data as LinkedTreeMap<String, String>

                            orderId = linkedTreeMap["id"] ?: ""
                            showUnpaidOrderDialog()

                        }
                        catch (e : Exception){
                            e.printStackTrace()
                        }

                    }
                }

            }

            // Only this observer passes its subscription to addDisposable; the one in
            // loadQuestionTypes does not.
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceSelectActivity::class.java))
        }
    }
}
