/*
 * Lets a signed-in user pick the patient for a consultation or, in the prescribe scene, a
 * prescription application, then submit it. It is opened through start or startForDoctor, and
 * startForDoctor sets the companion-wide sceneType. Patient records load through VisitsViewModel
 * into a two-column grid and a bottom "show more" dialog, and only real-name-certified records can
 * be selected. The create button checks the selection, the phone number and the agreement, then
 * submits. The prescribe scene goes checkApply → applyList → submitConsult, and every other scene
 * calls submitConsult directly. The package's Action and Handler classes share this screen's state
 * through its internal members and the companion accessors.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.HealthRecordAllAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsItemDecoration
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.databinding.ActivityPhysicianVisitsNextLayoutBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.FirstVisitDialog
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.isNotEmptyText
import com.selrero.perfectdoc.utils.ext.mustLogin
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

/**
 * 选择问诊人
 * 图文问诊(极速图文问诊：1 ，图文咨询：3、7 ，极速图文报告解读：8 )
 * 电话问诊(极速电话问诊：2 ，电话咨询：4 )
 * 视频问诊(极速视频问诊：5 ，视频咨询：6 )
 */
class PhysicianVisitsNextActivity : BaseActivity() {

    /**
     * Holds the launch entry points and accessors. Because sceneType lives here, one value is
     * shared by every instance and outlives each one. startForDoctor sets it to 1, and onDestroy
     * puts it back to 0 unless the destroy is a configuration change.
     */
    companion object Launcher {

        private const val EXTRA_CONSULT_TYPE = "params_consult_type"
        private const val EXTRA_DOCTOR_INFO = "params_doctor_info"
        private const val EXTRA_CONSULT_DOCTOR_ID = "params_consult_doctor_id"
        private const val EXTRA_CONSULT_TEXT = "params_consult_text"
        private const val EXTRA_CONSULT_PHOTO_URL = "params_consult_photo_url"

        // 1：复诊开方场景
        private var sceneType = 0

        /**
         * Puts the consult type, the doctor bean, the text and the photo URL into the intent. It
         * leaves sceneType as it is, so the scene is whatever the companion already holds.
         */
        @JvmStatic
        fun start(
            context: Context,
            consultType: Int,
            bean: DoctorInfoBean? = null,
            consultText: String?,
            consultPhotoUrl: String?
        ) {
            val intent = Intent(context, PhysicianVisitsNextActivity::class.java)
                .putExtra(EXTRA_CONSULT_TYPE, consultType)
                .putExtra(EXTRA_DOCTOR_INFO, bean)
                .putExtra(EXTRA_CONSULT_TEXT, consultText)
                .putExtra(EXTRA_CONSULT_PHOTO_URL, consultPhotoUrl)
            context.startActivity(intent)
        }

        // 复诊开方入口
        @JvmStatic
        fun startForDoctor(context: Context, doctorId: String?, consultText: String?) {
            // Set before startActivity, so the new instance reads 1 in setTitleAndVisits and
            // checkCreateOrder. No consult type extra is passed here.
            sceneType = 1 //开方场景
            val intent = Intent(context, PhysicianVisitsNextActivity::class.java)
                .putExtra(EXTRA_CONSULT_DOCTOR_ID, doctorId)
                .putExtra(EXTRA_CONSULT_TEXT, consultText)
            context.startActivity(intent)
        }

        // The *Action and *Handler classes of this package reach the screen's state through these.
        internal fun getDisplayRecords(a: PhysicianVisitsNextActivity) = a.visitList
        internal fun getHealthRecords(a: PhysicianVisitsNextActivity) = a.healthRecordList
        internal fun getRecordAdapter(a: PhysicianVisitsNextActivity): RecyclerView.Adapter<*>? = a.visitsAdapter
        internal fun getConsultDoctorId(a: PhysicianVisitsNextActivity) = a.mConsultDoctorId
        internal fun getConsultType(a: PhysicianVisitsNextActivity) = a.consultType
        internal fun getDoctorInfo(a: PhysicianVisitsNextActivity) = a.doctorInfo
        internal fun setDoctorInfo(a: PhysicianVisitsNextActivity, bean: DoctorInfoBean?) { a.doctorInfo = bean }
        internal fun getAddRecordArgs(a: PhysicianVisitsNextActivity) = a.healthRecord
        /**
         * Reads the shared sceneType, so it reports the current launch scene and not a value bound
         * to the given activity.
         */
        internal fun getSubmitMode() = sceneType
        /**
         * submitOrder runs the prescribe check (confirmPrescribe), and createOrder sends the
         * consult order (submitConsult).
         */
        internal fun submitOrder(a: PhysicianVisitsNextActivity) = a.confirmPrescribe()
        internal fun createOrder(a: PhysicianVisitsNextActivity) = a.submitConsult()
        internal fun setRequesting(a: PhysicianVisitsNextActivity, requesting: Boolean) { a.loading = requesting }
    }

    // The *Action and *Handler classes of this package work through these members.
    internal var loading = false
    internal var selectedHealthBean: HealthRecordBean? = null
    internal val presenter = Presenter()

    /**
     * Asks the view model to fetch the records again; the result arrives through the
     * healthRecordList observer in dataObservable.
     */
    fun reloadData() = viewModel.loadHealthRecords()

    internal inner class Presenter {
        /** Sends the prescribe application of the 复诊开方 scene. */
        fun submit(map: Map<String, String>) = viewModel.createNoDrugVisitsOrder(map)
    }

    /**
     * visitList feeds the grid adapter built in setTitleAndVisits, and its selected flags decide
     * what gets submitted. healthRecordList feeds the show-more dialog.
     */
    internal var visitList: MutableList<HealthRecordBean> = arrayListOf()
    internal var healthRecordList: MutableList<HealthRecordBean> = arrayListOf()
    /**
     * Replaced by a new Dialog on each showMore call, so close and add act on the most recent one.
     */
    internal var dialog: Dialog? = null
    internal var visitsAdapter: SelectVisitsAdapter? = null
    private var doctorInfo: DoctorInfoBean? = null
    private val viewModel by viewModels<VisitsViewModel>()
    /**
     * These three diagnosis fields start empty and are added to the order only when non-empty.
     */
    internal var diagnoseDate = ""//诊断日期
    internal var diagnoseOrgan = ""//诊断医院
    internal var diagnose = ""//诊断
    internal lateinit var binding: ActivityPhysicianVisitsNextLayoutBinding
    /**
     * Set to the record being certified just before an edit action starts, and read back through
     * getAddRecordArgs.
     */
    internal var healthRecord: HealthRecordBean? = null
    internal var firstVisitDialog: FirstVisitDialog? = null
    private var isFirst = true
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread.
     */
    private val handler = FinishHandler(this, Looper.getMainLooper())

    private class FinishHandler internal constructor(
        private val mActivity: PhysicianVisitsNextActivity,
        looper: Looper
    ) : Handler(looper) {
        // A message with what == 1 closes the page and any other code is ignored. onDestroy
        // removes pending what == 1 messages so none arrives after destruction.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    mActivity.finish()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called from onCreate after initView, because these listeners use binding, which must already
     * be inflated.
     */
    private fun initListener() {
        binding.seeCl.noFastClickListener { VisitDialogClickAction(this)(binding.seeCl) }
        // Either state change re-runs refreshCreateButton, which sets the button's selected state
        // from the patient selection only.
        binding.bottomCheck.setOnCheckedChangeListener { _, _ ->
            refreshCreateButton()
        }
        // The empty listener consumes taps on this row, so a tap here does nothing.
        binding.llCheck.noFastClickListener { }

        binding.bottomAgreement.noFastClickListener {
            WebViewActivity.start(this, ApiUrls.RISK_NOTICE_URL)
        }
        binding.createOrderTv.noFastClickListener {
            checkCreateOrder()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setTitleAndVisits() {
        // Types that are not listed keep the empty title set by initTitleBar(""). Type 1 also
        // depends on sceneType: in the prescribe scene it swaps the prompt and button texts and
        // hides seeCl.
        when (consultType) {
            1 -> if (sceneType == 1) {
                setTitle("复诊开方")
                binding.visitsView1.text = "请选择为谁开方"
                binding.createOrderTv.text = "立即申请"
                binding.seeCl.visibility = View.GONE
            } else {
                setTitle("极速图文问诊")
            }
            2 -> setTitle("极速电话问诊") //极速电话问诊
            3, 7 -> setTitle("图文咨询") //图文咨询

            4 -> setTitle("电话咨询") //电话咨询

            5 -> setTitle("极速视频问诊") //极速视频问诊
            6 -> setTitle("视频咨询") //视频咨询
            8 -> setTitle("极速图文报告解读") //极速图文报告解读
        }
        // 已实名认证：默认选中此就诊人 (VisitSelectAction refreshes the whole grid, since the
        // previous selection was cleared as well); the add cell opens the record editor.
        visitsAdapter = SelectVisitsAdapter(visitList, VisitSelectAction(this, binding), { showMore() }, AddVisitAction(this))
        // Two columns, laid out vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.visitsRecyclerView.layoutManager = layoutManager
        binding.visitsRecyclerView.adapter = visitsAdapter
        binding.visitsRecyclerView.addItemDecoration(SelectVisitsItemDecoration())
        // Loading starts here, before dataObservable attaches the observers, because initView runs
        // before it in onCreate.
        viewModel.loadHealthRecords()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMore() {
        // The inflated view is sized after show(): full width, 480dp high and pinned to the
        // bottom.
        dialog = Dialog(this, R.style.CustomDialogStyle)
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_health_record_all, null, false)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val rvHealthRecord = v.findViewById<RecyclerView>(R.id.rv_health_record)
        val close = v.findViewById<ImageView>(R.id.ic_close_dialog)
        val tvAdd = v.findViewById<TextView>(R.id.tvAdd)

        tvTitle.text = binding.visitsView1.text
        //关闭dialog
        close.setOnClickListener {
            // Only this close icon dismisses the dialog, since back and outside taps are disabled
            // below.
            dialog?.let { if (it.isShowing) it.dismiss() }
        }
        //添加就诊人
        tvAdd.setOnClickListener {
            // Login is required. The dialog is dismissed first so the add flow opens over the page
            // and not over it.
            mustLogin(this) {
                dialog?.dismiss()
                ShowMoreAddAction(this)()
            }
        }

        // Shows the full healthRecordList, and taps go to PhysicianVisitsNextShowMoreListener.
        rvHealthRecord.adapter = HealthRecordAllAdapter(healthRecordList, PhysicianVisitsNextShowMoreListener(this))

        dialog?.apply {
            setContentView(v)//显示数据
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The window attributes are changed after show(), and the new size applies when they
            // are assigned back.
            show()
            val params = window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = DensityUtils.dp2px(context, 480f)
            params?.gravity = Gravity.BOTTOM
            window?.attributes = params
        }
    }

    /**
     * This is 1 when the launch intent carries no consult type, as with startForDoctor, whose
     * prescribe scene is a type-1 page.
     */
    internal val consultType by lazy(ConsultTypeProvider(this))

    internal val mConsultText by lazy(ConsultTextProvider(this))

    private val mConsultPhotoUrl by lazy(ConsultPhotoUrlProvider(this))

    internal val mConsultDoctorId by lazy(ConsultDoctorIdProvider(this))

    /**
     * setTitleAndVisits needs consultType, which is read lazily from the intent. doctorInfo is
     * read afterwards, and submitConsult uses it for types 3, 4 and 6.
     */
    private fun initView() {
        initTitleBar("")
        setTitleAndVisits()
        doctorInfo = intent.getSerializableExtra(EXTRA_DOCTOR_INFO) as DoctorInfoBean?
    }

    /**
     * Scans the whole list, so the last selected record wins. Returns "" when nothing is selected,
     * and a selected record must carry a non-null id or the !! throws.
     */
    internal fun getSelectedVisitId(): String {
        var resultID = ""
        for (i in visitList.indices) {
            if (visitList[i].selected) resultID = visitList[i].id!!
        }
        return resultID
    }

    /**
     * Each observer routes its result through processResult. The start and complete hooks toggle
     * the loading dialog, and success hands the data on to the handler classes or to
     * submitConsult.
     */
    private fun dataObservable() {
        viewModel.healthRecordList.observe(this) {
            processResult(it,
                start = { showLoadingDialog() },
                complete = { dismissLoadingDialog() },
                success = { list ->
                    // Every record is shown, followed by the add cell (only it when there are none).
                    RecordListLoadedHandler(this)(list)
                    refreshCreateButton()
                })
        }
        // The order is created through createVisitsOrderGuidanceDetail (see submitConsult): a
        // free order opens the consult and closes this page, a paid one goes to the checkout
        // counter, and 201/202 explain the open order.
        viewModel.loading.observe(this) { if (it) showLoadingDialog() else dismissLoadingDialog() }
        // Dismissing the loading dialog on an error code as well keeps a failed order from leaving
        // the spinner on screen.
        viewModel.visitsOrder.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = { showLoadingDialog() },
                errorCodeBlock = { _, _ -> dismissLoadingDialog() },
                complete = { dismissLoadingDialog() },
                success = { data -> PatientOrderHandler(this)(data) })
        }
        // This is the second half of the prescribe path: confirmPrescribe calls checkApply, and a
        // successful result here sends the order through submitConsult.
        viewModel.applyList.observe(this) { viewStatus ->
            processResult(viewStatus,
                success = { submitConsult() },
                start = { showLoadingDialog() },
                complete = { dismissLoadingDialog() })
        }
        // The page closes only when the success data is null, and a non-null order leaves it open.
        viewModel.noDrugVisitsOrder.observe(this) { viewStatus ->
            processResult(viewStatus,
                success = { data: PatientOrderBean? -> if (data == null) finish() })
        }
    }

    /**
     * The layout is inflated and set before initView, initListener and dataObservable, since all
     * three reach views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhysicianVisitsNextLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy. EventBus delivers Event to
        // onEvent by method name.
        EventBus.getDefault().register(this)
        initView()
        initListener()
        dataObservable()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pending finish messages are dropped so a destroyed page is not finished again.
        handler.removeMessages(1)
        // A rotation keeps the prescribe scene for the recreated instance, while a real exit
        // resets it to 0 for the next launch.
        if (!isChangingConfigurations) sceneType = 0
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Both checks run for each event. "refresh_health_record" reloads the records, and
     * "refresh_finish_page" closes the page.
     */
    fun onEvent(event: Event) {
        if (event.type == "refresh_health_record") {
            viewModel.loadHealthRecords()
        }
        if (event.type == "refresh_finish_page") {
            finish()
        }
    }

    /**
     * The steps run in order and each failed check returns with a toast. The order is: a patient
     * is selected, then the phone number for types 2 and 4, then the agreement.
     */
    internal fun checkCreateOrder() {
        if (!hasSelectedVisit()) {
            if (sceneType == 1) ToastUtils.show("请选择为谁开方") else ToastUtils.show("请选择为谁咨询")
            return
        }
        // Phone types need exactly 11 characters, counted before trimming. For example,
        // "1380013800" (10 characters) gets the "请输入正确的手机号" toast.
        if (consultType == 2 || consultType == 4) {
            if (binding.phoneEt.text.toString().isEmpty()) {
                ToastUtils.show("请填写接听电话")
                return
            } else if (binding.phoneEt.text.toString().length != 11) {
                ToastUtils.show("请输入正确的手机号")
                return
            }
        }
        // When the box is unticked, the dialog's "同意" callback ticks it and submits by scene.
        if (!binding.bottomCheck.isChecked) {
            DialogUtils.showDialog(this,
                onBindContent = { textView -> textView.text = binding.bottomAgreement.text },
                onContentClick = { WebViewActivity.start(this, ApiUrls.RISK_NOTICE_URL) },
                positive = "同意",
                negative = "拒绝",
                commonCallback = {
                    binding.bottomCheck.isChecked = true
                    if (sceneType == 1) confirmPrescribe() else submitConsult()
                })
        }
        // When the box was already ticked, the dialog branch is skipped and the order is submitted
        // here by scene.
        if (binding.bottomCheck.isChecked) {
            if (sceneType == 1) confirmPrescribe() else submitConsult()
        }
    }

    /**
     * The button's selected state shows whether any patient is selected. It is refreshed after
     * each load and each toggle of the agreement box.
     */
    internal fun refreshCreateButton() {
        binding.createOrderTv.isSelected = hasSelectedVisit()
    }

    private fun hasSelectedVisit(): Boolean {
        for (i in visitList.indices) {
            if (visitList[i].selected) return true
        }
        return false
    }

    private fun submitConsult() {
        val params = mutableMapOf<String, String>()
        // Only doctor-specific types (3, 4 and 6) send doctor_id, which becomes "" when doctorInfo
        // or its id is null.
        if (consultType == 3 || consultType == 4 || consultType == 6) { //指定问诊携带
            params["doctor_id"] = doctorInfo?.doctor_id ?: ""
        }
        params["user_access_token"] = UserSession.getUserLevel()
        // interrogation_id is added only when a patient is selected, which checkCreateOrder has
        // already checked.
        if (getSelectedVisitId().isNotEmpty()) {
            params["interrogation_id"] = getSelectedVisitId()
        }
        if (consultType == 2 || consultType == 4) {
            params["interrogation_tel"] = binding.phoneEt.text.toString().trim() //接听电话
        }
        params["case_description"] = mConsultText //咨询描述
        if (mConsultPhotoUrl.isNotEmpty()) {
            params["cases_img"] = mConsultPhotoUrl //上传问诊图片地址（非必传）
        }
        // Maps the page type to the server type. For example, consultType 4 gives "4" with
        // doctor_id and the phone number, 7 shares "0" with 3, and 1 or any unlisted type gives
        // "1".
        val type = when (consultType) {
            2 -> "5" //极速电话问诊
            3, 7 -> "0" //图文咨询
            6 -> "2" //视频咨询
            4 -> "4" //电话咨询
            5 -> "3" //极速视频问诊
            8-> "7" //极速图文报告解读
            else -> "1" //极速图文问诊
        }
        params["is_directional"] = type //问诊类型
        params["is_real"] = "1" //是否真人医生
        params["source"] = "sapp" //问诊来源
        params["question_type"] = "1"
        if (diagnoseDate.isNotEmpty()) { //诊断日期
            params["diagnose_date"] = diagnoseDate
        }
        if (diagnoseOrgan.isNotEmpty()) { //诊断医院
            params["diagnose_organ"] = diagnoseOrgan
        }
        if (diagnose.isNotEmpty()) { //诊断
            params["diagnose"] = diagnose
        }

        // The failure callback passes on only failures that carry data, and PatientOrderHandler
        // handles a created order.
        viewModel.createVisitsOrderGuidanceDetail(params, { code, msg, data ->
            if (data != null) OrderFailureHandler(this)(code, msg, data)
        }, PatientOrderHandler(this))
    }

    /**
     * Only starts the check; the applyList observer continues with submitConsult on success.
     */
    private fun confirmPrescribe() {
        viewModel.checkApply(mConsultDoctorId)
    }

    /**
     * Returns true only when the record is certified (is_auth_card == 1). In that case every other
     * record is cleared first, so at most one stays selected.
     */
    internal fun onVisitClick(view: View?, healthRecord: HealthRecordBean, position: Int): Boolean {
        var selected = false
        if (healthRecord.is_auth_card == 1) {
            for (item in this.visitList) item.selected = false
            this.visitList[position].selected = true
            selected = true
        } else {
            // In this branch is_auth_card is not 1, so certifyStatus is false and
            // showCertificationDialog shows the real-name prompt.
            val certifyStatus = healthRecord.is_auth_card == 1
            // 已填写身份证号但缺少监护人信息
            val isCross = isNotEmptyText(healthRecord.id_card) && healthRecord.guarder_card.isNullOrEmpty()
            showCertificationDialog(certifyStatus, isCross, healthRecord)
        }
        return selected
    }

    /**
     * 检查是否需要实名认证
     */
    private fun showCertificationDialog(
        cardFlag: Boolean, isCross: Boolean, healthRecord: HealthRecordBean
    ) {
        // Both dialogs store the record in healthRecord before starting their edit action, so that
        // getAddRecordArgs can return it afterwards.
        if (!cardFlag) { //待实名认证
            DialogUtils.showDialog(
                this,
                message = "根据相关法规，完成实名认证后才可继续访问",
                positive = "立即认证",
                negative = "放弃咨询",
                commonCallback = {
                    this.healthRecord = healthRecord
                    CertificationEditAction(this, healthRecord)()
                }
            )
        } else if (cardFlag && isCross) {
            //未满14岁(完善监护人信息)
            DialogUtils.showDialog(this,
                message = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问",
                positive = "去完善",
                negative = "放弃咨询",
                commonCallback = {
                    this.healthRecord = healthRecord
                    CertificationEditFallbackAction(this, healthRecord)()
                })
        }
    }

}
