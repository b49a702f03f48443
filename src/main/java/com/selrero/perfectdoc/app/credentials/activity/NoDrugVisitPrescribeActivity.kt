/*
 * Runs the screen where a patient asks a doctor for a repeat prescription by writing a message.
 * The doctor id arrives as an intent extra and is used to load the doctor's card through
 * VisitsViewModel. Once that card is shown, a default request text is written into the message
 * field. A text watcher keeps a character counter and the submit button's look in step with that
 * field. Submitting needs at least ten trimmed characters and moves on to
 * PhysicianVisitsNextActivity. The patient-record lists, the "more" dialog and the ViewModel
 * observers together pick a verified record and create the order, or open the doctor chat when the
 * server returns a tip.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.app.Dialog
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
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsNextActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.HealthRecordAllAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsAdapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.databinding.ActivityNoDrugVisitPrescribeBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.isMinor
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ext.mustLogin
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

import de.greenrobot.event.EventBus

/**
 * 复诊开方
 */
class NoDrugVisitPrescribeActivity : BaseActivity() {
    companion object {
        /**
         * Extra key written by start and read back by the doctorId property.
         */
        const val DOCTOR_ID_EXTRA = "doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String? = "") {
            val intent = Intent(context, NoDrugVisitPrescribeActivity::class.java)
            intent.putExtra(DOCTOR_ID_EXTRA, doctorId)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: VisitsViewModel
    private lateinit var binding: ActivityNoDrugVisitPrescribeBinding

    // 常用就诊人集合
    private val healthRecords = mutableListOf<HealthRecordBean>()

    // 更多就诊人集合
    private val allHealthRecords = mutableListOf<HealthRecordBean>()
    /**
     * Read once, on first access; an intent without the extra yields "".
     */
    private val doctorId: String by lazy {
        intent.getStringExtra(DOCTOR_ID_EXTRA) ?: ""
    }

    // 医生详情数据
    private var doctorInfo: DoctorInfoV2Bean? = null

    // 更多就诊人弹窗
    private var dialog: Dialog? = null

    // 就诊人列表适配器
    private var adapter: SelectVisitsAdapter? = null

    /**
     * Record last tapped in the "more" dialog; the tip_type "3" dialog opens the edit screen for
     * it.
     */
    private var selectedRecord: HealthRecordBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and the ViewModel must exist before
        // initView asks it to load the doctor.
        viewModel = ViewModelProvider(this)[VisitsViewModel::class.java]
        binding = ActivityNoDrugVisitPrescribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity is alive.
        EventBus.getDefault().register(this)
        initView()
        initListener()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        setTitle("复诊开方")
        // The field starts empty, so a length of 0 shows "还需输入10字".
        updateCounter(binding.descEt.text.length)
        viewModel.loadDoctorInfo(doctorId)
    }

    /**
     * Scans the whole list without stopping early and reports whether any frequent record is
     * marked selected.
     */
    private fun hasSelectedRecord(): Boolean {
        var hasSelected = false
        for (healthRecord in healthRecords) {
            if (healthRecord.selected) {
                hasSelected = true
            }
        }
        return hasSelected
    }

    /**
     * Returns the id of the last selected frequent record, or "" if none is selected; a selected
     * record with a null id throws at the !! operator.
     */
    private fun getInterrogationId(): String {
        var id = ""
        for (healthRecord in healthRecords) {
            if (healthRecord.selected) {
                id = healthRecord.id!!
            }
        }
        return id
    }

    private fun initListener() {
        // 顶部返回
        binding.titleBarContainer.leftTv.noFastClickListener {
            confirmExit()
        }
        // 监听输入框
        binding.descEt.addTextChangedListener(DescTextWatcher())
        // 提交
        binding.createOrderTv.noFastClickListener {
            submit()
        }
    }

    /**
     * 更多就诊人弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMore() {
        // Each call builds a new Dialog and replaces the field, so the close button and the row
        // clicks act on the newest dialog.
        dialog = Dialog(this, R.style.CustomDialogStyle)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(
            R.layout.dialog_health_record_all, null, false
        )
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val rvDialog = view.findViewById<RecyclerView>(R.id.rv_health_record)
        val ivClose = view.findViewById<ImageView>(R.id.ic_close_dialog)
        val tvAdd = view.findViewById<TextView>(R.id.tvAdd)
        // The dialog title is copied from the on-screen section label.
        tvTitle.text = binding.visitsView1.text
        ivClose.setOnClickListener {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        tvAdd.setOnClickListener {
            mustLogin(this) {
                HealthRecordAddOrEditActivity.start(this)
            }
        }
        // Here position indexes allHealthRecords, not healthRecords; rows that fail verification
        // stop after the certification dialog has been shown.
        rvDialog.adapter = HealthRecordAllAdapter(allHealthRecords) { healthBean, position ->
            dialog?.dismiss()
            selectedRecord = healthBean
            if (!onRecordItemSelected(null,healthBean, position)) return@HealthRecordAllAdapter
            // isDelete ends up true only when the tapped record is not already among the frequent
            // entries.
            var isDelete = true
            for (healthRecord in healthRecords) {
                if (healthRecord.id == allHealthRecords[position].id) {
                    isDelete = false
                }
            }
            // 将更多中的数据加到常用里
            if (isDelete) {
                // Removing index 9 drops the tenth frequent record, which frees a slot while the
                // "more" and "add" entries after it stay in place; for example, tapping the record
                // at position 12 removes index 9 and then inserts that record at index 0.
                healthRecords.remove(healthRecords[9])
            } else {
                // This removes the matching entry so that re-inserting it at the front does not
                // create a duplicate.
                healthRecords.remove(allHealthRecords[position])
            }
            healthRecords.add(0, allHealthRecords[position])
            binding.visitsRecyclerView.scrollToPosition(0)
            // 去除常用中的选中
            for (healthRecord in healthRecords) {
                // This runs after the reordering, so whatever onRecordItemSelected marked is reset
                // and only the moved record at index 0 stays selected.
                healthRecord.selected = false
            }
            // 选中第一个
            healthRecords[0].selected = true
            adapter?.notifyDataSetChanged()
        }
        dialog?.let {
            it.setContentView(view)
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.show()
            // Size and position are applied after show(): full width, 480dp tall and anchored to
            // the bottom of the screen.
            var dialogParams = it.window?.attributes
            if (dialogParams != null) {
                dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            if (dialogParams != null) {
                dialogParams.height = DensityUtils.dp2px(
                    it.context, 480f
                )
            }
            if (dialogParams != null) {
                dialogParams.gravity = Gravity.BOTTOM
            }
            it.window?.attributes = dialogParams
        }
    }

    private fun submit() {
        // The count uses the trimmed text, so leading and trailing spaces do not count toward the
        // ten characters.
        if (binding.descEt.text.trim().length < 10) {
            ToastUtils.showToast("留言最少输入10个字")
            return
        }
        navigateToNext()
    }

    private fun updateCounter(length: Int) {
        // remaining is 10 minus the raw length; for example, length 3 gives "还需输入7字".
        val remaining = 10 - length
        val hintText = if (remaining > 0) {
            SpannableString("还需输入${remaining}字").apply {
                // The prefix "还需输入" is 4 characters, so the span runs from 4 over the digits of
                // remaining; for remaining 10 that is 4 to 6.
                setSpan(ForegroundColorSpan(Color.parseColor("#FEAA00")), 4, remaining.toString().length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            "$length/500" // 当达到10个字时显示当前字数
        }
        binding.descEtLength.text = hintText
    }

    private fun updateButtonState() {
        // The button looks active once the trimmed text has five characters; the ten-character
        // rule is only enforced in submit.
        val hasText = binding.descEt.text.trim().toString()
            .isNotEmpty() && binding.descEt.text.trim().length >= 5
        binding.createOrderTv.isSelected = hasText
    }

    private fun confirmExit() {
        // Because bindDoctor pre-fills the field, the confirmation dialog appears once the doctor
        // card has loaded, unless the user has cleared the text.
        if (!TextUtils.isEmpty(binding.descEt.text.toString().trim())) {
            DialogUtils.showDialog(this, "确定放弃本次申请？", btnRight = "确定", btnLeft = "取消") {
                finish()
            }
        }else{
            finish()
        }
    }

    private fun navigateToNext() {
        // Passes the doctor id and the trimmed message to the next screen.
        PhysicianVisitsNextActivity.startForDoctor(
            this,
            doctorId,
            binding.descEt.text.trim().toString(),
        )
    }



    private fun observeViewModel() {
        // 医生详情
        viewModel.doctorInfo.observe(this) { viewStatus ->
            processResult(viewStatus) {
                // The bean is kept on the field as well as bound into the views.
                doctorInfo = it
                bindDoctor(it)
            }
        }

        // 我的就诊人列表
        viewModel.healthRecordList.observe(this) {
            processResult(it, start = {
                showLoading()
            }, complete = {
                dismissLoading()
            }) { data ->
                // No records leave only the add entry.
                data.list?.forEach {
                    // Every real record is tagged selectType 1, which sets it apart from the
                    // placeholder entries added below.
                    it.selectType=1
                }
                healthRecords.clear()
                allHealthRecords.clear()
                data.list?.let { list ->
                    allHealthRecords.addAll(list)
                }
                // With more than ten records, the frequent list shows the first ten and then a
                // selectType 2 "more" entry; for example, 13 records give 10 + more + add = 12
                // rows, while 4 records give 4 + add = 5 rows.
                if (allHealthRecords.size > 10) {
                    healthRecords.addAll(allHealthRecords.subList(0, 10))
                    healthRecords.add(HealthRecordBean(selectType = 2))
                } else {
                    healthRecords.addAll(allHealthRecords)
                }
                // The selectType 3 "add" entry is always appended last.
                healthRecords.add(HealthRecordBean(selectType = 3))
                adapter?.notifyDataSetChanged()
            }
        }

        //检测复诊接口返回数据
        viewModel.applyList.observe(this){ viewStatus ->
            processResult(viewStatus, start = {
                showLoading()
            }, complete = {
                dismissLoading()
            }) { bean ->
                if (bean?.tip_type == "1") {
                    // For tip types "1" and "2", tip_msg is forced non-null, so a missing message
                    // throws.
                    DialogUtils.showDialog(this, content = bean.tip_msg!!, btnRight = "我知道了")
                } else if (bean?.tip_type == "2") {
                    DialogUtils.showDialog(this, content = bean.tip_msg!!, btnRight = "去问诊室", btnLeft = "取消") {
                        // Confirming opens the chat with this doctor instead of creating an order.
                        Router.openDoctorChatDelayed(true, doctorId, this)
                    }
                } else if (bean?.tip_type == "3") {
                    // 弹窗_弹窗功能名称：监护人身份信息补充弹窗
                    DialogUtils.showDialog(this, content = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问", btnRight = "去完善", btnLeft = "放弃咨询") {
                        // Opens the edit screen for the record last tapped in the "more" dialog so
                        // guardian details can be completed.
                        HealthRecordAddOrEditActivity.start(this, selectedRecord)
                    }
                } else {
                    // Only a result with no tip type creates the order, using the selected
                    // frequent record's id ("" if none) and the trimmed message.
                    val params = mutableMapOf<String, String>()
                    params["doctor_id"] = doctorId
                    params["interrogation_id"] = getInterrogationId()
                    params["message"] = binding.descEt.text.trim().toString()
                    params["user_access_token"] = UserSession.getUserLevel()
                    viewModel.createNoDrugVisitsOrder(params)
                }
            }
        }

        //创建复诊订单
        viewModel.noDrugVisitsOrder.observe(this){ viewStatus ->
            // The application answers with no data; the chat with the doctor opens then.
            processResult(viewStatus) { data: PatientOrderBean? ->
                if (data == null) Router.openDoctorChatDelayed(true, doctorId, this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDoctor(bean: DoctorInfoV2Bean) {
        // Loads the avatar as a circle, and shows hospital and department separated by two spaces.
        ImageLoader.load(this, ImageRequestBuilder.newBuilder().circle(true).url(bean.avatar).imageView(binding.doctorIv).build())
        binding.doctorName.text = bean.realname
        binding.doctorTitle.text = bean.title
        binding.doctorHospital.text = "${bean.hospital}  ${bean.ks}"
        // Setting the text triggers DescTextWatcher, and it replaces anything the user typed
        // before the card arrived.
        binding.descEt.setText("${bean.realname}医生，上次开的药已经吃完了，麻烦您帮我再开点！")
    }

    private fun onRecordItemSelected(
        view: View?,
        selectedRecord: HealthRecordBean,
        position: Int
    ): Boolean {
        // Only records with is_auth_card equal to 1 pass; the flags in healthRecords are cleared,
        // and index position is marked only when it is below 10.
        if (selectedRecord.is_auth_card == 1) {
            for (healthRecord in healthRecords) {
                healthRecord.selected = false
            }
            if (position < 10) {
                healthRecords[position].selected = true
            }
            return true
        } else {
            val age = selectedRecord.age
            if (!TextUtils.isEmpty(age)) {
                if (age!!.contains("岁") || age.contains("天") || age.contains("月")) {
                    age.substring(0, age.length - 1)
                }
            }
            // In this branch is_auth_card is not 1, so isIdentifyCard is false and
            // showCertificationDialog shows the real-name dialog.
            val isIdentifyCard = selectedRecord.is_auth_card == 1
            showCertificationDialog(
                isIdentifyCard,
                isMinor(selectedRecord.id_card) && selectedRecord.guarder_card.isNullOrEmpty(),
                selectedRecord
            )

            // false tells the dialog's click handler to stop before reordering the lists.
            return false
        }
    }

    private fun showCertificationDialog(
        isIdentifyCard: Boolean,
        isLimitAge: Boolean,
        selectedRecord: HealthRecordBean
    ) {
        // Unverified records get the real-name prompt; verified minors with no guardian card get
        // the guardian prompt; any other case shows nothing.
        when {
            !isIdentifyCard -> {
                // 弹窗_弹窗功能名称：就诊人信息未通过实名认证时弹窗
                DialogUtils.showDialog(this, content = "根据相关法规，完成实名认证后才可继续访问", btnRight = "立即认证", btnLeft = "放弃咨询") {
                    HealthRecordAddOrEditActivity.start(this, selectedRecord)
                }
            }

            isIdentifyCard && isLimitAge -> {
                // 弹窗_弹窗功能名称_未满14周岁监护人提示
                DialogUtils.showDialog(
                    this,
                    content = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问",
                    btnRight = "去完善",
                    btnLeft = "放弃咨询"
                ) {
                    HealthRecordAddOrEditActivity.start(this, selectedRecord)
                }
            }
        }
    }

    /**
     * EventBus calls this by its onEvent name for each posted Event while the activity is
     * registered.
     */
    fun onEvent(event: Event) {
        if (event.type == "refresh_health_record") {
        }
        // Another screen can close this one by posting "refresh_finish_page".
        if (event.type == "refresh_finish_page") {
            finish()
        }
    }

    private inner class DescTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Runs after every edit, including the pre-filled text, and passes the untrimmed length to
         * the counter.
         */
        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
            updateCounter(s?.length ?: 0)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key goes through the same confirmation as the title-bar back button,
        // and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
