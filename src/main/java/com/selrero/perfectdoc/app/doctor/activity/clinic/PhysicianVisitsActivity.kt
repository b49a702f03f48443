/*
 * Runs the consult-request form. The user picks a patient from the health records, types a case
 * description of at least five characters and adds photos. Unless the department row is hidden,
 * the user also picks a department. The user then accepts the consent box and submits an order.
 * consultType is read once from the launch intent and decides the title, whether a doctor card or
 * a department picker shows, which checks apply and which is_directional value is sent. Results
 * arrive through the three view models' LiveData, EventBus events and activity results, and fill
 * shared fields that checkCreateOrder and submitVisitsOrder read later.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.imagepicker.data.ItemsHolder
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.HealthRecordAllAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SelectPhotoAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsAdapter
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.dialog.GuidanceDepartmentDialog
import com.selrero.perfectdoc.app.guidance.viewmodel.GuidanceDetailViewModel
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.databinding.ActivityPhysicianVisitsBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.FirstVisitDialog
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.mustLogin
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.isMinor
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.text.trim

class PhysicianVisitsActivity : BaseActivity() {

    internal lateinit var binding: ActivityPhysicianVisitsBinding
    internal var doctorInfo: DoctorInfoBean? = null
    internal var visitsAdapter: SelectVisitsAdapter? = null
    internal var photoAdapter: SelectPhotoAdapter? = null
    private var dialog: Dialog? = null
    internal var firstVisitDialog: FirstVisitDialog? = null
    internal var departmentDialog: GuidanceDepartmentDialog? = null
    /**
     * Set true for consult types 3, 4, 6 and 7 in initView; while true, checkCreateOrder skips the
     * department check.
     */
    private var departmentHidden = false
    private val visitsViewModel by viewModels<VisitsViewModel>()
    private val credentialsViewModel by viewModels<CredentialsViewModel>()
    private val guidanceDetailViewModel by viewModels<GuidanceDetailViewModel>()
    /**
     * A missing extra gives 0, which matches no title in setTitleAndVisits and falls to
     * is_directional "1" in submitVisitsOrder.
     */
    internal val consultType: Int by lazy { intent.getIntExtra(EXTRA_CONSULT_TYPE, 0) }
    /**
     * start may pass null, which reads as ""; submitVisitsOrder then leaves question_type_id out.
     */
    internal val questionTypeId: String by lazy { intent.getStringExtra(EXTRA_QUESTION_TYPE_ID) ?: "" }
    /**
     * Holds only records with is_auth_patients == 1. The visits adapter shows this list, and its
     * selected flags decide the submitted interrogation_id.
     */
    internal var healthRecords = mutableListOf<HealthRecordBean>()
    /**
     * Every record from the last load, unfiltered; the bottom sheet built in showMore lists these.
     */
    internal var allHealthRecords = mutableListOf<HealthRecordBean>()
    /**
     * Copied from the first history entry on each load and sent only when not empty, like
     * diagnoseOrgan and diagnose.
     */
    internal var diagnoseDate = ""
    internal var diagnoseOrgan = ""
    internal var diagnose = ""
    internal var departmentList = mutableListOf<GuidanceDepartmentBean>()
    /**
     * "0" counts as no department chosen. checkCreateOrder rejects it unless the department row is
     * hidden, yet submitVisitsOrder always sends kid and skid.
     */
    internal var parentId = "0"
    internal var childId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhysicianVisitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so onEvent and onEventMainThread only
        // receive events while the page exists.
        EventBus.getDefault().register(this)
        // May be null. Types 3, 4 and 6 then show an empty doctor card, and type 7 asks for doctor
        // info with an empty id.
        doctorInfo = intent.getSerializableExtra(EXTRA_DOCTOR_INFO) as DoctorInfoBean?
        initView()
        initListener()
        observeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(1)
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus calls onEvent on the posting thread. "refresh_health_record" reloads the
     * records and "refresh_finish_page" closes the page; other types are ignored.
     */
    fun onEvent(refreshEvent: Event) {
        if (refreshEvent.type == "refresh_health_record") {
            visitsViewModel.loadHealthRecords()
        }
        if (refreshEvent.type == "refresh_finish_page") {
            finish()
        }
    }

    /**
     * onEventMainThread runs on the main thread, so the photo adapter can update its views with
     * the picked images.
     */
    fun onEventMainThread(imagePickedEvent: ItemsHolder) {
        photoAdapter?.onEventMainThread(imagePickedEvent)
    }

    /**
     * Hardware back goes through back() so a typed description asks for confirmation; returning
     * true stops the default finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initListener() {
        binding.titleBar.leftTv.noFastClickListener { back() }
        binding.descEt.addTextChangedListener(DescTextWatcher())
        // The first tap only requests the departments, and their observer handles the reply. Once
        // departmentDialog is set, later taps reopen it without a new request.
        binding.llClassTopic.noFastClickListener {
            if (departmentDialog == null) {
                guidanceDetailViewModel.loadDepartments()
            } else {
                departmentDialog?.show()
            }
        }
        binding.historyDescTv.noFastClickListener {
            startActivityForResult(Intent(this@PhysicianVisitsActivity, HistoryIllnessActivity::class.java), HistoryIllnessActivity.REQUEST_CODE)
        }
        // The picked patients' earlier pictures open through HistoryPicturesCallback, which
        // starts HistoryUploadActivity for its REQUEST_CODE.
        binding.historyPicTv.noFastClickListener { visitsViewModel.loadHistoryPatients() }
        binding.seeCl.setOnClickListener { FirstVisitClickCallback(this)(it) }
        binding.bottomCheck.setOnCheckedChangeListener { _, _ ->
            refreshCreateButton()
        }
        // Tapping the agreement text toggles the checkbox too.
        binding.bottomAgreement.noFastClickListener { binding.bottomCheck.toggle() }
        // The button runs checkCreateOrder whatever its selected look, so every rule is checked
        // again there.
        binding.createOrderTv.noFastClickListener { checkCreateOrder() }
    }

    private fun initView() {
        var str = ""
        // Shown before any load; the complete blocks of the observers in observeData dismiss it.
        showLoadingDialog()
        // Types 3, 4 and 6 arrive with a chosen doctor: the card is filled and the department row
        // hidden.
        if (consultType == 3 || consultType == 4 || consultType == 6) {
            bindDoctorInfo()
            departmentHidden = true
            binding.line2.visibility = View.GONE
            binding.llClassTopic.visibility = View.GONE
        }
        // Type 7 carries only a doctor id; the full info comes back through doctorInfoResult and
        // DoctorInfoUpdateCallback.
        if (consultType == 7) {
            doctorInfo?.let {
                str = it.doctor_id ?: ""
            }
            credentialsViewModel.getDoctorInfo(str)
            binding.line2.visibility = View.GONE
            binding.llClassTopic.visibility = View.GONE
            departmentHidden = true
        }
        setTitleAndVisits()
        // Sets the counter hint for the field's starting text, before the watcher sees any change.
        updateDescCount(binding.descEt.text.length)
        initPhotoAdapter()
        applyNextStepLayout()
    }

    @SuppressLint("SetTextI18n")
    internal fun bindDoctorInfo() {
        ImageLoader.display(
            this@PhysicianVisitsActivity,
            ImageRequestBuilder.create().into(binding.doctorIv).load(
                doctorInfo?.img_url
            ).build()
        )
        binding.doctorName.text = doctorInfo?.doctor_name
        binding.doctorTitle.text = doctorInfo?.doctor_title
        binding.doctorHospital.text = "${doctorInfo?.doctor_hospital}   ${doctorInfo?.doctor_department}"
        binding.doctorCl.visibility = View.VISIBLE
    }

    private fun initPhotoAdapter() {
        photoAdapter = SelectPhotoAdapter(
            this@PhysicianVisitsActivity
        )
        binding.picRecyclerView.adapter = photoAdapter
        photoAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setTitleAndVisits() {
        // Types outside 1..8 keep the default title.
        when (consultType) {
            1 -> setTitle("极速图文问诊")
            2 -> setTitle("极速电话问诊")
            3 -> setTitle("图文咨询")
            4 -> setTitle("电话咨询")
            5 -> setTitle("极速视频问诊")
            6 -> setTitle("视频咨询")
            7 -> setTitle("图文咨询")
            8 -> setTitle("极速图文报告解读")
        }
        // The click lambda returns whether the tap selected the record. The list is redrawn and
        // the button refreshed either way. The second lambda opens the full-list sheet.
        visitsAdapter =
            SelectVisitsAdapter(healthRecords, { view, bean, position ->
                val selected = onHealthRecordClick(view, bean, position)
                visitsAdapter?.notifyDataSetChanged()
                refreshCreateButton()
                selected
            }, {
                showMore()
            }, PhysicianVisitsSetTitleAddCallback(this), true)

        binding.visitsRecyclerView.adapter = visitsAdapter
        // Starts the load whose result the healthRecordList observer handles.
        visitsViewModel.loadHealthRecords()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun showMore() {
        dialog = Dialog(this@PhysicianVisitsActivity, R.style.CustomDialogStyle)
        var layoutParams: WindowManager.LayoutParams? = null
        val inflate =
            LayoutInflater.from(this@PhysicianVisitsActivity)
                .inflate(R.layout.dialog_health_record_all, null, false)

        val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
        val rvHealthRecord = inflate.findViewById<RecyclerView>(R.id.rv_health_record)
        val ivClose = inflate.findViewById<ImageView>(R.id.ic_close_dialog)
        val tvAdd = inflate.findViewById<TextView>(R.id.tvAdd)
        // The sheet title reuses the visits header text.
        tvTitle.text = binding.visitsView1.text

        ivClose.setOnClickListener {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }

        tvAdd.setOnClickListener {
            // Adding a record needs a logged-in user; the sheet closes before the add flow starts.
            mustLogin(this) {
                dialog?.dismiss()
                PhysicianVisitsShowMoreAddCallback(this@PhysicianVisitsActivity)()
            }
        }

        rvHealthRecord.adapter =
            HealthRecordAllAdapter(allHealthRecords, PhysicianVisitsShowMoreItemCallback(this))

        dialog?.let {
            it.setContentView(inflate)
            // Back and outside touches do not close the sheet.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.show()
            // The window is sized after show(): full width, 480 dp high, pinned to the bottom. The
            // params are written back so they take effect.
            val window = it.window
            window?.let {
                layoutParams = window.attributes
            }
            layoutParams?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            layoutParams?.let {
                it.height = DensityUtils.dp2px(dialog!!.context, 480f)
            }
            layoutParams?.let {
                it.gravity = Gravity.BOTTOM
            }
            window?.let {
                window.attributes = layoutParams
            }
        }
    }

    /**
     * Returns the id of the last selected record, or "" when none is selected, in which case
     * submitVisitsOrder omits interrogation_id. A selected record's id must be non-null.
     */
    internal fun getSelectedVisitId(): String {
        var str = ""
        for (i in healthRecords.indices) {
            if (healthRecords[i].selected) {
                str = healthRecords[i].id!!
            }
        }
        return str
    }

    private fun applyNextStepLayout() {
        // Doctor consults need no patient here. The visit picker and header are hidden, and the
        // button text changes to the next-step label.
        if (isDoctorConsult(consultType)) {
            binding.visitsCl.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.seeCl.visibility = View.GONE
            binding.createOrderTv.text = "下一步"
            binding.visitsView1.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        visitsViewModel.healthRecordList.observe(this) {
            processResult(
                it,
                start = { showLoadingDialog() },
                complete = { dismissLoadingDialog() }
            ) { data ->
                healthRecords.clear()
                // Only authorized patients can be chosen, and the first of them is preselected.
                // For example, history [A unauthorized, B authorized] gives healthRecords [B] with
                // B selected.
                for (i in data.history.indices) {
                    if (data.history[i].is_auth_patients == 1) {
                        healthRecords.add(data.history[i])
                    }
                }
                if (healthRecords.size > 0) {
                    healthRecords[0].selected = true
                }
                // The diagnose fields come from the first raw history entry, even one filtered out
                // above. They keep their old values when history is empty.
                if (data.history.size > 0) {
                    diagnoseDate = data.history[0].diagnose_date ?: ""
                    diagnoseOrgan = data.history[0].diagnose_organ ?: ""
                    diagnose = data.history[0].diagnose ?: ""
                }
                allHealthRecords.clear()
                allHealthRecords.addAll(data.history)
                visitsAdapter?.notifyDataSetChanged()
                refreshCreateButton()
            }
        }
        // start is empty, so no loader is shown for this result, but complete still dismisses one
        // left open by another call.
        guidanceDetailViewModel.matchPerson.observe(this) {
            processResult(
                it,
                start = {},
                complete = { dismissLoadingDialog() }
            ) { data -> ApplyMatchedDoctorAction(this)(data) }
        }
        guidanceDetailViewModel.departments.observe(this) {
            processResult(
                it,
                start = { showLoadingDialog() },
                complete = { dismissLoadingDialog() }
            ) { data -> ShowDepartmentsAction(this)(data) }
        }
        // The order is created through createVisitsOrderGuidanceDetail (see submitVisitsOrder).
        visitsViewModel.loading.observe(this) { if (it) showLoadingDialog() else dismissLoadingDialog() }
        visitsViewModel.visitsOrder.observe(this) {
            processResult(
                it,
                start = { showLoadingDialog() },
                errorCodeBlock = { _, message -> ToastUtils.showToast(message) },
                complete = { dismissLoadingDialog() }
            ) { data ->
                // A free order opens the consult and finishes the page a second later (message 1;
                // onDestroy removes it so it cannot fire against a destroyed page); a paid one
                // goes to the checkout counter.
                OrderPaymentCallback(this)(data)
            }
        }
        // Answers the getDoctorInfo request made in initView for type 7 or through ConsultHelper.
        credentialsViewModel.doctorInfoResult.observe(this) {
            processResult(it) { data -> DoctorInfoUpdateCallback(this)(data) }
        }
        // Filled after the history-pictures tap calls loadHistoryPatients.
        visitsViewModel.historyPatients.observe(this) {
            processResult(it) { data -> HistoryPicturesCallback(this)(data) }
        }
    }

    /**
     * A record with is_auth_card == 1 becomes the only selection and the method returns true.
     * Otherwise nothing changes, a dialog is shown and it returns false.
     */
    private fun onHealthRecordClick(view: View?, bean: HealthRecordBean, i: Int): Boolean {
        if (bean.is_auth_card == 1) {
            for (healthRecordBean in healthRecords) {
                healthRecordBean.selected = false
            }
            // Every selection is cleared, then the tapped position is marked.
            if (i in healthRecords.indices) {
                healthRecords[i].selected = true
            }
            return true
        }
        val age = bean.age
        val substring = if (!TextUtils.isEmpty(age) && (age!!.contains("岁") || age.contains(
                "天"
            ) || age.contains("月"))
        ) {
            age.substring(0, age.length - 1)
        } else {
            ""
        }
        // On this path is_auth_card is not 1, so hasIdentity is false and the real-name dialog is
        // the one shown.
        showCertificationDialog(
            bean.is_auth_card == 1,
            isMinor(bean.id_card) && bean.guarder_card.isNullOrEmpty(),
            bean
        )
        return false
    }

    /**
     * Below five characters the counter shows how many are still needed, with that number in an
     * orange span from index 4. From five on it shows length/500. Example: length 2 gives 3
     * remaining, colored from 4 to 5; length 12 gives "12/500".
     */
    internal fun updateDescCount(length: Int) {
        binding.descEtLength.text = if (5 - length > 0) {
            SpannableString("还需输入${5 - length}字").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FEAA00")),
                    4,
                    (5 - length).toString().length + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            "$length/500"
        }
    }

    private fun back() {
        // Asks before leaving only when the trimmed description has text; confirming finishes the
        // page.
        if (!TextUtils.isEmpty(binding.descEt.text.toString().trim())) {
            DialogUtils.showDialog(
                this,
                title = "确定放弃本次问诊？",
                confirmText = "确定",
                cancelText = "取消"
            ) {
                finish()
            }
        } else {
            finish()
        }
    }

    internal fun checkCreateOrder() {
        // Checks run in order and stop at the first failure with a toast. The order is patient
        // (not for doctor consults), description length, department (when shown), photo upload,
        // then consent.
        if (!hasSelectedVisit() && !isDoctorConsult(consultType)) {
            ToastUtils.showToast("请选择为谁咨询")
            return
        }
        // Uses the trimmed length, so five spaces do not pass.
        if (binding.descEt.text.trim().length < 5) {
            ToastUtils.showToast("病情描述最少5个字")
            return
        }
        if (!departmentHidden) {
            if (parentId.isNullOrEmpty() || parentId == "0") {
                ToastUtils.showToast("未选择科室")
                return
            }
            if (childId.isNullOrEmpty() || childId == "0") {
                ToastUtils.showToast("未选择科室")
                return
            }
        }
        // Waits until every photo in the adapter has a remote URL.
        if (!photoAdapter!!.isAllRemote()) {
            ToastUtils.showToast("图片上传中，请稍后再试")
            return
        }
        // Without consent in a non-doctor consult, types 1, 2, 5 and 8 ask in a dialog and submit
        // on agree. Other types only get a toast.
        if (!binding.bottomCheck.isChecked && !isDoctorConsult(consultType)) {
            if (consultType != 1 && consultType != 2 && consultType != 5 && consultType != 8) {
                ToastUtils.showToast("请阅读《风险告知及患者知情同意书》")
                return
            }
            DialogUtils.showDialog(
                this,
                onBindContent = { textView -> textView.text = binding.bottomAgreement.text },
                confirmText = "同意",
                cancelText = "拒绝"
            ) {
                binding.bottomCheck.isChecked = true
                submitVisitsOrder()
            }
        }
        // After that dialog opens, the box is still unchecked and nothing more happens here. A
        // checked box submits directly, even for doctor consults. An unchecked doctor consult goes
        // to PhysicianVisitsNextActivity with the trimmed text and the joined photo URLs.
        if (binding.bottomCheck.isChecked) {
            submitVisitsOrder()
        } else if (isDoctorConsult(consultType)) {
            PhysicianVisitsNextActivity.start(
                this,
                consultType,
                doctorInfo,
                binding.descEt.text.trim().toString(),
                photoAdapter?.joinImageUrls()
            )
        }
    }

    /**
     * Only sets the button's selected look. Types 1, 2, 5 and 8 also need a chosen patient, and
     * all others need just five trimmed characters. Consent, department and photos are not
     * considered.
     */
    internal fun refreshCreateButton() {
        val charSequence = binding.descEt.text
        var ready = false
        if (consultType == 1 || consultType == 2 || consultType == 5 || consultType == 8) {
            if (binding.descEt.text.toString().trim().isNotEmpty() && charSequence.toString()
                    .trim().length >= 5 && hasSelectedVisit()
            ) {
                ready = true
            }
            binding.createOrderTv.isSelected = ready
        } else {
            binding.createOrderTv.isSelected =
                binding.descEt.text.toString().trim().isNotEmpty() && charSequence.toString()
                    .trim().length >= 5
        }
    }

    private fun hasSelectedVisit(): Boolean {
        var hasSelect = false
        for (i in 0 until healthRecords.size) {
            if (healthRecords[i].selected) {
                hasSelect = true
            }
        }
        return hasSelect
    }

    internal fun submitVisitsOrder() {
        // LinkedHashMap keeps the fields in insertion order.
        val map: MutableMap<String, String> = LinkedHashMap()
        // Only types 3, 4 and 6 send doctor_id here; type 7 does not.
        if (consultType == 3 || consultType == 4 || consultType == 6) {
            map["doctor_id"] = doctorInfo?.doctor_id ?: ""
        }
        map["user_access_token"] = UserSession.getUserLevel()
        if (getSelectedVisitId().isNotEmpty()) {
            map["interrogation_id"] = getSelectedVisitId()
        }
        // A phone number is sent only for types 2 and 4.
        if (consultType == 2 || consultType == 4) {
            map["interrogation_tel"] = binding.phoneEt.text.toString().trim()
        }
        map["case_description"] = binding.descEt.text.toString().trim()
        // cases_img is sent only when the joined photo URLs are not empty.
        if (photoAdapter?.joinImageUrls()!!.isNotEmpty()) {
            map["cases_img"] = photoAdapter!!.joinImageUrls()
        }
        // Each type maps to its own is_directional value. Types 3 and 7 share "0", and type 1 or
        // any unlisted type, including 0, gets "1".
        when (consultType) {
            2 -> map["is_directional"] = "5"
            3, 7 -> map["is_directional"] = "0"
            4 -> map["is_directional"] = "4"
            5 -> map["is_directional"] = "3"
            6 -> map["is_directional"] = "2"
            8 -> map["is_directional"] = "7"
            else -> map["is_directional"] = "1"
        }
        map["is_real"] = "1"
        map["source"] = "sapp"
        map["question_type"] = "1"
        // kid and skid are always sent, as "0" when no department was chosen, which
        // checkCreateOrder allows only while the row is hidden.
        map["kid"] = parentId
        map["skid"] = childId
        if (questionTypeId.isNotEmpty()) {
            map["question_type_id"] = questionTypeId
        }
        if (diagnoseDate.isNotEmpty()) {
            map["diagnose_date"] = diagnoseDate
        }
        if (diagnoseOrgan.isNotEmpty()) {
            map["diagnose_organ"] = diagnoseOrgan
        }
        if (diagnose.isNotEmpty()) {
            map["diagnose"] = diagnose
        }
        // The error lambda shows a toast when no data comes back; otherwise it passes code,
        // message and data on. Success goes to OrderPaymentCallback, the same handler the
        // visitsOrder observer uses.
        visitsViewModel.createVisitsOrderGuidanceDetail(map, { code, message, data ->
            // 201 and 202 carry the open order; OrderStatusCallback explains it in a dialog.
            if (data == null) ToastUtils.showToast(message) else OrderStatusCallback(this)(code, message, data)
        }, OrderPaymentCallback(this))
    }

    private fun showCertificationDialog(
        hasIdentity: Boolean,
        noGuardian: Boolean,
        bean: HealthRecordBean
    ) {
        // Without identity, confirming starts the add flow. A certified minor with no guardian
        // card is sent to the edit flow instead.
        if (!hasIdentity) {
            DialogUtils.showDialog(
                this,
                content = "根据相关法规，完成实名认证后才可继续访问",
                confirmText = "立即认证",
                cancelText = "放弃咨询"
            ) {
                PhysicianVisitsCertAddCallback(this, bean)()
            }
        } else if (hasIdentity && noGuardian) {
            DialogUtils.showDialog(
                this,
                content = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问",
                confirmText = "去完善",
                cancelText = "放弃咨询"
            ) {
                PhysicianVisitsCertEditCallback(this, bean)()
            }
        }
    }

    /**
     * Types aimed at a chosen doctor. They skip patient selection and the consent dialog and can
     * continue to PhysicianVisitsNextActivity.
     */
    private fun isDoctorConsult(type: Int): Boolean {
        return type == 3 || type == 4 || type == 6 || type == 7
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The photo adapter sees every result first, so its own request codes are handled there.
        photoAdapter?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // HistoryIllnessActivity returns a description under "DESC", and HistoryUploadActivity
            // returns image URLs under "IMAGE_LIST", matching the launches in initListener.
            if (requestCode == HistoryIllnessActivity.REQUEST_CODE) {
                val stringExtra = data?.getStringExtra("DESC")
                if (stringExtra != null) {
                    binding.descEt.setText(stringExtra)
                }
            } else if (requestCode == HistoryUploadActivity.REQUEST_CODE) {
                var arrayList: ArrayList<String>? = null
                if (data != null) {
                    arrayList = data.getStringArrayListExtra("IMAGE_LIST")
                }
                if (arrayList != null) {
                    photoAdapter?.refreshUploadedImages(arrayList)
                }
            }
        }
        // super runs last, after this page has handled the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only afterTextChanged does work. It updates the counter and the button on every edit,
     * including setText from onActivityResult.
     */
    private inner class DescTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateDescCount(s?.length ?: 0)
            refreshCreateButton()
        }
    }

    /**
     * Bound to the main looper; onDestroy removes any pending message 1.
     */
    internal val handler: FinishHandler = FinishHandler(this, Looper.getMainLooper())

    // The *Action and *Callback classes of this package work through these members.
    internal val doctorId get() = doctorInfo?.doctor_id
    /**
     * True while visitsViewModel reports loading; a null value counts as false.
     */
    internal val isSubmitting get() = visitsViewModel.loading.value == true
    /**
     * Throws if read before initView has created the photo adapter.
     */
    internal val photoSelector get() = photoAdapter!!
    internal val presenter = Presenter()
    internal val consultHelper = ConsultHelper()

    /**
     * Reloads the health records; the observer then rebuilds both lists and the preselection.
     */
    fun refreshData() = visitsViewModel.loadHealthRecords()

    /**
     * Wrappers for the package's classes: refresh reloads the records, and submit builds and sends
     * the order from the current form.
     */
    internal inner class Presenter {
        fun refresh() = refreshData()
        fun submit(caseTitle: CharSequence?, description: String) = submitVisitsOrder()
    }

    internal inner class ConsultHelper {
        /**
         * A null doctor id becomes "", as in initView.
         */
        fun searchDoctorInfo(doctorId: String?, text: String) = credentialsViewModel.getDoctorInfo(doctorId ?: "")
    }

    /**
     * Holds the page weakly so a queued message does not keep it alive. Once the page is gone, or
     * for any what other than 1, the message is ignored.
     */
    internal open class FinishHandler(
        activity: PhysicianVisitsActivity,
        looper: Looper
    ) : Handler(looper) {

        private val weakReference: WeakReference<PhysicianVisitsActivity> = WeakReference(activity)
        override fun handleMessage(message: Message) {
            val physicianVisitsActivity: PhysicianVisitsActivity? = weakReference.get()
            if (physicianVisitsActivity != null && message.what == 1) {
                physicianVisitsActivity.finish()
            }
        }

    }

    /**
     * Static access for the package's callback classes; each helper forwards to the given
     * activity's member.
     */
    companion object {
        internal fun validateSelection(a: PhysicianVisitsActivity, view: View?, bean: HealthRecordBean, position: Int) =
            a.onHealthRecordClick(view, bean, position)
        internal fun refreshCreateButton(a: PhysicianVisitsActivity) = a.refreshCreateButton()
        internal fun adapterOf(a: PhysicianVisitsActivity): RecyclerView.Adapter<*>? = a.visitsAdapter
        internal fun visitType(a: PhysicianVisitsActivity) = a.consultType
        internal fun caseTitle(a: PhysicianVisitsActivity): CharSequence? = a.binding.tvClass.text
        internal fun isLoading(a: PhysicianVisitsActivity) = a.isSubmitting
        internal fun presenterOf(a: PhysicianVisitsActivity) = a.presenter
        internal fun showMore(a: PhysicianVisitsActivity) = a.showMore()
        internal fun moreDialogOf(a: PhysicianVisitsActivity): Dialog? = a.dialog
        internal fun recentVisits(a: PhysicianVisitsActivity) = a.healthRecords
        internal fun allRecords(a: PhysicianVisitsActivity) = a.allHealthRecords
        internal fun bindingOf(a: PhysicianVisitsActivity) = a.binding

        private const val EXTRA_DOCTOR_INFO = "params_doctor_info"
        private const val EXTRA_CONSULT_TYPE = "params_consult_type"
        private const val EXTRA_QUESTION_TYPE_ID = "params_question_type_id"

        /**
         * Puts the bean, type and question type id into the extras read by doctorInfo, consultType
         * and questionTypeId. A null bean leaves doctorInfo null.
         */
        @JvmStatic
        fun start(
            context: Context,
            consultType: Int,
            questionTypeId: String? = "",
            bean: DoctorInfoBean? = null
        ) {
            val intent = Intent(context, PhysicianVisitsActivity::class.java)
                .putExtra(EXTRA_DOCTOR_INFO, bean)
                .putExtra(EXTRA_CONSULT_TYPE, consultType)
                .putExtra(EXTRA_QUESTION_TYPE_ID, questionTypeId)
            context.startActivity(intent)
        }
    }
}
