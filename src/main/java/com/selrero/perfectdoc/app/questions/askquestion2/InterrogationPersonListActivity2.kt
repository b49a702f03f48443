/*
 * Lets the user pick the patient for a consultation, then acts on the pick according to the
 * "action_from" extra. For FROM_TOP_SPEED it creates a video order and opens its payment screen.
 * For FROM_DIRECT_VIDEO it returns the chosen patient's id and name as the activity result. For
 * any other value it creates an ask-fee order and routes to a waiting page or a payment page. The
 * patient list comes from AskQuestionRepository and is reloaded whenever an EventBus
 * "refresh_health_record" event arrives, which can also preselect a newly saved record. Picking a
 * patient may open a real-name verification dialog or a guardian dialog, and the commit button
 * needs a selection, stored consent and, for the video flows, the ticked service agreement.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.questions.adapter.InterrogationPersonAdapter2
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean
import com.selrero.perfectdoc.app.video.activity.AppointmentInfoActivity
import com.selrero.perfectdoc.app.video.activity.VideoOrderPayOfTopSpeedActivity
import com.selrero.perfectdoc.app.video.api.VideoApi
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.data.bean.AskFeeOrderBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.widget.Divider
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable

/**
 * 选择问诊人列表
 */
@Route(path = "/ask/ask_question_person")
class InterrogationPersonListActivity2 : BaseActivity() {

    /**
     * Shown in place of the list when the request returns a null or empty list and when it fails.
     */
    private var emptyLay: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var commitView: TextView? = null
    /**
     * These four views are assigned only when fromType is FROM_TOP_SPEED or FROM_DIRECT_VIDEO. The
     * commit handler reads cbServiceAgreement only in those two branches, because reading it
     * otherwise would throw UninitializedPropertyAccessException.
     */
    private lateinit var topSpeedTitle: View
    private lateinit var topSpeedAgreement: View
    private lateinit var cbServiceAgreement: CheckBox
    private lateinit var tvServiceAgreement: TextView
    private var adapter: InterrogationPersonAdapter2? = null
    /**
     * These three values come from the intent extras and are passed unchanged into the order
     * requests.
     */
    private var questionType = ""
    private var caseDescription = ""
    private var casesImages = ""
    /**
     * Set to true while a patient-list request is running and cleared in its onFinish.
     */
    private var isCreating = false

    /**
     * Id of a record delivered through a refresh event. The next successful list load uses it to
     * preselect that patient, then clears it.
     */
    private var pendingPatientId = ""

    /**
     * Holds the current selection, where an empty patientId means nothing is chosen. The commit
     * button and handleDirectOrder both check it.
     */
    var patientId = ""
    var patientName = ""

    private var repository: AskQuestionRepository? = null
    /**
     * An empty value (extra absent) falls to the else branches, which means the ask-fee order
     * path.
     */
    private lateinit var fromType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_interrogation_person_layout2)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("选择问诊人")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(View.OnClickListener {
            finish()
        })
        // Paired with unregister in onDestroy. Without registering, onEvent would never receive
        // refresh events.
        EventBus.getDefault().register(this)
        repository = AskQuestionRepository()

        // A missing extra becomes an empty string, so later code never handles null for these
        // values.
        questionType = intent.getStringExtra("ask_question_type") ?: ""
        caseDescription = intent.getStringExtra("ask_question_description") ?: ""
        casesImages = intent.getStringExtra("ask_question_images") ?: ""
        fromType = intent.getStringExtra("action_from") ?: ""
        recyclerView = findViewById(R.id.lv_content)
        emptyLay = findViewById(R.id.empty_lay)
        commitView = findViewById(R.id.tv_commit)

        // Any other fromType skips this block, leaving the agreement views uninitialised and
        // hidden.
        when(fromType) {
            FROM_TOP_SPEED, FROM_DIRECT_VIDEO -> {
                topSpeedTitle = findViewById(R.id.ll_top_speed_title)
                topSpeedAgreement = findViewById(R.id.ll_top_speed_agreement)
                cbServiceAgreement = findViewById(R.id.cb_service_agreement)
                tvServiceAgreement = findViewById(R.id.tv_to_video_service_agreement)
                tvServiceAgreement.setOnClickListener {
                    val intent = Intent(this@InterrogationPersonListActivity2, WebViewActivity::class.java)
                    intent.putExtra("url", ApiUrls.videoServiceAgreementUrl)
                    startActivity(intent)
                }
                // Both video flows show the agreement row, but only top-speed shows the extra
                // title. The button reads "下一步" for top-speed and "确定" for direct video.
                topSpeedTitle.visibility = if (fromType == FROM_TOP_SPEED) View.VISIBLE else View.GONE
                topSpeedAgreement.visibility = View.VISIBLE
                commitView?.text = if (fromType == FROM_TOP_SPEED) "下一步" else "确定"
            }
        }

        val addPersonLay = findViewById<LinearLayout>(R.id.tv_add_person)
        addPersonLay.setOnClickListener {
            HealthRecordAddOrEditActivity.start(this@InterrogationPersonListActivity2)
        }

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = InterrogationPersonAdapter2(this, object : InterrogationPersonAdapter2.PersonClickCallback {
            override fun onPersonEdit(item: PatientInfoBean) {
                // Converts the list item to a HealthRecordBean for the editor. A non-numeric
                // is_auth_card becomes 0 instead of throwing.
                val bean = HealthRecordBean(
                    item.address, item.age, item.birth_time, item.city, item.create_time,
                    item.id, item.id_card, item.is_auth_card.toIntOrNull() ?: 0,
                    item.province, item.realname, item.relationship, item.sex,
                    item.tel, item.user_id, false, item.guarder_name, item.guarder_card, item.guarder_tel
                )
                HealthRecordAddOrEditActivity.start(this@InterrogationPersonListActivity2, bean)
            }

            // The adapter marks a chosen item with selectType 1, and any other value clears the
            // stored selection. The selection is stored before any dialog opens, and the dialogs
            // do not undo it.
            override fun onPersonSelected(data: PatientInfoBean) {
                if (data.selectType == 1) {
                    patientId = data.id
                    patientName = data.realname
                } else {
                    patientId = ""
                    patientName = ""
                }
                ClickThrottle.isFastClick().let {
                    // Only the exact string "1" counts as verified, and anything else brings up
                    // the verification dialog.
                    val isVerify = data.is_auth_card == "1"
                    // The number before "岁" is taken as the years, so "12岁" gives 12. An age in
                    // days or months only is under one year, and an age that cannot be read (an
                    // empty one, say) skips the guardian check, as HorizontalHealthRecordAdapter
                    // does. A guardian is required only under 14 when guarder_card is empty.
                    val years = if (!data.age.contains("岁") && (data.age.contains("天") || data.age.contains("月"))) 0
                    else data.age.substringBefore("岁").trim().toIntOrNull()
                    // For example, "8岁" with an empty guarder_card gives years 8 and needGuardian
                    // true. "3个月" gives 0 and also needs a guardian. "15岁" gives false.
                    val needGuardian = years != null && years < 14 && data.guarder_card.isEmpty()
                    showVerifyDialog(isVerify, needGuardian, data)
                }

            }
        })
        recyclerView?.adapter = adapter
        // Spacing of 10dp between rows, converted to pixels for the current screen density.
        val divide = Divider.builder().color(0).height(DensityUtils.dip2px(this@InterrogationPersonListActivity2, 10.0f)).build()
        recyclerView?.addItemDecoration(divide)

        // The checks run in a fixed order: throttle, then a selected patient, then stored health
        // consent, then the per-flow service agreement, and only then the order action.
        commitView?.setOnClickListener label@{
            if(ClickThrottle.isFastClick()) return@label
            if (!TextUtils.isEmpty(patientId)) {
                // The consent flag is persisted, so the consent dialog appears only until it has
                // been accepted once. The dialog's block stores the flag and then runs the same
                // branching as the consented path.
                if (UserPrefs.getInstance(this).isHealthInformed) {
                    if (fromType == FROM_TOP_SPEED) {
                        if (cbServiceAgreement.isChecked) {
                            createTopSpeedOrder(patientId)
                        } else {
                            ToastUtils2.showShortToastReuse("请您查看并同意服务协议")
                        }
                    } else if (fromType == FROM_DIRECT_VIDEO) {
                        if (cbServiceAgreement.isChecked) {
                            handleDirectOrder()
                        } else {
                            ToastUtils2.showShortToastReuse("请您查看并同意服务协议")
                        }
                    } else {
                        createAskOrder(patientId)
                    }
                } else {
                    DialogHelper2.showDialog(this, "知情协议", ok = "同意", cancel = "不同意",
                        cancelable = false, gravity = Gravity.START, highlight = 2) {
                        UserPrefs.getInstance(this).isHealthInformed = true
                        if (fromType == FROM_TOP_SPEED) {
                            if (cbServiceAgreement.isChecked) {
                                createTopSpeedOrder(patientId)
                            } else {
                                ToastUtils2.showShortToastReuse("请您查看并同意服务协议")
                            }
                        } else if (fromType == FROM_DIRECT_VIDEO) {
                            if (cbServiceAgreement.isChecked) {
                                handleDirectOrder()
                            } else {
                                ToastUtils2.showShortToastReuse("请您查看并同意服务协议")
                            }
                        } else {
                            createAskOrder(patientId)
                        }
                    }
                }
            } else {
                // Shown when no patient is selected, whatever fromType is.
                ToastUtils2.showShortToast("请选择问诊人")
            }
        }
        // First load. Later loads come only from onEvent.
        loadPatientList()
    }

    //视频直约处理
    private fun handleDirectOrder() {
        // Both id and name are required, and without them the method returns silently. The result
        // uses AppointmentInfoActivity's keys, so the caller reads them under the same names.
        if (TextUtils.isEmpty(patientId) || TextUtils.isEmpty(patientName)) return
        val intent = Intent()
        intent.putExtra(AppointmentInfoActivity.PATIENT_ID, patientId)
        intent.putExtra(AppointmentInfoActivity.PATIENT_NAME, patientName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Found by EventBus through its onEvent method-name convention once the activity is
     * registered. Only events of type "refresh_health_record" are handled.
     */
    fun onEvent(event: Event) {
        if (event.type == "refresh_health_record") {
            // Data that is not a String is ignored, but the list is still reloaded.
            if (event.data != null && event.data is String) {
                pendingPatientId = event.data as String
            }
            loadPatientList()
        }
    }

    private fun loadPatientList() {
        if (!isCreating) {
            isCreating = true
        }
        showLoading()
        repository?.requestPatientList(UserSession.getUserAccount(), object : AbstractRxObserver<HttpResponse<List<PatientInfoBean>>>() {
            override fun onFinish() {
                dismissLoading()
                isCreating = false
            }

            override fun onSuccess(it: HttpResponse<List<PatientInfoBean>>?) {
                // The stale selection is dropped because the list is rebuilt from the response. A
                // pending id can set it again below.
                patientId = ""
                //新增健康档案后，默认选中患者
                if (!TextUtils.isEmpty(pendingPatientId)) {
                    // Marks the matching item as selected and copies its id and name. If nothing
                    // matches, pendingPatientId stays set and is tried again on the next load.
                    for (item in it?.data!!) {
                        if (item.id == pendingPatientId) {
                            item.selectType = 1
                            pendingPatientId = ""
                            patientId = item.id
                            patientName = item.realname
                        }
                    }
                }
                // Both a null list and an empty list show the empty layout and hide the list.
                if (it?.data != null && it.data.isNotEmpty()) {
                    emptyLay?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    adapter?.setPatientList(it.data)
                } else {
                    emptyLay?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                }
            }

            // A failed request also shows the empty layout, after the base class handles the
            // error.
            override fun onError(e: Throwable) {
                super.onError(e)
                emptyLay?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            }

            // Passes the subscription to addDisposable instead of the default onSubscribe.
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * The branches are chosen in order. An unverified patient gets the verification dialog. A
     * verified patient who needs a guardian gets the guardian dialog. A verified patient who needs
     * none gets no dialog and keeps the selection. Both dialogs' confirm blocks open
     * HealthRecordAddOrEditActivity with this patient's record.
     */
    private fun showVerifyDialog(isVerify: Boolean, needGuardian: Boolean, bean: PatientInfoBean) {
        when {
            !isVerify -> DialogHelper2.showDialogWithView(this@InterrogationPersonListActivity2,
                msg = "根据相关法规，完成实名认证后才可继续访问", ok = "立即认证", cancel = "放弃咨询") {
                val healthRecord = HealthRecordBean(
                    bean.address, bean.age, bean.birth_time, bean.city, bean.create_time,
                    bean.id, bean.id_card, bean.is_auth_card.toIntOrNull() ?: 0,
                    bean.province, bean.realname, bean.relationship, bean.sex,
                    bean.tel, bean.user_id,
                    guarder_name = bean.guarder_name, guarder_card = bean.guarder_card, guarder_tel = bean.guarder_tel
                )
                HealthRecordAddOrEditActivity.start(this@InterrogationPersonListActivity2, healthRecord)
            }
            isVerify && needGuardian -> DialogHelper2.showDialogWithView(this@InterrogationPersonListActivity2,
                msg = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问", ok = "去完善", cancel = "放弃咨询") {
                // This branch runs only when is_auth_card is "1", so toInt() here gives 1.
                val healthRecord = HealthRecordBean(
                    bean.address, bean.age, bean.birth_time, bean.city, bean.create_time,
                    bean.id, bean.id_card, bean.is_auth_card.toInt(),
                    bean.province, bean.realname, bean.relationship, bean.sex,
                    bean.tel, bean.user_id,
                    guarder_name = bean.guarder_name, guarder_card = bean.guarder_card, guarder_tel = bean.guarder_tel
                )
                HealthRecordAddOrEditActivity.start(this@InterrogationPersonListActivity2, healthRecord)
            }
        }
    }

    private fun createTopSpeedOrder(patientId: String) {
        // Returns while a loading indicator is showing, so repeated taps during a request do not
        // create a second order.
        if (isLoading()) return
        showLoading()
        val requestMap = mapOf(
            "user_id" to UserSession.getUserAccount(),
            "interrogation_id" to patientId,
            "case_description" to caseDescription,
            "question_type" to questionType,
            "cases_img" to casesImages
        )
        // Posts the request map through VideoApi.createVideoOrder. The block runs with the
        // response, or with null.
        val request = RC.PIHS().create(VideoApi::class.java).createVideoOrder(requestMap)
        request.executeInActivityOrFragment(activity = this) {
            // A null response ends without navigation and the screen stays open.
            if (it == null) return@executeInActivityOrFragment
            if (!TextUtils.isEmpty(it.data.id)) {
                // The "finish_page" broadcast goes out before the payment screen opens, so
                // receivers listening for it can close themselves.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("finish_page"))
                val bean = it.data
                val order = CreateOrderBean()
                order.order_id = bean.id
                order.order_sn = bean.order_sn
                order.fee = bean.fee
                // 订单有效期 20 分钟，减去已过去的秒数
                order.surplus_time = (1200 - (bean.server_time.toLong() - bean.created_at.toLong())) * 1000
                VideoOrderPayOfTopSpeedActivity.start(this@InterrogationPersonListActivity2, order)
                finish()
            }
        }
    }

    /**
     * Uses the same repository observer pattern as the list load, and the loading indicator is
     * cleared in onFinish.
     */
    private fun createAskOrder(patientId: String) {
        showLoading()
        repository?.requestAskFeeOrder("", UserSession.getUserAccount(), patientId,
            caseDescription, casesImages, "1", "1",
            "lorvizo", questionType, object : AbstractRxObserver<HttpResponse<AskFeeOrderBean>>() {
                override fun onFinish() {
                    dismissLoading()
                }

                override fun onSuccess(it: HttpResponse<AskFeeOrderBean>?) {
                    // Acts only when both the data and its id are present. Otherwise the screen
                    // stays open with nothing done.
                    if (it?.data != null) {
                        if (!TextUtils.isEmpty(it.data.id)) {
                            LocalBroadcastManager.getInstance(this@InterrogationPersonListActivity2).sendBroadcast(Intent("finish_page"))
                            if (!TextUtils.isEmpty(it.data.fee)) {
                                // The fee is compared as a float, so "0" and "0.00" both go to the
                                // waiting page. When fee is empty, neither route runs but the
                                // activity still finishes.
                                if (it.data.fee.toFloat() == 0f) {
                                    // A null order_sn is passed as an empty string.
                                    Router.buildPostcard("/im/waitask")
                                            .withString("order_sn", it.data.order_sn?:"")
                                            .navigation()
                                } else {
                                    Router.buildPostcard("/ask/ask_question_pay")
                                            .withString("ask_question_order_id", it.data.id)
                                            .navigation()
                                }
                            }
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * These are the values of the "action_from" extra that turn on the video flows.
     */
    companion object {
        const val FROM_TOP_SPEED = "top_speed_video"
        const val FROM_DIRECT_VIDEO = "direct_video"
    }
}
