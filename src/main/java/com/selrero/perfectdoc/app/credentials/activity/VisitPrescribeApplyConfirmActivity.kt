/*
 * Shows the confirmation screen for a follow-up prescription request and sends the patient,
 * diagnosis and medicine choices onward. Intent extras seed the screen, and two view models load
 * patients, store, drug and diagnosis data; LiveData observers fold each answer back into mutable
 * lists that the tag adapters and the medication adapter draw. Both tag lists end with an "add"
 * entry, and each adapter draws its last position as that add view. Submitting runs
 * doSubmitMedicines, then an optional drug-limit check whose success calls doSubmitHealthRecord.
 * CartOps and EventBus registrations made during setup are undone in onDestroy.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.VisitMedicationAdapter
import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.DiagnoseBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.dialog.DiagnosisSearchDialog
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.SelectPhotoAdapter
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.databinding.ActivityVisitPrescribeApplyConfrimBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.TagAdapter
import de.greenrobot.event.EventBus

/**
 * 复诊开方申请确认页
 */
class VisitPrescribeApplyConfirmActivity : BaseActivity(), CartOps.CartListener {

    internal lateinit var binding: ActivityVisitPrescribeApplyConfrimBinding

    /**
     * Lazily read from the intent, with a missing extra turned into an empty string; it is passed
     * to every store, drug-list and patient request below.
     */
    internal val mDoctorId by lazy { intent.getStringExtra(EXTRA_DOCTOR_ID).nullToEmpty() }
    private val mApplySource by lazy { intent.getStringExtra(EXTRA_APPLY_SOURCE).nullToEmpty() }

    private val mConsultId by lazy { intent.getStringExtra(EXTRA_CONSULT_ID).nullToEmpty() }
    private val mInterrogationId by lazy { intent.getStringExtra(EXTRA_INTERROGATION_ID).nullToEmpty() }
    private val mDpRecipeId by lazy { intent.getStringExtra(EXTRA_DP_RECIPE_ID).nullToEmpty() }
    /**
     * JSON object whose keys carry a medicine id before the first underscore and whose values are
     * stored in numberMap; initView parses it once.
     */
    private val mMedicinesJson by lazy { intent.getStringExtra(EXTRA_MEDICINES_JSON).nullToEmpty() }
    /**
     * When true, initView reloads the drug list for the medicines passed in so their prices are
     * refreshed.
     */
    private val mIsNeedUpdatePrice by lazy { intent.getBooleanExtra(EXTRA_NEED_UPDATE_PRICE, false) }
    /**
     * Starts as the intent's store id (it may be null, so every use goes through nullToEmpty) and
     * is overwritten by the doctorInfo answer. The drug-list requests made inside initView run
     * before that observer exists, so they use the intent value.
     */
    internal var storeId: String? = ""

    // 离线诊断信息
    private val mOfflineDiagnosisList by lazy {
        // A missing extra gives an empty list, so the offline-diagnosis step in initView is then
        // skipped.
        intent.getStringArrayListExtra(EXTRA_DIAGNOSIS_LIST) ?: arrayListOf()
    }
    // 离线药品处方信息
    internal val mMedicines by lazy {
        // Null only when the extra is missing; start always puts a list. This one list instance is
        // handed to the medication adapter and is changed in place by onCartChanged and by the
        // delete callback.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        intent.getSerializableExtra(EXTRA_MEDICINES_LIST) as ArrayList<MedicinesBean>?
    }

    /**
     * Chooses the record mode: it hides the add-medication row, shows the hint, puts the
     * medication adapter in edit mode and skips the doctor store lookup.
     */
    internal val mIsHasVisitPrescribeRecord by lazy {
        intent.getBooleanExtra(EXTRA_HAS_VISIT_PRESCRIBE_RECORD, false)
    }

    private val visitsViewModel: VisitsViewModel by viewModels()
    internal val servicePackViewModel: ServicePackViewModel by viewModels()

    /**
     * Assigned in initView; onCartChanged and refreshMedicineUi rely on that having happened.
     */
    internal lateinit var mVisitMedicationAdapter: VisitMedicationAdapter
    /**
     * Backing list of PatientSelectAdapter. After the first successful load its last element is
     * always the add tag, so the real patients sit before it.
     */
    internal var healthRecords = mutableListOf<HealthRecordBean>()
    /**
     * Backing list of the diagnosis tags; the add tag is added first and every later insert goes
     * in front of it, so it stays last.
     */
    internal var diagnosisList = mutableListOf<DiagnoseBean>()
    internal lateinit var mSelectPhotoAdapter: SelectPhotoAdapter
    /**
     * Holds only the most recently opened dialog, and icdSearch results are delivered to that one.
     */
    private var diagnosisDialog: DiagnosisSearchDialog? = null

    /**
     * Maps medicine id to its value from the medicines JSON; the linked map keeps the JSON's key
     * order, and a repeated id keeps the last value.
     */
    internal var numberMap = linkedMapOf<String, String>()

    /**
     * Starts true so the add-patient tag is refused until the first patient answer, success or
     * error, arrives.
     */
    private var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener touch its views.
        binding = ActivityVisitPrescribeApplyConfrimBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // Read before initView because the drug-list requests made there use storeId.
        storeId = intent.getStringExtra(EXTRA_STORE_ID)

        setTitle("复诊开方申请")
        initView()
        initListener()
        observable()
    }

    private fun initListener() {
        // This is registered after initView, so onCartChanged always finds
        // mVisitMedicationAdapter initialised. It is unregistered in onDestroy.
        CartOps.register(this)
        binding.run {
            // The add tag is recognised by its view id, because getView returns the
            // ll_add_personal layout for the last position.
            tagFlowPersonal.setOnTagClickListener { view, position, _ ->
                when {
                    view?.id == R.id.ll_add_personal -> {
                        when {
                            isLoading -> {
                                ToastUtils.show("数据请求中,请稍等")
                            }
                            // Adding is refused once 10 records are shown; the add tag is no record.
                            healthRecords.count { it.selectType != 3 } >= 10 -> {
                                ToastUtils.show("每个账号最多添加10个就诊人")
                            }
                            else -> {
                                HealthRecordAddOrEditActivity.start(this@VisitPrescribeApplyConfirmActivity)
                            }
                        }
                    }

                    else -> {
                        // Single choice with toggle: tapping the selected patient deselects it and
                        // leaves none selected, while tapping another clears all flags first. For
                        // example, with A selected, tapping B leaves only B selected.
                        val selectedItem = healthRecords.find { it.selected }
                        val currentItem: HealthRecordBean = healthRecords[position]
                        if (selectedItem != null) {
                            if (selectedItem.id == currentItem.id) {
                                currentItem.selected = !currentItem.selected
                            } else {
                                healthRecords.forEach { it.selected = false }
                                currentItem.selected = !currentItem.selected
                            }
                        } else {
                            currentItem.selected = !currentItem.selected
                        }
                        binding.tagFlowPersonal.adapter.notifyDataChanged()
                    }
                }
                true
            }

            // Diagnoses are multi-choice: each tap flips only that tag, and the add tag opens the
            // search dialog instead.
            tagFlowDiagnosis.setOnTagClickListener { view, position, _ ->
                when {
                    view?.id == R.id.ll_add_diagnose -> {
                        showDiagnosisDialog()
                    }
                    else -> {
                        val currentItem: DiagnoseBean = diagnosisList[position]
                        currentItem.selected = !currentItem.selected
                        binding.tagFlowDiagnosis.adapter.notifyDataChanged()
                    }
                }
                true
            }

            llVisitMedicationAdd.visibility = if (mIsHasVisitPrescribeRecord) View.GONE else View.VISIBLE
            tvApplyMedicationHint.visibility = if (mIsHasVisitPrescribeRecord) View.VISIBLE else View.GONE

            // The row only explains that medicines cannot be added here; it never changes the
            // list.
            llVisitMedicationAdd.noFastClickListener {
                ToastUtils.show("抱歉,当前只支持凭证查询过的线下医院的处方信息")
            }

            tvVisitPrescribeConfirm.noFastClickListener {
                doSubmitMedicines()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "BinaryOperationInTimber")
    private fun observable() {
        // Each answer rebuilds healthRecords from scratch and then appends the add tag. An empty
        // or null list therefore leaves only the add tag and nothing selected.
        visitsViewModel.healthRecordList.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = {
                    isLoading = true
                },
                errorCodeBlock = { _, _ ->
                    isLoading = false
                },
                success = {
                    isLoading = false
                    // Cleared with the answer, not at the start: a reload that starts while the page
                    // is stopped (a patient added on the add screen) delivers only its answer.
                    healthRecords.clear()
                    it?.list?.let {
                        // One patient is always selected. Two or more keep a selection the server
                        // sent, otherwise the first is picked.
                        when {
                            it.size > 1 -> {
                                healthRecords.addAll(it)
                                val selectedItem = healthRecords.find { it.selected }
                                when {
                                    // The sort is stable, so only the selected patient moves: [A,
                                    // B(selected), C] becomes [B, A, C] before the add tag is
                                    // appended.
                                    selectedItem != null && selectedItem.selected && healthRecords.size > 1 -> {
                                        // 已选中的就诊人排在前面
                                        healthRecords.sortWith { item1, item2 ->
                                            when {
                                                item1.selected && !item2.selected -> {
                                                    -1
                                                }
                                                !item1.selected && item2.selected -> {
                                                    1
                                                }
                                                else -> {
                                                    0
                                                }
                                            }
                                        }
                                        binding.tagFlowPersonal.adapter.notifyDataChanged()
                                    }
                                    selectedItem == null -> {
                                        healthRecords[0].selected = true
                                        binding.tagFlowPersonal.adapter.notifyDataChanged()
                                    }
                                }
                            }
                            it.size == 1 -> {
                                healthRecords.addAll(it)
                                healthRecords[0].selected = true
                                binding.tagFlowPersonal.adapter.notifyDataChanged()
                            }
                        }
                    }
                    // The add tag closes the list; the adapter draws the last entry as it.
                    healthRecords.add(HealthRecordBean(realname = "添加就诊人", selectType = 3))
                    binding.tagFlowPersonal.adapter.notifyDataChanged()
                },
            )
        }

        // Results of loadDiseaseAliasSearch go to the open dialog; if no dialog was ever shown
        // they are dropped.
        servicePackViewModel.icdSearch.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = {
                },
                errorCodeBlock = { _, _ ->
                },
                success = {
                    it?.let {
                        diagnosisDialog?.submitDiagnosisList(it.list)
                    }
                },
            )
        }

        servicePackViewModel.recipeOrder.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = {
                },
                errorCodeBlock = { _, _ ->
                },
                success = {
                },
            )
        }

        // Answer to loadDoctorStoreId; the store id it gives is the one loadMedicines and
        // checkDrugsLimit use later.
        servicePackViewModel.doctorInfo.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                success = {
                    storeId = it.store_id.toString()
                },
            )
        }

        servicePackViewModel.inventory.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                success = {
                },
            )
        }

        // Only a successful limit check continues the submission to the patient upload; the other
        // states do nothing here.
        servicePackViewModel.drugsLimit.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                success = {
                    doSubmitHealthRecord()
                },
            )
        }

        // Receives the answers of both loadDrugLists calls in initView and of loadMedicines;
        // DrugInfoHandler is applied to the result as a function.
        servicePackViewModel.drugLists.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = {
                },
                errorCodeBlock = { _, _ ->
                },
                // The drugs become the selected medicines (their numbers from the medicines json),
                // or in edit mode update the prices of those already selected.
                success = {
                    it?.let(DrugInfoHandler(this@VisitPrescribeApplyConfirmActivity))
                },
            )
        }

        servicePackViewModel.diagnosis.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = {
                },
                errorCodeBlock = { _, _ ->
                },
                success = {
                },
            )
        }

        // Last step of the submission chain started by the confirm button; success only shows a
        // toast.
        servicePackViewModel.patientInfoAddLiveData.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                start = {
                },
                errorCodeBlock = { _, _ ->
                },
                success = {
                    ToastUtils.show("就诊人信息上传成功")
                },
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The photo adapter takes the camera's photo, as on the other pages that hold it.
        mSelectPhotoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Undoes the EventBus registration from initView and the CartOps registration from
     * initListener, so neither keeps calling a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        CartOps.unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCartChanged() {
        // Replaces the contents rather than the list, so the adapter, which holds this same
        // instance, sees the cart's medicines. When mMedicines is null nothing changes, but the
        // adapter is still notified.
        mMedicines?.clear()
        mMedicines?.addAll(CartOps.selectedMedicines())
        mMedicines?.forEach {
            it.select = true
        }
        mVisitMedicationAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        EventBus.getDefault().register(this)
        binding.run {
            // The store id is looked up only in the non-record mode; its answer arrives through
            // the doctorInfo observer.
            if (!mIsHasVisitPrescribeRecord) { servicePackViewModel.loadDoctorStoreId(mDoctorId) }
            // 诊断数据初始化
            diagnosisList.add(DiagnoseBean("添加诊断"))

            mSelectPhotoAdapter = SelectPhotoAdapter(this@VisitPrescribeApplyConfirmActivity)
            rvSelectPic.adapter = mSelectPhotoAdapter
            mSelectPhotoAdapter.notifyDataSetChanged()

            // 离线诊断数据显示
            if (mOfflineDiagnosisList.isNotEmpty()) {
                // Each name is inserted at index 0, so the order reverses: ["a", "b"] becomes [b,
                // a, 添加诊断], with every offline diagnosis preselected.
                mOfflineDiagnosisList.forEach {
                    val diagnosis = DiagnoseBean().apply {
                        name = it
                        selected = true
                    }
                    diagnosisList.add(0, diagnosis)
                }
            }

            // 就诊人选择数据显示
            tagFlowPersonal.adapter = PatientSelectAdapter(this@VisitPrescribeApplyConfirmActivity, healthRecords)
            // 诊断选择数据显示
            tagFlowDiagnosis.adapter = object : TagAdapter<DiagnoseBean>(diagnosisList) {
                // The last position is always the add tag. Its ll_add_diagnose layout is returned
                // so the click listener can match the view id.
                override fun getView(parent: FlowLayout, position: Int, diagnoseBean: DiagnoseBean): View =
                    if (position == diagnosisList.size - 1) {
                        val diagnosisAddView: View = layoutInflater.inflate(R.layout.vh_prescribe_service_existed_diagnotic_add, tagFlowDiagnosis, false)
                        val diagnosisAddLayout: LinearLayout = diagnosisAddView.findViewById(R.id.ll_add_diagnose)
                        val diagnosisAddTextView: TextView = diagnosisAddView.findViewById(R.id.tv_add_diagnose)
                        diagnosisAddTextView.text = diagnoseBean.name
                        diagnosisAddLayout
                    } else {
                        (layoutInflater
                            .inflate(
                                R.layout.vh_prescribe_service_existed_diagnotic,
                                tagFlowDiagnosis,
                                false
                            ) as AppCompatTextView).apply {
                            text = diagnoseBean.name
                            if (diagnoseBean.selected) visibility = View.VISIBLE

                            background = if (diagnoseBean.selected) {
                                ContextCompat.getDrawable(this@VisitPrescribeApplyConfirmActivity, R.drawable.bg_prescribe_diagnostic_selected)
                            } else {
                                ContextCompat.getDrawable(this@VisitPrescribeApplyConfirmActivity, R.drawable.bg_prescribe_diagnostic_unselected)
                            }
                            setTextColor(if (diagnoseBean.selected) "#FFFFFF".toColorInt() else Color.BLACK)
                        }
                    }

                // Only the drawn child's look is reset here; the bean's selected flag is left as
                // it is.
                override fun unSelected(position: Int, view: View?) {
                    view?.apply {
                        tagFlowDiagnosis.getChildAt(position).run {
                            background = ContextCompat.getDrawable(this@VisitPrescribeApplyConfirmActivity, R.drawable.bg_prescribe_diagnostic_unselected)
                            (this as? AppCompatTextView)?.setTextColor(Color.BLACK)
                        }
                    }
                }
            }

            // Reduce marks the item selected and delete removes by position from mMedicines before
            // resubmitting; the add and item taps do nothing here.
            mVisitMedicationAdapter = VisitMedicationAdapter(onMedicationReduce = { child: MedicinesBean? ->
                child?.run {
                    select = true
                }
            }, onMedicationDel = { _: MedicinesBean?, position: Int ->
                if (position >= 0) {
                    // The position must lie inside mMedicines, because the element is looked up by
                    // index before removal.
                    mMedicines?.remove(mMedicines!![position])
                    mMedicines?.let {
                        (binding.rvVisitMedication.adapter as? VisitMedicationAdapter)?.submitList(it)
                        (binding.rvVisitMedication.adapter as? VisitMedicationAdapter)?.notifyDataSetChanged()
                    }
                }
            }, onMedicationAdd = { _: MedicinesBean? ->
            }, onMedicationItem = { _: MedicinesBean? ->
            })
            mVisitMedicationAdapter.setEditMode(mIsHasVisitPrescribeRecord)
            rvVisitMedication.adapter = mVisitMedicationAdapter

            mMedicines?.let {
                val cachedMedicineIds = arrayListOf<String>()
                // The filter keeps every bean and is used only for its side effect of marking each
                // one selected. A null medicine_id is collected as an empty string.
                it.filter {
                    it.select = true
                    true
                }.forEach {
                    cachedMedicineIds.add(it.medicine_id.nullToEmpty())
                }
                // Ids are joined with commas, e.g. "12" and "34" give "12,34"; the answer goes to
                // the drugLists observer.
                if (mIsNeedUpdatePrice) servicePackViewModel.loadDrugLists(storeId.nullToEmpty(), cachedMedicineIds.joinToString(","), mDoctorId)
                mVisitMedicationAdapter.submitList(it)
                mVisitMedicationAdapter.notifyDataSetChanged()
            }

            // 就诊人数据初始化
            visitsViewModel.loadHealthRecords()

            // 药品json的key形如 "药品id_xxx", 取下划线前的药品id
            if (mMedicinesJson.isNotEmpty()) {
                // Example: {"101_x":"2","205_y":"1"} requests "101,205" and stores 101→2 and 205→1
                // in numberMap. A key without an underscore is used whole.
                val medicinesMap = Gson().fromJson<Map<String, String>>(
                    mMedicinesJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                if (medicinesMap.isNotEmpty()) {
                    val medicinesMapList = arrayListOf<String>()
                    medicinesMap.forEach {
                        val nameID = it.key.split("_")
                        when {
                            nameID.isNotEmpty() -> {
                                medicinesMapList.add(nameID[0])
                                numberMap[nameID[0]] = it.value
                            }
                        }
                    }

                    // Both requests use the same id list in the JSON's key order, and a repeated
                    // id appears once per key.
                    servicePackViewModel.loadDrugLists(storeId.nullToEmpty(), medicinesMapList.joinToString(","), mDoctorId)
                    servicePackViewModel.loadDoctorYxDiagnosis(medicinesMapList.joinToString(","))
                }
            }
        }
    }

    private fun showDiagnosisDialog() {
        // A new dialog is built on every tap and replaces the stored reference. Picked names that
        // are empty or already listed are ignored, and others are inserted selected just before
        // the add tag.
        diagnosisDialog = DiagnosisSearchDialog(this, { diagnose: DiagnoseBean ->
            val diagnosisName = diagnose.name
            // 新诊断插入到"添加诊断"之前
            if (diagnosisName.isNotEmpty() && diagnosisList.none { it.name == diagnosisName }) {
                diagnosisList.add(diagnosisList.size - 1, DiagnoseBean().apply {
                    name = diagnosisName
                    selected = true
                })
                binding.tagFlowDiagnosis.adapter.notifyDataChanged()
            }
        }, { keyword: String ->
            servicePackViewModel.loadDiseaseAliasSearch(keyword)
        })
        diagnosisDialog?.show()
    }

    /** 就诊人选择标签适配器 */
    @SuppressLint("SetTextI18n")
    class PatientSelectAdapter(val context: AppCompatActivity, private val patients: MutableList<HealthRecordBean>) : TagAdapter<HealthRecordBean>(patients) {
        /**
         * The last position is drawn as the add view from the bean's realname. Every other patient
         * is shown as "realname(relationship) - tel", in blue on the selected background when
         * chosen and grey otherwise.
         */
        override fun getView(parent: FlowLayout, position: Int, patient: HealthRecordBean): View =
            if (position == patients.size -1) {
                val healthRecordAddView: View = context.layoutInflater.inflate(R.layout.vh_prescribe_service_existed_patient_add, parent, false)
                val healthRecordAddLayout: LinearLayout = healthRecordAddView.findViewById(R.id.ll_add_personal)
                val healthRecordAddTextView: TextView = healthRecordAddView.findViewById(R.id.tv_add_personal)
                healthRecordAddTextView.text = patient.realname
                healthRecordAddLayout
            } else {
                (context.layoutInflater.inflate(R.layout.vh_prescribe_service_doctor_existed, parent, false) as TextView).apply {
                    text = "${patient.realname}(${patient.relationship}) - ${patient.tel}"
                    background = when {
                        patient.selected -> ContextCompat.getDrawable(context, R.drawable.bg_prescribe_visit_health_record_patient_selected)
                        else -> ContextCompat.getDrawable(context, R.drawable.bg_prescribe_visit_health_record_patient_unselected)
                    }
                    setTextColor(when {
                        patient.selected -> "#0081FF".toColorInt()
                        else -> "#333333".toColorInt()
                    })
                }
            }

        /**
         * The add tag at the last position gets its own background. The text colour changes only
         * when the view contains tv_add_personal.
         */
        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            view?.apply {
                background = when {
                    position == patients.size - 1 -> ContextCompat.getDrawable(context, R.drawable.bg_prescribe_visit_service_health_record_patient)
                    else -> ContextCompat.getDrawable(context, R.drawable.bg_prescribe_visit_health_record_patient_unselected)
                }
                val textView = this.findViewById<TextView>(R.id.tv_add_personal)
                textView?.apply {
                    setTextColor(when {
                        position == patients.size -1 -> Color.BLACK
                        else -> "#999999".toColorInt()
                    })
                }
            }
        }
    }

    // The extracted pieces of this screen (the *Supplier, *Handler, *Action and *Listener classes
    // of this package) work through these members; each names a state or step of this screen in
    // the piece's words.
    internal val patientId: String? get() = healthRecords.firstOrNull { it.selected }?.id
    /**
     * False both when the list is null and when it is empty.
     */
    internal val isMedicineRequired get() = !mMedicines.isNullOrEmpty()

    fun refreshMedicineUi() = mVisitMedicationAdapter.notifyDataSetChanged()
    /**
     * Requests prices for whatever mMedicines holds now, using the current storeId; the answer
     * reaches the drugLists observer.
     */
    fun loadMedicines() = servicePackViewModel.loadDrugLists(
        storeId.nullToEmpty(), mMedicines.orEmpty().joinToString(",") { it.medicine_id.nullToEmpty() }, mDoctorId
    )
    /**
     * Builds the action from this screen and the current medicines and runs it at once.
     */
    fun submitPrescribe() = CreateRecipeOrderAction(this, mMedicines)()

    /** 刷新就诊人列表 */
    fun onEvent(event: Event) {
        // Delivered through the EventBus registration from initView; any other event type is
        // ignored.
        if (event.type == "refresh_health_record") visitsViewModel.loadHealthRecords()
    }

    /**
     * Medicines whose prescription type is "4" must first pass a purchase-limit check for the
     * current store. Each of them needs a non-null medicine_id, since the !! throws otherwise.
     */
    internal fun doSubmitMedicines() {
        // 收集处方类型为4的药品id
        val outDrugIds: MutableList<String> = mutableListOf()
        mMedicines?.let {
            for (index in it.indices) {
                if (it[index].chufang_type == "4") {
                    outDrugIds.add(it[index].medicine_id!!)
                }
            }
        }
        // With such drugs, the submission continues only in the drugsLimit observer once the check
        // succeeds; otherwise it goes straight to the patient upload.
        if (outDrugIds.size > 0) {
            servicePackViewModel.checkDrugsLimit(storeId.nullToEmpty(), outDrugIds.joinToString(","))
        }
        else {
            doSubmitHealthRecord()
        }
    }

    private fun doSubmitHealthRecord() {
        // With no patient selected, an empty id is sent.
        val selectedPatient = healthRecords.find { it.selected }
        servicePackViewModel.postPatientInfoAdd(mDoctorId, selectedPatient?.id.nullToEmpty())
    }

    /**
     * Collects the names of selected diagnoses in list order. For example, a and b selected give
     * the fastjson array ["a","b"], and no selection gives an empty string rather than "[]".
     */
    internal fun buildDiagnosisJson(): String {
        val newDiagnosis = arrayListOf<String?>()
        this.diagnosisList.forEach {
            if (it.selected) { newDiagnosis.add(it.name) }
        }
        return when {
            newDiagnosis.isEmpty() -> ""
            else -> JSON.toJSONString(newDiagnosis)
        }
    }

    companion object Launcher {

        private const val EXTRA_DOCTOR_ID = "doctor_id"
        private const val EXTRA_APPLY_SOURCE = "apply_source"
        private const val EXTRA_STORE_ID = "store_id"
        private const val EXTRA_CONSULT_ID = "consult_id"
        private const val EXTRA_INTERROGATION_ID = "interrogation_id"
        private const val EXTRA_DP_RECIPE_ID = "dp_recipe_id"
        private const val EXTRA_DIAGNOSIS_LIST = "diagnosis_list"
        private const val EXTRA_MEDICINES_LIST = "medicines_list"
        private const val EXTRA_HAS_VISIT_PRESCRIBE_RECORD = "is_has_visit_prescribe_record"

        private const val EXTRA_MEDICINES_JSON = "medicines_json"
        private const val EXTRA_NEED_UPDATE_PRICE = "is_need_update_price"

        /**
         * 启动开方申请确认页
         */
        @JvmStatic
        fun start(
            context: Context,
            doctorId: String,
            applySource: String,
            hasVisitPrescribeRecord: Boolean,
            recipeId: String = "",
            storeId: String = "",
            consultId: String = "",
            diagnosis: ArrayList<String> = arrayListOf(),
            medicines: ArrayList<MedicinesBean> = arrayListOf(),
            medicinesJson: String = "",
            isNeedUpdatePrice: Boolean = false,
            interrogationId: String = "",
        ) {
            // Every extra is always put, with the defaults for omitted arguments, so the screen
            // finds each key. In particular mMedicines is a list, never null, when the screen is
            // opened through this method.
            val intent = Intent(context, VisitPrescribeApplyConfirmActivity::class.java).apply {
                putExtra(EXTRA_DOCTOR_ID, doctorId)
                putExtra(EXTRA_APPLY_SOURCE, applySource)
                putExtra(EXTRA_STORE_ID, storeId)
                putExtra(EXTRA_CONSULT_ID, consultId)
                putExtra(EXTRA_HAS_VISIT_PRESCRIBE_RECORD, hasVisitPrescribeRecord)
                putExtra(EXTRA_DP_RECIPE_ID, recipeId)
                putExtra(EXTRA_DIAGNOSIS_LIST, diagnosis)
                putExtra(EXTRA_MEDICINES_LIST, medicines)
                putExtra(EXTRA_MEDICINES_JSON, medicinesJson)
                putExtra(EXTRA_NEED_UPDATE_PRICE, isNeedUpdatePrice)
                putExtra(EXTRA_INTERROGATION_ID, interrogationId)
            }
            context.startActivity(intent)
        }
    }
}
