/*
 * Collects patient details for a home-visit service pack prescription. The page shows the
 * account's health records as selectable patient tags, diagnosis tags seeded from the offline
 * diagnoses passed in, the chosen medicines and a photo picker. Intent extras are read lazily.
 * Health records load through VisitsViewModel, while diagnosis search, patient submission and
 * order creation go through ServicePackViewModel. Submitting first posts the selected patient; on
 * success a confirmation text built from the selected diagnoses appears, and only its confirm
 * creates the recipe order, after which the doctor chat opens and the page finishes. EventBus
 * refresh events reload the patient list after a patient is added on another screen.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.VisitPackageMedicationAdapter
import com.selrero.perfectdoc.app.credentials.bean.DiagnoseBean
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchDateBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.bean.VisitPrescribeCreateBean
import com.selrero.perfectdoc.app.credentials.dialog.DiagnosisSearchDialog
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.SelectPhotoAdapter
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean
import com.selrero.perfectdoc.databinding.ActivityVisitPrescribeAddMedicinePersonalInfoBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.FlowLayoutAdapter
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout
import de.greenrobot.event.EventBus

/**
 * 上门处方-填写就诊人信息
 */
class VisitPrescribeAddMedicinePersonInfoActivity : BaseActivity() {

    /**
     * Extra keys shared by start and the lazy readers below, so a key changed on one side must
     * change on the other.
     */
    companion object {
        private const val EXTRA_DOCTOR_ID = "doctor_id"//医生id
        private const val EXTRA_APPLY_SOURCE = "apply_source"//申请来源
        private const val EXTRA_STORE_ID = "store_id"//所选门诊id
        private const val EXTRA_SERVICE_PACK_ID = "service_pack_id"//服务包id
        private const val EXTRA_DIAGNOSIS_LIST = "diagnosis_list"//线下诊断字符串（若有）
        private const val EXTRA_MEDICINES_LIST = "medicines_list"//药品列表

        /**
         * Every argument travels as an intent extra, including both lists. The medicines list is
         * read back with getSerializableExtra, so its elements have to survive Java serialization.
         */
        fun start(
            context: Context,
            doctorId: String,
            applySource: String,
            storeId: String,
            servicePackId: String,
            diagnosis: ArrayList<String>,
            medicines: ArrayList<MedicinesBean>,
        ) {
            val intent = Intent(context, VisitPrescribeAddMedicinePersonInfoActivity::class.java)
            intent.putExtra(EXTRA_DOCTOR_ID, doctorId)
            intent.putExtra(EXTRA_APPLY_SOURCE, applySource)
            intent.putExtra(EXTRA_STORE_ID, storeId)
            intent.putExtra(EXTRA_DIAGNOSIS_LIST, diagnosis)
            intent.putExtra(EXTRA_MEDICINES_LIST, medicines)
            intent.putExtra(EXTRA_SERVICE_PACK_ID, servicePackId)
            context.startActivity(intent)
        }
    }

    /**
     * A missing string extra falls back to an empty string, and that empty value is passed on
     * unchanged to the view model calls.
     */
    private val doctorId by lazy { intent.getStringExtra(EXTRA_DOCTOR_ID) ?: "" }
    private val applySource by lazy { intent.getStringExtra(EXTRA_APPLY_SOURCE) ?: "" }
    private val storeId by lazy { intent.getStringExtra(EXTRA_STORE_ID) ?: "" }
    private val servicePackId by lazy { intent.getStringExtra(EXTRA_SERVICE_PACK_ID) ?: "" }
    /**
     * The !! expects start to have put the diagnosis list. An empty list is accepted and simply
     * adds no offline tags.
     */
    private val offlineDiagnosisList by lazy { intent.getStringArrayListExtra(EXTRA_DIAGNOSIS_LIST)!! }
    /**
     * This value is nullable. initView only fills the medication list when it is non-null, while
     * createRecipeOrder serializes it as it stands.
     */
    private val medicines by lazy { intent.getSerializableExtra(EXTRA_MEDICINES_LIST) as ArrayList<MedicinesBean>? }

    private val visitsViewModel: VisitsViewModel by viewModels()
    private val servicePackViewModel: ServicePackViewModel by viewModels()

    private lateinit var binding: ActivityVisitPrescribeAddMedicinePersonalInfoBinding

    /**
     * Holds the diagnosis tags in display order. The 添加诊断 placeholder is added first and later
     * entries are inserted at index 0, so the placeholder stays last.
     */
    private val diagnosisList: MutableList<DiagnoseBean> = ArrayList()
    private var diagnosisSearchDialog: DiagnosisSearchDialog? = null
    /**
     * Backs the patient flow layout: the loaded records plus one 添加就诊人 placeholder appended after
     * each load. The click handler keeps at most one real record selected.
     */
    private var healthList: MutableList<HealthRecordBean> = ArrayList()
    private lateinit var mSelectPhotoAdapter: SelectPhotoAdapter
    private lateinit var mVisitMedicationAdapter: VisitPackageMedicationAdapter

    /**
     * Stays true until the first health record load completes, and while true the add-patient tag
     * only shows a wait toast. Nothing sets it back to true on later reloads.
     */
    private var isRequest = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView. The adapters set there must exist before the
        // listeners and observers use binding's flow layouts.
        binding = ActivityVisitPrescribeAddMedicinePersonalInfoBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.getRoot())
        setTitle("服务套餐申请")
        initView()
        initListeners()
        // Observers are attached after initView has already requested the first load. LiveData
        // hands a newly active observer its latest value, so that result still arrives.
        observeViewModels()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // Paired with the unregister in onDestroy; events are delivered to onEvent.
        EventBus.getDefault().register(this)
        // The add placeholder is matched by this exact name in getView, in the submit message
        // builder and in the click flow.
        diagnosisList.add(DiagnoseBean("添加诊断"))

        mSelectPhotoAdapter = SelectPhotoAdapter(this)
        binding.rvSelectPic.adapter = mSelectPhotoAdapter
        mSelectPhotoAdapter.notifyDataSetChanged()

        // Each offline diagnosis is inserted at index 0, which reverses their order. For example,
        // ["A", "B"] yields [B, A, 添加诊断]. These tags are built without setting selected.
        if (offlineDiagnosisList.isNotEmpty()) {
            for (offlineDiagnosisString in offlineDiagnosisList) {
                val offlineDiagnosis = DiagnoseBean()
                offlineDiagnosis.name = offlineDiagnosisString
                diagnosisList.add(0, offlineDiagnosis)
            }
        }
        //选择人
        binding.tagFlowPersonal.adapter = object : FlowLayoutAdapter<HealthRecordBean>(healthList) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                item: HealthRecordBean
            ): View {
                // The placeholder is detected by its name field and gets the add layout. The tag
                // click listener then tells it apart by the ll_add_personal view id.
                if (item.name == "添加就诊人") {
                    return LayoutInflater.from(this@VisitPrescribeAddMedicinePersonInfoActivity)
                        .inflate(
                            R.layout.item_visit_prescribe_select_medication_add,
                            parent,
                            false
                        )
                } else {
                    val inflate =
                        LayoutInflater.from(this@VisitPrescribeAddMedicinePersonInfoActivity)
                            .inflate(R.layout.item_visit_prescribe_select_medication, parent, false)

                    val rlItem = inflate.findViewById<RLinearLayout>(R.id.rl_item)
                    val tvName =
                        inflate.findViewById<TextView>(R.id.tv_visit_prescribe_personal_name)
                    val tvAgeGender =
                        inflate.findViewById<TextView>(R.id.tv_visit_prescribe_personal_gender_age)

                    tvName.text = item.realname
                    // Gender text and age are concatenated with no separator between them.
                    tvAgeGender.text = item.sexText + item.age
                    // A selected tag gets the blue border on a light blue background; every other
                    // tag gets grey. The views are rebuilt on each notifyDataChanged, so this
                    // reflects the current selected flag.
                    if (item.selected) {
                        rlItem.helper.setBackgroundColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_F5FAFD
                            )
                        )
                        rlItem.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_1e6fff
                            )
                        )
                    } else {
                        rlItem.helper.setBackgroundColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_FAFAFA
                            )
                        )
                        rlItem.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_D6D6D6
                            )
                        )
                    }

                    return inflate
                }
            }
        }
        //选择诊断
        binding.tagFlowDiagnosis.adapter = object : FlowLayoutAdapter<DiagnoseBean>(diagnosisList) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                item: DiagnoseBean
            ): View {
                // Same name-based placeholder check as for patients, here giving the add-diagnosis
                // layout whose id the click listener matches with ll_add_diagnose.
                if (item.name == "添加诊断") {
                    return LayoutInflater.from(this@VisitPrescribeAddMedicinePersonInfoActivity)
                            .inflate(R.layout.view_diagnose_add_item_layout, parent, false)
                } else {
                    val inflate =
                        LayoutInflater.from(this@VisitPrescribeAddMedicinePersonInfoActivity)
                            .inflate(R.layout.view_diagnose_item_layout, parent, false)
                    val tvName = inflate.findViewById<RTextView>(R.id.tv_diagnose_name)
                    val delIcon = inflate.findViewById<ImageView>(R.id.iv_diagnose_del)

                    tvName.text = item.name
                    if (item.selected) {
                        tvName.helper.setBackgroundColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_F5FAFD
                            )
                        )
                        tvName.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_1e6fff
                            )
                        )
                    } else {
                        tvName.helper.setBackgroundColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_FAFAFA
                            )
                        )
                        tvName.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                this@VisitPrescribeAddMedicinePersonInfoActivity,
                                R.color.color_D6D6D6
                            )
                        )
                    }
                    // Only entries flagged deletable show the delete icon.
                    if (item.deletable) {
                        delIcon.visibility = View.VISIBLE
                    } else {
                        delIcon.visibility = View.GONE
                    }
                    // Each rendered view captures its own item, so the icon removes exactly that
                    // bean from the backing list before redrawing the tags.
                    delIcon.noFastClickListener {
                        diagnosisList.remove(item)
                        binding.tagFlowDiagnosis.adapter.notifyDataChanged()
                    }
                    return inflate
                }
            }
        }

        mVisitMedicationAdapter = VisitPackageMedicationAdapter()
        binding.rvVisitMedication.adapter = mVisitMedicationAdapter
        // The medication list is display only here. The same medicines value is sent again as JSON
        // when the order is created.
        if (medicines != null) {
            mVisitMedicationAdapter.submitList(medicines)
            mVisitMedicationAdapter.notifyDataSetChanged()
        }
        // 初始化数据
        visitsViewModel.loadHealthRecords()
    }

    private fun initListeners() {
        binding.tagFlowPersonal.setOnTagClickListener { view, position, parent ->
            when (view?.id) {
                R.id.ll_add_personal -> {
                    when {
                        isRequest -> ToastUtils.showToast("数据请求中,请稍等")
                        // The count skips the placeholder. With 10 real records plus the add
                        // entry, the limit toast shows instead of opening the add screen.
                        healthList.count { it.name != "添加就诊人" } >= 10 -> ToastUtils.showToast("每个账号最多添加10个就诊人")
                        //新增就诊人
                        else -> {
                            // The limit check counts the real entries in healthList, and the add button
                            // only opens the add screen. The new record shows here after the
                            // refresh event reloads the list.
                            HealthRecordAddOrEditActivity.start(this)
                        }
                    }
                }

                else -> {
                    // Enforces single selection with toggling. If A is selected and A is clicked,
                    // A is deselected. If A is selected and B is clicked, all entries are cleared
                    // and B is selected. If none is selected, the clicked entry is selected.
                    val currentSelect = healthList.find { it.selected == true }
                    // The position indexes healthList directly, because the flow layout renders
                    // from that same list.
                    val clickCurrentSelect = healthList[position]
                    if (currentSelect != null) {
                        if (currentSelect.id == clickCurrentSelect.id) {
                            clickCurrentSelect.selected = !clickCurrentSelect.selected
                        } else {
                            healthList.forEach {
                                it.selected = false
                            }
                            clickCurrentSelect.selected = !clickCurrentSelect.selected
                        }
                    } else {
                        clickCurrentSelect.selected = !clickCurrentSelect.selected
                    }
                    binding.tagFlowPersonal.adapter.notifyDataChanged()
                }
            }
            // Returning true marks the tag click as handled.
            true
        }

        binding.tagFlowDiagnosis.setOnTagClickListener { view, position, parent ->
            when (view?.id) {
                R.id.ll_add_diagnose -> {
                    showDiagnosisDialog()
                }

                else -> {
                    // Diagnoses are multi-select: each click flips only the clicked tag, unlike
                    // the single-choice patient tags.
                    val currentDiagnosis = diagnosisList[position]
                    currentDiagnosis.selected = !currentDiagnosis.selected
                    binding.tagFlowDiagnosis.adapter.notifyDataChanged()
                }
            }
            true
        }
        binding.tvVisitPrescribeConfirm.noFastClickListener {
            // Checks run in this order: every photo uploaded, a patient selected, at least one
            // diagnosis selected. Only then is anything sent.
            if (!mSelectPhotoAdapter.isAllRemote()) {
                ToastUtils.showToast("图片上传中，请稍后再试")
            } else {
                if (healthList.isNotEmpty() && healthList.find { it.selected } != null) {
                    val currentSelectDiagnosis = buildDiagnosisJson()
                    if (currentSelectDiagnosis.isEmpty()) {
                        ToastUtils.showToast("请选择已确诊疾病")
                    } else {
                        // Sends the selected record's interrogation_id, or an empty string when it
                        // is null. The response arrives in patientInfoAddLiveData, which drives
                        // the confirmation step.
                        servicePackViewModel.postPatientInfoAdd(
                            doctorId,
                            healthList.find { it.selected }?.interrogation_id.nullToEmpty()
                        )
                    }
                } else {
                    ToastUtils.showToast("请选择就诊人")
                }

            }
        }
    }

    /**
     * 构建线下诊断参数
     */
    private fun buildDiagnosisJson(): String {
        // Collects the names of selected diagnoses in list order and serializes them with
        // fastjson. For example, selected 高血压 and 糖尿病 give ["高血压","糖尿病"], and no selection gives
        // an empty string, which the submit check treats as missing.
        val selected = ArrayList<String>()
        diagnosisList.forEach { if (it.selected) selected.add(it.name) }
        var currentSelectDiagnosis = ""
        if (selected.isNotEmpty()) {
            currentSelectDiagnosis = JSON.toJSONString(selected)
        }
        return currentSelectDiagnosis
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModels() {
        // Each load, including reloads from refresh events, passes through here, so the
        // placeholder handling below runs every time.
        visitsViewModel.healthRecordList.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = { showLoading() },
                complete = {
                    isRequest = false
                    dismissLoading()
                    //检测列表中是否存在添加就诊人
                    var checkAdd = healthList.find { it.name == "添加就诊人" }
                    if (checkAdd == null) {
                        // The placeholder is appended only when absent. A success that replaced
                        // the list gets it back at the end, and repeated loads never add two.
                        healthList.add(HealthRecordBean(name = "添加就诊人"))
                    }
                    binding.tagFlowPersonal.adapter.notifyDataChanged()
                },
                success = { result: HealthRecordListBean ->
                    //加载健康档案列表成功
                    if (result.list != null) {
                        // The list is replaced only when the response carries a list. A null list
                        // keeps the previous entries and any selection in them.
                        healthList.clear()
                        healthList.addAll(result.list!!)
                    }
                }
            )
        }

        // 诊断疾病别名搜索结果
        servicePackViewModel.icdSearch.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = { showLoading() },
                complete = { dismissLoading() },
                success = { result: IcdSearchDateBean ->
                    result.list?.takeIf { it.isNotEmpty() }?.let { icdList ->
                        diagnosisSearchDialog?.submitDiagnosisList(icdList)
                    }
                }
            )
        }

        // 创建处方结果
        servicePackViewModel.recipeOrder.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = { showLoading() },
                complete = { dismissLoading() },
                success = { _: VisitPrescribeCreateBean ->
                    Router.openDoctorChatDelayed(true, doctorId, this)
                    finish()
                }
            )
        }

        // 提交就诊人信息（触发处方创建）
        servicePackViewModel.patientInfoAddLiveData.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = { showLoading() },
                complete = { dismissLoading() },
                success = {
                    val diagnosisNames = ArrayList<String>()
                    for (diagnosis in diagnosisList) {
                        // The placeholder is skipped even though it can never be selected. For
                        // example, selected 高血压 and 糖尿病 make the message read 诊断为高血压、糖尿病. On
                        // confirm, the diagnosis JSON and the selected record are read again at
                        // that moment, not from before the dialog opened.
                        if (diagnosis.name != "添加诊断" && diagnosis.selected) {//去除添加诊断
                            diagnosisNames.add(diagnosis.name)
                        }
                    }
                    val confirmMsg =
                        "医生您好，我已线下就诊，诊断为${TextUtils.join("、", diagnosisNames)}，使用过申请药品且无过敏或不良反应，病情稳定无变化"

                    DialogUtils.showConfirmDialog(
                        context = this,
                        message = confirmMsg,
                        confirmText = "确定",
                        cancelText = "取消",
                        gravity = Gravity.CENTER,
                        confirmListener = {
                            val currentHealthRecord = healthList.find { it.selected }
                            servicePackViewModel.createRecipeOrder(
                                doctorId,
                                "",
                                buildDiagnosisJson(),
                                currentHealthRecord,
                                applySource,
                                storeId,
                                JSON.toJSONString(medicines),
                                "2",
                                "",
                                mSelectPhotoAdapter.joinImageUrls(),
                                servicePackId
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * 展示诊断疾病搜索弹窗
     */
    private fun showDiagnosisDialog() {
        // A new dialog is created on every open and replaces the stored reference, so search
        // results from the icdSearch observer reach only the latest dialog. Empty result lists are
        // never passed to it.
        diagnosisSearchDialog = DiagnosisSearchDialog(
            this,
            { diagnosis ->
                diagnosis.selected = true
                // A diagnosis picked from search is inserted at the front already selected, ahead
                // of offline entries and the placeholder.
                diagnosisList.add(0, diagnosis)
                binding.tagFlowDiagnosis.adapter.notifyDataChanged()
            },
            { value ->
                servicePackViewModel.loadDiseaseAliasSearch(value)
            }
        )
        diagnosisSearchDialog?.show()
    }

    /**
     * The photo adapter receives the result before super, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The photo adapter takes the camera's photo, as on the other pages that hold it.
        mSelectPhotoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops refresh events from reaching a destroyed page.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 监听更新数据
     */
    fun onEvent(event: Event) {
        // Only this event type triggers a reload. The reload runs the same observer path, which
        // replaces the patient list and re-adds the placeholder.
        if (event.type == "refresh_health_record") {
            //刷新健康档案数据
            visitsViewModel.loadHealthRecords()
        }
    }
}
