/*
 * Collects a complaint about a consultation: the user picks one of six preset reasons, types a
 * description and attaches up to nine photos, and all of it is posted together with the doctor and
 * business identifiers taken from the launching intent. start opens the screen for a result;
 * onCreate reads the extras, fills the reason list and then wires the views. An unverified user is
 * sent to login, and the login_success local broadcast then resubmits the saved text. Photo picker
 * results arrive through onActivityResult and an EventBus event, and both are passed to the photo
 * adapter.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvizo.imagepicker.data.ItemsHolder
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.AddPhotoAdapter
import com.selrero.perfectdoc.app.complaint.api.ComplaintApi
import com.selrero.perfectdoc.app.me.activity.adapter.ComplaintFeedBackAdapter
import com.selrero.perfectdoc.app.me.activity.adapter.ComplaintFeedBackItemDecoration
import com.selrero.perfectdoc.app.user.activity.LoginActivity
import com.selrero.perfectdoc.data.bean.home.order.OrderFlowLayoutBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus
import io.reactivex.Observable

class OrderComplaintFeedBackActivity : BaseActivity() {

    private val rvReason: RecyclerView by bindView(R.id.rv_reason)
    private var complaintAdapter: ComplaintFeedBackAdapter? = null
    private lateinit var photoAdapter: AddPhotoAdapter
    private val reasons= ArrayList<OrderFlowLayoutBean>()
    /**
     * Reason the user tapped last; it stays null until a tap, and then complaint_type is sent as
     * an empty string.
     */
    private var selectedBean:OrderFlowLayoutBean?=null
    /**
     * Copied from intent extras in onCreate and sent unchanged in the request; a missing extra
     * becomes an empty string, except businessSource, which falls back to "1".
     */
    private var doctorId = ""
    private var consultType=""
    private var businessSource = ""
    private var businessId = ""


    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        setTitle("反馈")
        EventBus.getDefault().register(this)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // Marks only the tapped position as selected and clears every other one, so after a tap
        // exactly one reason is selected. For example, tapping position 2 sets index 2 to true and
        // indexes 0, 1, 3, 4 and 5 to false; the whole-list notify then redraws all the chips.
        complaintAdapter = ComplaintFeedBackAdapter(reasons) { _, bean, p ->
            selectedBean=reasons[p]
            for (index in reasons.indices){
                reasons[index].setSelected(p==index)
            }
            complaintAdapter?.notifyDataSetChanged()
        }
        rvReason.layoutManager = staggeredGridLayoutManager
        rvReason.addItemDecoration(ComplaintFeedBackItemDecoration())
        rvReason.adapter = complaintAdapter


        photoAdapter = AddPhotoAdapter(this)
        photoAdapter.maxCount = 9
        photoAdapter.showEmpty = false
        findViewById<RecyclerView>(R.id.rvPhoto).adapter = photoAdapter

        val tvSubmit=findViewById<TextView>(R.id.tvSubmit)
        // The checks run in order: empty text, photos still uploading, then verification. The text
        // is stored in feedbackContent before the checks, so the login receiver can submit it
        // after the login screen returns.
        tvSubmit.noFastClickListener{
            feedbackContent = findViewById<EditText>(R.id.etFeedbackContent).text.toString()
            if (TextUtils.isEmpty(feedbackContent)) {
                ToastUtils.showTip("请输入内容！")
            }else if (!photoAdapter.allUploaded()){
                ToastUtils.show("图片上传中，请稍后再试")
            } else {
                if (UserSession.isUserVerified()) {
                    commitComplaint(feedbackContent)
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }
        findViewById<EditText>(R.id.etFeedbackContent).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length over 500, so 12 typed characters display as "12/500";
                // this listener only reports the count and does not cut the text.
                findViewById<TextView>(R.id.tvNumTips).text = "${
                    editable?.length
                }/500"
            }

        })
    }

    /**
     * The label type of each bean is what gets sent as complaint_type; the six types are 1 to 5,
     * then 8 for the last reason. This must run before initView, because the adapter is built over
     * this list.
     */
    private fun initReasons(){
        val bean1 = OrderFlowLayoutBean().apply {
            this.setLabelName("答非所问")
            this.setLabelType("1")
        }
        val bean2 = OrderFlowLayoutBean().apply {
            this.setLabelName("敷衍、灌水")
            this.setLabelType("2")
        }
        val bean3 = OrderFlowLayoutBean().apply {
            this.setLabelName("回答不专业")
            this.setLabelType("3")
        }
        val bean4 = OrderFlowLayoutBean().apply {
            this.setLabelName("回复太慢")
            this.setLabelType("4")
        }
        val bean5 = OrderFlowLayoutBean().apply {
            this.setLabelName("有营销嫌疑")
            this.setLabelType("5")
        }
        val bean6 = OrderFlowLayoutBean().apply {
            this.setLabelName("其他")
            this.setLabelType("8")
        }
        reasons.add(bean1)
        reasons.add(bean2)
        reasons.add(bean3)
        reasons.add(bean4)
        reasons.add(bean5)
        reasons.add(bean6)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker and camera results go to the photo adapter, which owns the attached images.
        photoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_order_complaint_feedback)
        // Paired with the unregister call in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("login_success")
        )
        doctorId = intent.getStringExtra("doctorId") ?: ""
        consultType=intent.getStringExtra("consultType") ?: ""
        // Because getStringExtra returns null for a null extra, a caller passing null for
        // businessSource to start still ends up with "1" here.
        businessSource = intent.getStringExtra("businessSource") ?: "1"
        businessId = intent.getStringExtra("businessId") ?: ""
        initReasons()
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the EventBus registration made in initView.
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    @Suppress("unused")
    fun onEventMainThread(event: ItemsHolder) {
        photoAdapter.onEventMainThread(event)
    }


    /**
     * Last text the user tried to submit; it stays empty until Submit is tapped, so a login
     * broadcast before any attempt sends nothing.
     */
    private var feedbackContent: String = ""

    // Submits the pending complaint once the user has logged in.
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("login_success" == intent?.action) {
                if (feedbackContent.isNotEmpty()) {
                    commitComplaint(feedbackContent)
                }
            }
        }
    }

    private fun commitComplaint(content: String) {
        // The token is read at send time, so a resubmission triggered by login uses the token of
        // the session that just began.
        val token: String = UserSession.getUserToken()
        val images = photoAdapter.toJsonDealImages()
        val request: Observable<HttpResponse<Any?>> =
            RC.MEDICAL_CHAIN_API().create<ComplaintApi>(ComplaintApi::class.java)
                .commitConsultComplaint(
                    mapOf(
                        "doctor_id" to doctorId,
                        "user_access_token" to token,
                        "consult_type" to consultType,
                        "complaint_type" to (selectedBean?.labelType ?: ""),
                        "complaint_desc" to content,
                        "business_source" to businessSource,
                        "business_id" to businessId,
                        "complaint_images" to images))


        // The block runs only on a successful response; it sets RESULT_OK so the caller, matching
        // REQUEST_CODE, can react before this screen closes.
        request.executeInActivityOrFragment(this) {
            ToastUtils.show("已投诉，客服将尽快安排处理！")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE = 101


        @JvmStatic
        fun start(
            context: Activity,
            doctorId: String?,
            consultType: String,
            businessSource: String? = "1",
            businessId: String? = ""
        ) {
            Intent(context, OrderComplaintFeedBackActivity::class.java).apply {
                putExtra("doctorId", doctorId)
                putExtra("consultType", consultType)
                putExtra("businessSource", businessSource)
                putExtra("businessId", businessId)
            }.also {
                context.startActivityForResult(it, REQUEST_CODE)
            }
        }
    }
}
