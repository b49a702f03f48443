/*
 * Shows the signed-in patient's paged list of prescription-renewal applications and acts on the
 * one the user taps. Tapping an item stores it in selectedApply and asks CredentialsViewModel to
 * check it. The tip_type in the result then picks one of three actions: open the confirm screen,
 * show a plain dialog, or offer a jump to the doctor chat. Paging state is kept in pageNum and
 * loadedPage, and applyList is shared with the adapter. Separately, the platform notice status is
 * fetched, and a Handler loop rotates that notice with a fixed warning every three seconds until
 * onDestroy.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.credentials.adapter.HomePatientApplyAdapter
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertV2Activity
import com.selrero.perfectdoc.app.home.home.yl.SeeDoctorVideModel
import com.selrero.perfectdoc.app.home.home.yl.bean.NoticeStatusBean
import com.selrero.perfectdoc.databinding.ActivityHomeVisitPrescribingBinding
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class HomeVisitPrescribeActivity : BaseActivity() {
    /**
     * Entry point for callers; the extra stored under applySourceKey is read back by the lazy
     * applySource property.
     */
    companion object LAUNCHER {
        const val applySourceKey = "apply_source"

        /**
         * 启动申请复诊开方页
         */
        fun startWithSource(context: Activity, applySource: String = "doctor_index") {
            // Only verified users get the screen, with the source passed as an extra; everyone
            // else goes to the login check and no activity is started.
            if (UserSession.isUserVerified()) {
                context.startActivity(Intent(context, HomeVisitPrescribeActivity::class.java).apply {
                    putExtra(applySourceKey, applySource)
                })
            } else {
                MSApplication.checkLoginInterface(0, "0", context)
            }
        }
    }

    private lateinit var binding: ActivityHomeVisitPrescribingBinding
    /**
     * Counts rotations; tipRunnable takes tipIndex % 2, so even counts show tipList[0] and odd
     * counts show tipList[1].
     */
    private var tipIndex = 0
    private var adapter: HomePatientApplyAdapter? = null
    private var selectedApply: PatientApplyListBean? = null
    /**
     * Lazy, so the intent is read on first use; a missing extra falls back to "doctor_index".
     */
    private val applySource: String by lazy {
        intent.getStringExtra(applySourceKey) ?: "doctor_index"
    }
    private val credentialsViewModel by viewModels<CredentialsViewModel>()
    private val seeDoctorViewModel by viewModels<SeeDoctorVideModel>()

    //页码
    private var pageNum = 1
    //已成功加载的页码
    private var loadedPage = 0
    /**
     * The same list instance is handed to the adapter, so in-place changes plus
     * notifyDataSetChanged are what refresh the RecyclerView.
     */
    private var applyList = ArrayList<PatientApplyListBean>()
    private var tipList: MutableList<String> = ArrayList()
    private val handler = Handler()

    /**
     * Reschedules itself before touching the view, so it keeps running every 3000 ms. If tipList
     * holds fewer than two entries, the index throws, the exception is only printed, and the next
     * run is already queued.
     */
    var tipRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                handler.postDelayed(this, 3000)
                binding.tvNotice.switchToDefault()
                binding.tvNotice.setText(tipList[tipIndex % 2])
                tipIndex++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, initListener and observeViewModels,
        // because all of them use the lateinit field.
        binding = ActivityHomeVisitPrescribingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes queued runs of tipRunnable so the rotation loop stops with the activity.
        handler.removeCallbacks(tipRunnable)
    }


    /**
     * 初始化视图
     */
    private fun initView() {
        setTitle("复诊开方")
        // selectedApply is kept because the check result arrives later in the
        // patientApplyListResult observer, which reads the doctor and recipe fields from it. The
        // check is skipped when doctor_id is null.
        adapter = HomePatientApplyAdapter(data = applyList, itemClick = { view, bean, position ->
            selectedApply = bean!!
            bean.doctor_id?.let { credentialsViewModel.checkApply(it) }
        })
        binding.noDoctorRecycler.adapter = adapter
        // The fixed warning stays visible until the notice status arrives.
        binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
        //获取申请开方列表
        credentialsViewModel.getPatientApplyList(pageNum)
        //获取平台提醒公告
        seeDoctorViewModel.checkNoticeStatus()
    }

    /**
     * 监听ViewModel
     */
    private fun observeViewModels() {
        //患者申请开方列表
        credentialsViewModel.patientApplyResult.observe(this) { viewStatus ->
            processResult(viewStatus, start = {
                showLoading()
            }, complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            }, success = { response: PatientApplyBean ->
                loadedPage = pageNum
                val list = response.list
                if (pageNum == 1 && list.isNullOrEmpty()) {
                    //空布局
                    binding.noDoctorData.visibility = View.GONE
                    // Page 1 came back empty: the list is swapped for the empty layout with its
                    // ask buttons, and both pull-to-refresh and load-more are turned off.
                    binding.noDoctorEmpty.visibility = View.VISIBLE
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.setEnableRefresh(false)
                } else if (list.isNullOrEmpty()) {
                    // A later page came back empty, so the footer is marked as having no more
                    // data.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // 更新数据列表
                    applyList.addAll(list)
                    // Pages accumulate here; applyList is cleared only by onRefresh.
                    adapter?.notifyDataSetChanged()
                    binding.noDoctorEmpty.visibility = View.GONE
                    binding.noDoctorData.visibility = View.VISIBLE
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.setEnableRefresh(true)
                }
            })
        }
        //患者申请开方状态
        credentialsViewModel.patientApplyListResult.observe(this) { viewStatus ->
            processResult(viewStatus, start = {
                showLoading()
            }, complete = {
                dismissLoading()
            }, success = { bean ->
                when (bean?.tip_type) {
                    "0" -> {
                        // tip_type "0": opens the confirm screen with the tapped application's
                        // data. Null strings become empty and null lists become new empty lists.
                        // Then this screen closes.
                        VisitPrescribeApplyConfirmActivity.Launcher.start(
                            context = this,
                            doctorId = selectedApply?.doctor_id.nullToEmpty(),
                            applySource = applySource,
                            hasVisitPrescribeRecord = true,
                            recipeId = selectedApply?.dp_recipe_id.nullToEmpty(),
                            storeId = selectedApply?.store_id.nullToEmpty(),
                            consultId = selectedApply?.consult_id.nullToEmpty(),
                            diagnosis = selectedApply?.diagnosis_json ?: ArrayList(),
                            medicines = selectedApply?.medicines_list ?: ArrayList(),
                            isNeedUpdatePrice = true
                        )
                        finish()
                    }
                    "1" -> {
                        // tip_type "1": informational dialog only, with no follow-up action.
                        DialogUtils.showTipDialog(
                            this, tip = bean?.tip_msg!!, positiveText = "我知道了"
                        )
                    }
                    "2" -> {
                        // tip_type "2": the positive button opens the chat with the selected
                        // doctor, but only when doctor_id is present.
                        DialogUtils.showTipDialog(
                            this, tip = bean?.tip_msg!!, positiveText = "去问诊室", negativeText = "取消"
                        ) {
                            selectedApply?.doctor_id?.let {
                                Router.openDoctorChatDelayed(true, it, this)
                            }
                        }
                    }
                    else -> {}
                }
            })
        }
        //平台横幅提示
        seeDoctorViewModel.getNoticeStatus().observe(this) { vs ->
            processResult(vs, success = {
                updateTip(it)
            })
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Resets paging to its initial state and clears the shown list, so a page-1 success is
            // handled exactly like the first load, including the empty-layout case.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadedPage = 0
                applyList.clear()
                adapter?.notifyDataSetChanged()
                credentialsViewModel.getPatientApplyList(pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is derived from the last successful page, not from pageNum. For
                // example, if page 2 loaded and the request for page 3 failed, loadedPage is still
                // 2, so page 3 is requested again.
                pageNum = loadedPage + 1
                credentialsViewModel.getPatientApplyList(pageNum)
            }

        })
        //问医生
        binding.noEmptyAskDoc.noFastClickListener {
            AskTheExpertV2Activity.start(this)
        }
        //问小医
        binding.noEmptyAskXm.noFastClickListener {
            // Opens the customer-service IM screen through the router path.
            Router.buildPostcard("/im/kefu").navigation()
        }
    }

    /**
     * With status 1, appends the notice and the warning and starts rotating immediately, with the
     * notice shown first. Any other status, or a null bean, shows only the warning. Because of the
     * % 2, only entries 0 and 1 of tipList are ever displayed.
     */
    private fun updateTip(it: NoticeStatusBean?) {
        if (it != null) {
            if (it?.status == 1) {
                tipList.add(it.notice)
                tipList.add("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
                handler.postDelayed(tipRunnable, 0)
            } else {
                binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
            }
        } else {
            binding.tvNotice.setText("急重症患者不适合网上诊疗/咨询，请前往医院就诊")
        }
    }
}
