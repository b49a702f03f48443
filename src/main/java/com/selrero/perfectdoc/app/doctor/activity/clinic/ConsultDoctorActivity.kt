/*
 * Lets a user pick a patient, describe the illness in at least 30 characters, attach photos and
 * submit either a follow-up prescription request or an image-text or phone consultation to one
 * doctor. Callers open it through start() with a CreateOrderBean and a consult type, and initView
 * sets the title, the patient fragment and the listeners from that type. Submit passes a one-time
 * consent dialog, then submitConsult validates and sends type 0 to createPrescriptionOrder and
 * types 1 and 2 to queryOrder. queryOrder checks for an unfinished order before creating a new
 * one; free orders open the doctor chat and paid ones go to CheckoutCounterActivity. EventBus is
 * registered from onCreate to onDestroy so that order events close the screen and photo-picker
 * results reach the adapter.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.lorvizo.imagepicker.data.ItemsHolder
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.consult.net.QuestionApi
import com.selrero.perfectdoc.app.doctor.adapter.AddPhotoAdapter
import com.selrero.perfectdoc.app.doctor.fragment.HorizontalHealthRecordFragment
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.EventType
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

/**
 * 咨询医生页面
 */
class ConsultDoctorActivity : BaseActivity() {
    /**
     * Intent extra keys shared by start() and the lazy readers below, so both sides must use the
     * same constants.
     */
    companion object {
        private const val EXTRA_DOCTOR_INFO = "params_doctor_info" // 医生信息
        private const val EXTRA_CONSULT_TYPE = "params_consult_type" // 咨询类型

        /**
         * The bean is read back with getSerializableExtra and a cast, so it has to travel as a
         * Serializable; consultType picks the flow in initView and submitConsult (0 prescription
         * request, 1 image-text, 2 phone).
         */
        @JvmStatic
        fun start(
            context: Context,
            createOrderBean: CreateOrderBean,
            consultType: Int
        ) {
            val intent = Intent(context, ConsultDoctorActivity::class.java)
                .putExtra(EXTRA_DOCTOR_INFO, createOrderBean)
                .putExtra(EXTRA_CONSULT_TYPE, consultType)
            context.startActivity(intent)
        }
    }

    /**
     * 返回按键
     */
    private val ivBack: ImageView by bindView(R.id.iv_back)

    /**
     * 标题
     */
    private val tvTitle: TextView by bindView(R.id.tv_title)

    /**
     * 提交
     */
    private val tvSubmit: TextView by bindView(R.id.tv_submit)

    /**
     * 照片列表
     */
    private val rvPhoto: RecyclerView by bindView(R.id.recycler_view_photo)

    /**
     * 病情描述
     */
    private val etDesc: EditText by bindView(R.id.et_description)

    /**
     * 整个依赖视图
     */
    private val layoutContent: View by bindView(R.id.layoutContent)

    /**
     * 描述字数统计
     */
    private val descriptionLines: TextView by bindView(R.id.description_lines)

    /**
     * 医生信息
     */
    private val createOrderBean: CreateOrderBean by lazy {
        // Read on first use; a missing extra makes the cast throw, so the screen must be started
        // through start().
        intent.getSerializableExtra(EXTRA_DOCTOR_INFO) as CreateOrderBean
    }

    /**
     * 患者页面的Fragment
     */
    private lateinit var healthRecordFragment: HorizontalHealthRecordFragment

    /**
     * 咨询类型
     */
    private val consultType: Int by lazy {
        // Falls back to 1, the image-text flow, when the extra is absent.
        intent.getIntExtra(EXTRA_CONSULT_TYPE, 1)
    }

    /**
     * Set in initView; submit checks it for pending uploads and the order calls take its image
     * list from it.
     */
    private lateinit var photoAdapter: AddPhotoAdapter

    /**
     * Below 30 characters it shows how many are still needed, with the number in orange; otherwise
     * it shows a plain count out of 500. Example: len 12 gives remaining 18 and the text
     * "还需输入18字", whose four-character prefix puts the span at 4..6 over "18". At exactly 30,
     * remaining is 0, so the else branch shows "30/500".
     */
    private fun updateWordCount(len: Int) {
        val desc: CharSequence
        val max = 30
        val remainingChars = max - len
        if (remainingChars > 0) {
            val hintText = SpannableString("还需输入${remainingChars}字")
            hintText.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA6400")),
                4,
                4 + remainingChars.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            desc = hintText
        } else {
            desc = "$len/500"
        }
        descriptionLines.text = desc
    }


    /**
     * 放弃确认
     */
    private fun confirmAbandon() {
        // A description that is empty or only whitespace closes the screen at once; any other text
        // asks for confirmation first.
        val desc = etDesc.text.toString()
        if (TextUtils.isEmpty(desc.trim())) {
            finish()
        } else {
            DialogHelper2.showDialogWithView(
                this@ConsultDoctorActivity,
                title = "确定放弃咨询？",
                msg = "放弃后，将不保留订单记录",
                ok = "确定",
                cancel = "取消",
                okCallback = { finish() })
        }
    }

    /**
     * Blocks a second prescription request while one is in flight; it is reset in onFinally
     * whatever the outcome.
     */
    private var isRequest = false

    /**
     * 创建问诊单
     */
    private fun createPrescriptionOrder(consult_content: String) {
        if (isRequest) return
        isRequest = true
        // With no patient selected this is null and every patient field is sent as null.
        val selectPatient: HealthRecordBean? = healthRecordFragment.selectedBean
        val calling = RC
            .PIHS()
            .create(QuestionApi::class.java)
            .createPrescriptionApply(
                UserSession.getUserAccount(),
                this@ConsultDoctorActivity.createOrderBean.doctor_id,
                selectPatient?.realname,
                selectPatient?.sex,
                selectPatient?.age,
                selectPatient?.tel,
                consult_content,
                this@ConsultDoctorActivity.photoAdapter.toJsonDealImages()
            )
        // On success the doctor chat opens, and the screen finishes only in onArrival, so it stays
        // open if navigation never arrives.
        calling.executeInActivityOrFragment(onFinally = {
            isRequest = false
        }) {
            Router.openDoctorChatWithCallback(
                this.createOrderBean.doctor_id,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                },
                this@ConsultDoctorActivity
            )
        }
    }


    /**
     * 图文 and 语音咨询+ 电话咨询
     */
    private fun queryOrder(is_directional: String) {
        // Returns early while isLoading() reports true. Asks for this doctor's orders from this
        // user with status 2 or 3; is_directional is "0" for image-text and "4" for phone, as
        // submitConsult passes them.
        if (isLoading()) return
        // 有等待接单的信息时
        val queryOrder = RC
            .PIHS()
            .create(ApiService::class.java)
            .queryConsultOrder(
                mapOf(
                    "doctor_id" to this.createOrderBean.doctor_id,
                    "user_id" to UserSession.getUserAccount(),
                    "status" to "2,3",
                    "is_directional" to is_directional
                )
            )
        queryOrder.executeInActivityOrFragment(activity = this@ConsultDoctorActivity) { response ->
            // 订单存在
            if (response.data != null) {
                // Non-null data means an unfinished order exists. For image-text the user may jump
                // to the existing chat; the phone dialog below only informs and creates nothing.
                if (is_directional == "0") {
                    DialogHelper2.showDialogWithView(
                        this@ConsultDoctorActivity,
                        title = "您订购的${this.createOrderBean.doctor_name}图文咨询服务尚未结束，可直接发送消息或服务结束后再次发起订购!",
                        ok = "发消息",
                        cancel = " 取消",
                        icon = R.drawable.ic_clinic_image_text,
                        okCallback = {
                            Router.openDoctorChat(this.createOrderBean.doctor_id, this)
                            finish()
                        })
                } else {
                    DialogHelper2.showDialogWithView(
                        this@ConsultDoctorActivity,
                        title = "您订购的${this.createOrderBean.doctor_name}电话咨询服务尚未结束，医生必须确认服务结束后才可再次订购",
                        ok = "我知道了",
                        icon = R.drawable.ic_clinic_phone
                    )
                }
            } else {
                // With no open order the description is read again here, after the network round
                // trip, and the order type follows is_directional.
                val consult_content = this.etDesc.text.toString()
                if (is_directional == "0") {
                    createImageTextOrder(consult_content)
                } else {
                    createPhoneOrder(consult_content)
                }
            }
        }
    }

    /**
     * 创建电话咨询订单
     */
    private fun createPhoneOrder(consult_content: String) {
        // Sends the selected patient value, the description and the processed images with fixed
        // flag arguments.
        val calling = RC
            .PIHS()
            .create(QuestionApi::class.java)
            .createCallConsultOrder(
                this@ConsultDoctorActivity.createOrderBean.doctor_id,
                UserSession.getUserAccount(),
                this@ConsultDoctorActivity.healthRecordFragment.selectedValue,
                consult_content,
                this@ConsultDoctorActivity.photoAdapter.joinDealImages(),
                "1",
                "4",
                "lorvizo",
                "1"
            )
        // If fee parses to zero the chat opens and the screen closes. Otherwise the order id and
        // sn are stored on the bean and the checkout opens, which also happens when fee does not
        // parse as a number. Example: "0.00" opens chat, "29.9" opens checkout.
        calling.executeInActivityOrFragment(activity = this@ConsultDoctorActivity) { response ->
            if (this@ConsultDoctorActivity.createOrderBean.fee.toFloatOrNull() == 0f) {
                Router.openDoctorChat(
                    this@ConsultDoctorActivity.createOrderBean.doctor_id,
                    this@ConsultDoctorActivity
                )
                finish()
            } else {
                this@ConsultDoctorActivity.createOrderBean.order_id =
                    response.data.id
                this@ConsultDoctorActivity.createOrderBean.order_sn =
                    response.data.order_sn
                CheckoutCounterActivity.start(
                    this@ConsultDoctorActivity,
                    this@ConsultDoctorActivity.consultType,
                    response.data.id,
                    this@ConsultDoctorActivity.createOrderBean
                )
            }
        }
    }

    /**
     * 创建图文咨询及语音图文咨询订单
     */
    private fun createImageTextOrder(consult_content: String) {
        // Same flow as createPhoneOrder, but it calls createConsultOrder, passes a different fixed
        // flag set and takes the fee from the response when the bean has none.
        val calling = RC
            .PIHS()
            .create(QuestionApi::class.java)
            .createConsultOrder(
                this@ConsultDoctorActivity.createOrderBean.doctor_id,
                UserSession.getUserAccount(),
                this@ConsultDoctorActivity.healthRecordFragment.selectedValue,
                consult_content,
                this@ConsultDoctorActivity.photoAdapter.joinDealImages(),
                "1",
                "0",
                "lorvizo",
                "1",
                "1"
            )
        // The fee is filled from the response before the free check, so a bean started without a
        // fee still gets routed by the server's price.
        calling.executeInActivityOrFragment(activity = this@ConsultDoctorActivity) { response ->
            if (this@ConsultDoctorActivity.createOrderBean.fee == null) {
                this@ConsultDoctorActivity.createOrderBean.fee =
                    response.data.fee
            }
            if (this@ConsultDoctorActivity.createOrderBean.fee.toFloatOrNull() == 0f) {
                Router.openDoctorChat(
                    this@ConsultDoctorActivity.createOrderBean.doctor_id,
                    this@ConsultDoctorActivity
                )
                finish()
            } else {
                // The checkout screen gets the bean with these ids set, as well as the raw id
                // argument.
                this@ConsultDoctorActivity.createOrderBean.order_id =
                    response.data.id
                this@ConsultDoctorActivity.createOrderBean.order_sn =
                    response.data.order_sn
                CheckoutCounterActivity.start(
                    this@ConsultDoctorActivity,
                    this@ConsultDoctorActivity.consultType,
                    response.data.id,
                    this@ConsultDoctorActivity.createOrderBean
                )
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {

        setStatusBarColor(R.color.color_1e6fff, false)

        ivBack.setOnClickListener {
            confirmAbandon()
        }


        // The type sets the title and the fragment prompt; only type 0 also changes the
        // description hint. Every branch assigns healthRecordFragment, which the rest of initView
        // needs.
        when (this@ConsultDoctorActivity.consultType) {
            0 ->//诊断申请单
            {
                tvTitle.text = "申请复诊续方"
                healthRecordFragment =
                    HorizontalHealthRecordFragment.newInstance(
                        "请选择为谁申请",
                    )
                etDesc.hint = "请描述患者当前的疾病症状"
            }
            1 -> {
                healthRecordFragment =
                    HorizontalHealthRecordFragment.newInstance(
                        "请选择为谁咨询",
                    )

                tvTitle.text = "图文咨询${this.createOrderBean.doctor_name}医生"
            }
            2 -> {
                healthRecordFragment =
                    HorizontalHealthRecordFragment.newInstance(
                        "请选择为谁咨询",
                    )
                tvTitle.text = "电话咨询${this.createOrderBean.doctor_name}医生"
            }
            else -> {
                healthRecordFragment = HorizontalHealthRecordFragment.newInstance("请选择为谁咨询")
                tvTitle.text = "${this.createOrderBean.doctor_name}医生"
            }
        }

        // The callbacks below are set right after the replace call; commit() is asynchronous, so
        // they are in place before the fragment's transaction runs.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_view, healthRecordFragment)
            .commit()

        // When the records fail to load the description area and submit button are hidden. Once
        // records arrive they are shown again.
        healthRecordFragment.loadFailedCallback = {
            layoutContent.visibility = View.GONE
            tvSubmit.visibility = View.GONE
        }
        // Paired with loadFailedCallback, this shows the description area and submit button again
        // once patient records load.
        healthRecordFragment.recordsLoadedCallback = {
            layoutContent.visibility = View.VISIBLE
            tvSubmit.visibility = View.VISIBLE
        }

        // The adapter is built before any listener that reads it, since submit, onActivityResult
        // and photo events all reach it.
        photoAdapter = AddPhotoAdapter(this)
        rvPhoto.adapter = photoAdapter

        // Consent is kept in UserPrefs.isInformed, so the dialog appears only until it is accepted
        // once; it cannot be dismissed without choosing, and accepting goes straight on to submit.
        tvSubmit.noFastClickListener {
            val userPrefs = UserPrefs.getInstance(this)
            if (userPrefs.isInformed) {
                submitConsult()
            } else {
                DialogHelper2.showDialog(
                    this,
                    title = "知情协议",
                    ok = "同意",
                    cancel = "不同意", okCallback = {
                        userPrefs.isInformed = true
                        submitConsult()
                    }, gravity = Gravity.START,
                    cancelable = false,
                    highlight = 1
                )
            }

        }

        // The counter is recomputed from the full current length on every change.
        etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateWordCount(s.length)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Shows the starting hint, e.g. "还需输入30字" for an empty field.
        updateWordCount(etDesc.text.length)
    }


    /**
     * 提交咨询信息
     */
    private fun submitConsult() {
        if (isLoading()) {
            return
        }

        val consult_content = this.etDesc.text.toString()
        // "-1" is the fragment's value for no selection; the toast wording follows the consult
        // type.
        if (this.healthRecordFragment.selectedValue == "-1") {
            if (this.consultType == 0) {
                ToastUtils2.showShortToastReuse("请选择为谁申请")
            } else {
                ToastUtils2.showShortToastReuse("请选择为谁咨询")
            }
            return
        }
        // The check uses the raw length, spaces included, against the same 30 used by
        // updateWordCount.
        if (TextUtils.isEmpty(consult_content) || consult_content.length < 30) {
            ToastUtils2.showShortToastReuse("病情描述不少于30字")
            return
        }
        // Submitting waits until every photo has finished uploading, so the order never carries a
        // partial image list.
        if (!photoAdapter.allUploaded()) {
            ToastUtils2.showShortToastReuse("图片上传中，请稍后再试")
            return
        }

        // Types other than 0, 1 and 2 are ignored here, even though initView gives them a title.
        when (this.consultType) {
            0 -> createPrescriptionOrder(consult_content)
            1 -> {
                queryOrder("0")
            }
            2 -> {
                queryOrder("4")
            }
        }
    }

    /**
     * Picker and camera results go to the photo adapter first, then to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consult_doctor)
        // Registered before initView and released in onDestroy, so events reach the screen only
        // while it exists.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Found by EventBus through the onEvent naming rule and called on the posting thread; only the
     * matching order event type closes the screen.
     */
    fun onEvent(successEvent: EventType) {
        if (successEvent.type == "order_image_text_and_phone") {
            finish()
        }
    }

    /**
     * Called on the main thread by EventBus; picked images go to the adapter, which updates the
     * RecyclerView.
     */
    fun onEventMainThread(event: ItemsHolder) {
        photoAdapter.onEventMainThread(event)
    }


    /**
     * The back key goes through the same abandon check as the back icon and is consumed; other
     * keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmAbandon()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
