/*
 * Lists a patient's prescription applications in one of two modes, chosen by whether the launching
 * intent carried a non-empty doctor id. onCreate builds the mode's adapter and fires its requests
 * in initView, wires refresh, paging and button clicks in initListener, then attaches LiveData
 * observers in dataObservable, whose handlers fill the lists and toggle the empty and data panels.
 * In doctor mode, tapping an application records it in selectedBean and asks the view model to
 * check it; handleApplyStatus then routes on the returned tip_type. A notice request may start a
 * Handler loop that swaps the notice text every three seconds until onDestroy removes it.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.credentials.adapter.PatientApplyAdapter
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsActivity
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertV2Activity
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.home.home.yl.SeeDoctorVideModel
import com.selrero.perfectdoc.app.home.home.yl.bean.NoticeStatusBean
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.databinding.ActivityVisitPrescribingBinding
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class VisitPrescribeActivity : BaseActivity()  {
    private lateinit var binding: ActivityVisitPrescribingBinding

    private val viewModel by viewModels<CredentialsViewModel>()
    private val videoViewModel by viewModels<SeeDoctorVideModel>()

    /**
     * Only the adapter for the active mode is created; the other stays null, so every use goes
     * through a safe call.
     */
    private var firstAdapter: PatientApplyAdapter? = null
    private var secondAdapter: PatientApplyAdapter? = null

    private var doctorInfo: DoctorInfoV2Bean? = null

    /**
     * A missing extra and an empty string both become "", which selects the no-doctor mode.
     */
    private val doctorId by lazy {
        intent.getStringExtra(DOCTOR_ID) ?: ""
    }

    /**
     * Set by a tap in either mode and read later by handleApplyStatus to fill the confirm screen,
     * so it must be set before checkApply's result arrives.
     */
    private var selectedBean: PatientApplyListBean? = null

    private val isDoctorIn by lazy {
        doctorId.isNotEmpty()
    }

    /**
     * Backing list for the no-doctor adapter; the handlers append pages to it and onRefresh clears
     * it.
     */
    private var firstList = arrayListOf<PatientApplyListBean>()

    /**
     * Backing list for the doctor-mode adapter, filled in one request with no paging.
     */
    private var secondList = arrayListOf<PatientApplyListBean>()
    /**
     * Shared by both modes: the result handlers treat the value 1 as the first page and decide on
     * the empty state with it.
     */
    private var pageIndex = 1

    private fun initView() {
        setTitle("")
        if (isDoctorIn) {
            //第二种
            secondAdapter = PatientApplyAdapter(isDoctorIn, secondList) { _, bean, _ ->
                selectedBean = bean!!
                // The check result comes back through patientApplyResultList and
                // handleApplyStatus, not through this callback.
                viewModel.checkApply(doctorId)
            }
            binding.haveDoctorRecycler.setAdapter(secondAdapter)
            binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
            viewModel.getDoctorInfo(doctorId)
            viewModel.getPatientApplyInDoctorList(doctorId)
        } else {//第一种
            firstAdapter = PatientApplyAdapter(isDoctorIn, firstList) { _, bean, _ ->
                selectedBean = bean!!
                VisitPrescribeNextActivity.start(
                    this,
                    bean.doctor_id ?: "",
                    bean.recipe_id ?: "",
                    bean.consult_id ?: "",
                    bean.dp_recipe_id ?: "")
            }
            binding.noDoctorRecycler.setAdapter(firstAdapter)
            binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
            // Requests page 1 here; later pages come from onLoadMore.
            viewModel.getPatientApplyList(pageIndex)
        }
        // Requested in both modes; the result decides whether the notice text rotates.
        videoViewModel.checkNoticeStatus()
    }



    /**
     * Registered after initView has already started its requests; LiveData delivers the latest
     * value once an observer is attached, so results that arrived first are not lost.
     */
    private fun dataObservable() {
        viewModel.doctorInfoResult.observe(this){
            handleInfoStatus(it)
        }
        viewModel.patientApplyResult.observe(this){
            handleDoctorStatus(it)
        }
        viewModel.doctorPatientApplyResult.observe(this){
            handleRecipeStatus(it)
        }
        viewModel.patientApplyListResult.observe(this) {
            handleApplyStatus(it)
        }
        videoViewModel.getNoticeStatus().observe(this) {
            handleNoticeStatus(it)
        }
    }

    /**
     * Filled by showNotice and indexed by tickRunnable with tick % 2, so only its first two
     * entries are ever shown.
     */
    private var notices: MutableList<String> = arrayListOf()

    private fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter grows in both modes, but only the no-doctor mode asks for another
                // page; doctor mode also has load-more switched off by handleRecipeStatus.
                pageIndex++
                if (!isDoctorIn) {
                    viewModel.getPatientApplyList(pageIndex)
                }
            }

            // Resets to page 1 and empties the current list before asking again, so the handler's
            // addAll starts from an empty list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                if (isDoctorIn) {
                    secondList.clear()
                    secondAdapter?.notifyDataSetChanged()
                    viewModel.getPatientApplyInDoctorList(doctorId)
                } else {
                    firstList.clear()
                    firstAdapter?.notifyDataSetChanged()
                    viewModel.getPatientApplyList(pageIndex)
                }
            }

        })

        binding.haveEmptyAskDoc.noFastClickListener {
            // Does nothing until the doctor info request has filled doctorInfo.
            val data = doctorInfo ?: return@noFastClickListener
            // The service flags are checked in order consult fee, telephone, live, and the first
            // one equal to 1 opens PhysicianVisitsActivity with type 3, 4 or 6; for example, if
            // both is_consult_fee and is_live_power are 1, type 3 is used.
            if (data.is_consult_fee == 1) {
                val bean = DoctorInfoBean(
                    doctorId,
                    data.avatar,
                    data.realname,
                    data.title,
                    data.hospital,
                    data.ks
                )
                PhysicianVisitsActivity.start(
                    this,
                    3, bean = bean
                )
                return@noFastClickListener
            }
            if (data.is_telephone_diagnosis == 1) {
                val bean =
                    DoctorInfoBean(
                        doctorId,
                        data.avatar,
                        data.realname,
                        data.title,
                        data.hospital,
                        data.ks
                    )
                PhysicianVisitsActivity.start(
                    this,
                    4, bean = bean
                )
                return@noFastClickListener
            }
            if (data.is_live_power == 1) {
                val bean =
                    DoctorInfoBean(
                        doctorId,
                        data.avatar,
                        data.realname,
                        data.title,
                        data.hospital,
                        data.ks
                    )
                PhysicianVisitsActivity.start(
                    this,
                    6, bean = bean
                )
                return@noFastClickListener
            }
            // If no service flag is 1, the screen just closes.
            finish()
        }
        binding.noEmptyAskDoc.noFastClickListener {
            AskTheExpertV2Activity.start(this)
        }
        binding.noEmptyAskXm.noFastClickListener {
            Router.buildPostcard("/im/kefu").navigation()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitPrescribingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        dataObservable()
    }

    companion object {
        const val DOCTOR_ID = "doctor_id"

        /**
         * Unverified users are sent to the login check and the screen does not open; the default
         * "" id opens the no-doctor mode.
         */
        fun start(context: Activity, doctorId: String? = "") {
            if (UserSession.isUserVerified()) {
                val intent = Intent(context, VisitPrescribeActivity::class.java)
                intent.putExtra(DOCTOR_ID, doctorId)
                context.startActivity(intent)
            } else {
                MSApplication.checkLoginInterface(0, "0", context)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the notice loop, which would otherwise keep reposting itself after the screen is
        // gone.
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Counts rotations; even values show the server notice and odd values show the fixed warning.
     */
    private var tick = 0

    private val handler = Handler()

    // Alternates between the two notice texts every 3 seconds
    var tickRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // The next run is posted before the text update, so an exception caught below does
                // not end the loop.
                handler.postDelayed(this, 3000L)
                binding.tvNotice.switchToDefault()
                // With notices filled by showNotice, tick 0 shows the server notice, tick 1 the
                // fixed warning, tick 2 the server notice again.
                binding.tvNotice.setText(notices[tick % 2])
                tick++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun handleInfoStatus(status:ApiResult<DoctorInfoV2Bean>){
        processResult(status) {
            // Kept so the ask-doctor button can read the service flags later.
            doctorInfo = it
            renderDoctorInfo(it)
        }
    }

    /**
     * Despite its name, this handles the no-doctor list and fills firstList.
     */
    private fun handleDoctorStatus(status:ApiResult<PatientApplyBean>){
        processResult(status, start = { showLoading() }, complete = {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            dismissLoading()
        }){ data ->
            val list = data.list
            // An empty first page shows the empty panel and turns off both pull-to-refresh and
            // load-more, so the user cannot retry from this screen.
            if (pageIndex == 1) {
                if (list.isNullOrEmpty()) {
                    binding.noDoctorData.visibility = View.GONE
                    binding.noDoctorEmpty.visibility = View.VISIBLE
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.setEnableRefresh(false)
                    return@processResult
                }
            }
            // An empty later page marks the end of the data; a non-empty page is appended and
            // turns paging back on.
            if (list.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                firstList.addAll(list)
                firstAdapter?.notifyDataSetChanged()
                binding.noDoctorEmpty.visibility = View.GONE
                binding.noDoctorData.visibility = View.VISIBLE
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.setEnableRefresh(true)
            }
        }
    }

    /**
     * Handles the doctor-mode list; the whole list arrives in one response.
     */
    private fun handleRecipeStatus(status:ApiResult<PatientApplyBean>){
        processResult(status, start = { showLoading() }, complete = {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            dismissLoading()
        }){ data ->
            val list = data.list
            // An empty result still shows the doctor card next to the empty panel, so the
            // ask-doctor button can use the loaded info.
            if (pageIndex == 1) {
                if (list.isNullOrEmpty()) {
                    binding.haveDoctorRecycler.visibility = View.GONE
                    binding.doctorInfoCl.visibility = View.VISIBLE
                    binding.haveDoctorEmptyCl.visibility = View.VISIBLE
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.setEnableRefresh(false)
                    return@processResult
                }
            }
            secondList.addAll(list)
            secondAdapter?.notifyDataSetChanged()
            binding.haveDoctorEmptyCl.visibility = View.GONE
            binding.haveDoctorRecycler.visibility = View.VISIBLE
            binding.doctorInfoCl.visibility = View.VISIBLE
            // Load-more stays off because this mode has no further pages; refresh stays on to
            // reload the list.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setEnableRefresh(true)
        }
    }

    private fun handleApplyStatus(status:ApiResult<PatientApplyListBean>){
        // tip_type "0" opens the application form for selectedBean and closes this screen, "1"
        // shows a message, "2" shows a message whose right button opens the doctor chat; any other
        // value does nothing.
        processResult(status, start = { showLoading() }, complete = { dismissLoading() }) { data ->
            if (data?.tip_type == "0") {
                //去填写申请单
                VisitPrescribeApplyConfirmActivity.start(
                    this,
                    doctorId,
                    "",
                    true,
                    selectedBean?.dp_recipe_id.nullToEmpty(),
                    selectedBean?.store_id.nullToEmpty(),
                    selectedBean?.consult_id.nullToEmpty(),
                    selectedBean?.diagnosis_json ?: arrayListOf(),
                    selectedBean?.medicines_list ?: arrayListOf(),
                    interrogationId = selectedBean?.interrogation_id.nullToEmpty()
                )
                finish()
            } else if (data?.tip_type == "1") {
                //提示框取消
                DialogUtils.showDialog(
                    this,
                    msg = data.tip_msg!!,
                    leftTxt = ""
                )
            } else if (data?.tip_type == "2") {
                //提示框取消+去购买
                DialogUtils.showDialog(
                    this,
                    msg = data.tip_msg!!,
                    leftTxt = "",
                    rightTxt = ""
                ) {
                    // Runs only when the right button of the "2" dialog is pressed.
                    Router.openDoctorChatDelayed(true, doctorId, this)
                }
            }
        }
    }

    private fun handleNoticeStatus(status:ApiResult<NoticeStatusBean>){
        processResult(status) {
            showNotice(it)
        }
    }

    /**
     * Shows the doctor's avatar, name, title, hospital and department, and puts the doctor's name
     * into the empty-state text.
     */
    @SuppressLint("")
    private fun renderDoctorInfo(data: DoctorInfoV2Bean) {
        ImageLoader.load(
            this, ImageRequestBuilder.newBuilder()
                .circle(true)
                .url(data.avatar)
                .into(binding.doctorIv).build()
        )
        binding.doctorNameTv.setText(data.realname)
        binding.doctorTitleTv.setText(data.title)
        binding.doctorDescTv.setText(data.hospital + "  " + data.ks)
        binding.haveEmptyView3.setText(
            "" + data.realname + "医生的问诊服务，医生将在问诊当中根据您的病情描述为您开具药品"
        )
    }

    /**
     * Status 1 appends the server notice and the fixed warning, then starts the rotation at once;
     * any other status or a null bean shows only the fixed warning.
     */
    private fun showNotice(bean: NoticeStatusBean?) {
        if (bean != null) {
            if (bean.status == 1) {
                notices.add(bean.notice)
                notices.add("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
                // Each status-1 result posts the runnable again, so every one of them starts an
                // extra rotation loop.
                handler.postDelayed(tickRunnable, 0)
            } else {
                binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
            }
        } else {
            binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
        }
    }
}
