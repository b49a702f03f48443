/*
 * Runs a guided-consultation screen: the user describes an illness, may attach photos or reuse
 * history cases, picks a person from health records, and is then matched to a department, question
 * types and doctors before an order is created. Chat lines live in chatMessages and are shown
 * through a ConcatAdapter that starts with the top and chat adapters and gains the department,
 * interrogation and doctor adapters when consulting starts. chatStep drives the script: each user
 * message or photo send appends to the chat, bumps the step, and sendPhaseItems appends the
 * scripted lines for the new step. Two view models report back through LiveData observers.
 * showOnly keeps at most one bottom panel visible at a time, and many internal members let handler
 * classes in this package read and drive this state.
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.imagepicker.data.ItemsHolder
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.HistoryIllnessAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SelectPhotoAdapter
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeBean
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceDetailChatAdapter
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceDetailDoctorAdapter
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceDetailTopAdapter
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceHistoryPictureAdapter
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceInterrogationAdapter
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceMatchDepartmentAdapter
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatInfoBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.dialog.GuidanceDepartmentDialog
import com.selrero.perfectdoc.app.guidance.view.DiseaseDetailPersonnelFileView
import com.selrero.perfectdoc.app.guidance.view.GuidanceDetailBottomInputView
import com.selrero.perfectdoc.app.guidance.viewmodel.GuidanceDetailViewModel
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.databinding.ActivityGuidanceDetailBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.SoftKeyboardUtil
import com.selrero.perfectdoc.utils.ext.processResult
import de.greenrobot.event.EventBus
import java.util.stream.Collectors

/**
 * 咨询导诊详情页
 */
class GuidanceDetailActivity : BaseActivity(),
    GuidanceDetailBottomInputView.OnGuidanceInputListener, View.OnClickListener,
    DiseaseDetailPersonnelFileView.OnPersonClickListener {
    //------------------------------------------------------------
    //---------------------- 变量 ----------------------------------
    //------------------------------------------------------------
    private var scrollPosition = 0

    // 适配器 - 核心
    private val concatAdapter = ConcatAdapter()
    /**
     * Assigned in initView; topAdapter and chatAdapter join concatAdapter at once, and the next
     * three only when startConsult or onPersonClick runs.
     */
    private lateinit var topAdapter: GuidanceDetailTopAdapter
    private lateinit var chatAdapter: GuidanceDetailChatAdapter
    internal lateinit var matchDepartmentAdapter: GuidanceMatchDepartmentAdapter
    internal lateinit var interrogationAdapter: GuidanceInterrogationAdapter
    internal lateinit var doctorAdapter: GuidanceDetailDoctorAdapter

    // 适配器 - UI列表定制
    internal lateinit var historyPictureAdapter: GuidanceHistoryPictureAdapter
    /**
     * Holds the photos picked for upload; its dealImageList decides whether tvGuidancePicConfirm
     * shows as selected, and joinImageUrls feeds cases_img in createOrder.
     */
    private lateinit var selectPhotoAdapter: SelectPhotoAdapter
    internal lateinit var historyIllnessAdapter: HistoryIllnessAdapter

    // 数据 - 聊天相关
    internal var phaseZeroList = mutableListOf<String>()
    internal var phaseOneList = mutableListOf<String>()
    internal var phaseTwoList = mutableListOf<String>()
    /**
     * Handed to chatAdapter in initView; every change made in this class is followed by
     * notifyDataSetChanged so the list and the view stay in step.
     */
    private var chatMessages = arrayListOf<GuidanceChatInfoBean>()
    /**
     * Department ids sent as kid and skid in createOrder; both start as "0" until something in
     * this package sets them.
     */
    internal var kid = "0"
    internal var skid = "0"
    private var consultMode = 1

    // 数据 - 患者问诊相关信息
    internal var caseDescription = "" // 咨询内容
    private var childName = ""
    /**
     * Taken from the first picture case when history cases load, and passed to every
     * loadHistoryPics call for paging.
     */
    private var patientId = ""
    /**
     * Filled by addPatientInfo from the chosen health record; createOrder adds interrogation_id
     * only when this is not empty.
     */
    internal var interrogationId = "" // 问诊 id
    /**
     * Filled by addPatientInfo; createOrder sends it only when isDirectional is 2 or 4.
     */
    private var interrogationTel = "" //问诊电话

    // 数据 - 导诊识别相关
    internal var questionTypes = arrayListOf<QuestionTypeBean>()
    private var departments = arrayListOf<GuidanceDepartmentBean>()
    internal var baseDoctors = arrayListOf<GuidanceBaseDoctorBean>()

    // 数据 - 历史病案相关
    internal var historyCases = arrayListOf<HistoryCaseListBean>() // 历史病案
    internal var historyPicList = arrayListOf<HistoryCaseListBean>() // 历史病案 - 图片病案
    internal var historyIllnessList = arrayListOf<HistoryCaseListBean>() // 历史病案 - 疾病病历
    internal var health_records = mutableListOf<HealthRecordBean>()
    /**
     * Both page counters start at 1; a page value of 1 makes the history observer clear earlier
     * results and show the loader.
     */
    internal var historyPicPage = 1
    internal var illnessPage = 1
    /**
     * Number of photos already picked when the history-picture panel opens, passed to
     * historyPictureAdapter.resetSelection.
     */
    private var selectedCount = 0
    private var picUserInfo = ""

    // 弹窗 - 科室选择
    internal var departmentDialog: GuidanceDepartmentDialog? = null

    // 数据 - 随访相关
    internal var doctorInfo: DoctorInfoBean? = null
    /**
     * Advances by one each time addChatMessage or sendSelectedImages runs; sendPhaseItems reads it
     * to choose which scripted lines follow.
     */
    internal var chatStep = 0


    // ViewModel
    private val guidanceViewModel: GuidanceDetailViewModel by viewModels()
    private val visitsViewModel: VisitsViewModel by viewModels()

    // 绑定
    internal lateinit var binding: ActivityGuidanceDetailBinding
    /**
     * Built while the activity is constructed, so it holds this activity from the start;
     * createOrder passes it to the order request.
     */
    val errorCodeCallback: (Int, String, PatientOrderBean?) -> Unit = VisitsOrderErrorHandler(this)

    companion object Launcher {
        /**
         * 启动 GuidanceDetailActivity
         */
        fun start(activity: Activity) {
            // Starts the screen with no extras, so every field begins at its declared default.
            activity.startActivity(Intent(activity, GuidanceDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initView, initListeners and observeViewModels, since all
        // three reach views through it.
        setStatusBarColor(R.color.color_ffffff, true)
        binding = ActivityGuidanceDetailBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("描述病情")

        // Registration lets onEvent and onEventMainThread receive posts; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        // Loads are requested in initView before the observers attach; LiveData hands an observer
        // the latest value once it becomes active, so a result set before observing still reaches
        // it.
        initView()
        initListeners()
        observeViewModels()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the first touch of a gesture is checked; the event always goes on to super so
        // normal touch handling is unchanged.
        if (ev?.action === MotionEvent.ACTION_DOWN) {
            val view = this.currentFocus
            // A tap outside the bottom input closes the keyboard and hides the cursor of a focused
            // EditText; a tap inside shows the cursor again.
            if (isTouchOutside(binding.bottomInputView, ev)) {
                binding.bottomInputView.hideKeyboard() // 毫无违和感隐藏键盘
                if (view != null && view is EditText) {
                    view.isCursorVisible = false // 毫无违和感下失去光标
                }
            } else {
                if (view != null && view is EditText) {
                    view.isCursorVisible = true // 获取光标
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so the adapter can add a captured or picked photo before the confirm
        // button reads its list size.
        selectPhotoAdapter.onActivityResult(requestCode, resultCode, data)

        // Only a successful camera capture updates the button here; picks from the image picker
        // come through onEventMainThread instead.
        if (resultCode == Activity.RESULT_OK && requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            binding.tvGuidancePicConfirm.isSelected = selectPhotoAdapter.dealImageList.size > 0
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Needed because the history-picture confirm branch calls selectHistoryPictures, which uses
     * Java streams.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onClick(v: View?) {
        when {
            // Starting a fresh description opens the input with the keyboard and scrolls the chat
            // to its end.
            v == binding.tvConsultNew -> {
                showOnly(binding.bottomInputView)
                binding.bottomInputView.showKeyboard()
                scrollToBottom()
            }

            // Imports the content of the first illness case into the input before opening it; with
            // no illness cases the input opens empty.
            v == binding.tvConsultHave -> {
                //导入病历
                if (historyIllnessList.isNotEmpty()) {
                    binding.bottomInputView.setContent(historyIllnessList[0].case_content)
                }
                showOnly(binding.bottomInputView)
                binding.bottomInputView.showKeyboard()
                scrollToBottom()
            }

            // Skipping or confirming photos both need a verified user; without one the login flow
            // opens and nothing is sent.
            v == binding.tvGuidanceUploadSkip || v == binding.tvGuidancePicConfirm -> {
                if (!UserSession.isUserVerified()) {
                    MSApplication.checkLoginInterface(0, "0", this)
                    return
                }
                // Sending advances chatStep, so the step-2 prompt can be appended before the
                // person panel or the consult starts.
                sendSelectedImages()
                // 判断是否选择问诊人
                if (childName.isEmpty()) {
                    // With no chosen name, health records are loaded for the person panel;
                    // onPersonClick then continues the flow.
                    visitsViewModel.loadHealthRecords()
                    showOnly(binding.llGuidancePersonnel)
                } else {
                    startConsult()
                }
            }

            // Only opens the login flow when the user is not verified; a verified user's tap does
            // nothing here.
            v == binding.tvGuidanceGotoLogin -> {
                if (!UserSession.isUserVerified()) {
                    MSApplication.checkLoginInterface(0, "0", this)
                    return
                }
            }

            v == binding.ivGuidanceIllnessClose -> {
                showOnly(binding.bottomInputView)
                binding.bottomInputView.showKeyboard()
                scrollToBottom()
            }

            // Opening the picture panel counts the photos already picked and clears the confirm
            // button, which acts as its enabled flag.
            v == binding.tvGuidanceHistoryPic -> {
                showOnly(binding.rlGuidanceHistoryPic)
                binding.tvGuidancePicUserinfo.setText(picUserInfo)
                // Example: three photos in dealImageList give selectedCount 3; an empty list gives
                // 0.
                selectedCount =
                    if (selectPhotoAdapter.dealImageList.isNotEmpty()) selectPhotoAdapter.dealImageList.size else 0
                binding.tvGuidanceHistoryPicConfirm.isSelected = false
                historyPictureAdapter.resetSelection(selectedCount)
            }

            // Clearing historyCases leaves selectHistoryPictures nothing to pick from until the
            // cases are loaded again.
            v == binding.ivGuidancePicClose -> {
                //添加就诊选择 -> 添加照片 -> 取消
                historyCases.clear()
                showOnly(binding.llGuidanceUploadPic)
            }

            // The selected state of the confirm button doubles as its enabled flag; a tap while it
            // is not selected is ignored.
            v == binding.tvGuidanceHistoryPicConfirm -> {
                //添加就诊选择 -> 添加照片 -> 确认选择
                if (!binding.tvGuidanceHistoryPicConfirm.isSelected) return
                selectHistoryPictures()
                showOnly(binding.llGuidanceUploadPic)
            }
        }
    }

    /**
     * Sets up the receiver, the adapters and the first panel, then asks for the scripted chat
     * text.
     */
    internal fun initView() {
        // 注册广播
        val intentFilter = IntentFilter().apply {
            addAction("login_success")
            addAction("login_cancel")
        }
        // loginReceiver is a property initialised when the activity is constructed, so it is ready
        // here; onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, intentFilter)

        // 切换tab
        setTabSelected(0)

        // 历史病历列表
        historyIllnessAdapter = HistoryIllnessAdapter(historyIllnessList, HistoryCaseClickHandler(this))
        // historyIllnessList is passed in and refilled in place by the history observer.
        binding.rvHistoryIllness.adapter = historyIllnessAdapter

        // 图片列表
        selectPhotoAdapter = SelectPhotoAdapter(this)
        binding.rvGuidanceSelectPic.adapter = selectPhotoAdapter

        // 图片历史病案列表
        historyPictureAdapter = GuidanceHistoryPictureAdapter(this, historyPicList, selectedCount, HistoryPicSelectHandler(this))
        binding.rvHistoryPic.adapter = historyPictureAdapter

        // 设置底部输入区域
        binding.bottomInputView.setOnGuidanceClickListener(this)


        // 列表
        binding.rvGuidance.adapter = concatAdapter
        // 设置列表适配器
        topAdapter = GuidanceDetailTopAdapter(this)
        chatAdapter = GuidanceDetailChatAdapter(chatMessages, ChatInfoHandler(this))

        matchDepartmentAdapter = GuidanceMatchDepartmentAdapter(MatchPersonHandler(this))
        interrogationAdapter = GuidanceInterrogationAdapter(this, questionTypes, QuestionTypeClickHandler(this))
        doctorAdapter = GuidanceDetailDoctorAdapter(baseDoctors, DoctorSelectHandler(this))

        // 存入 concat 列表
        concatAdapter.addAdapter(topAdapter)
        concatAdapter.addAdapter(chatAdapter)

        // 是否登陆，加载历史病例
        if (UserSession.isUserVerified()) {
            visitsViewModel.loadHistoryCases(illnessPage)
        } else {
            binding.bottomInputView.visibility = View.VISIBLE
            binding.bottomInputView.showKeyboard()
            scrollToBottom()
        }

        // 加载说明文案
        guidanceViewModel.loadGuidanceChat()
    }

    /**
     * Rules kept by the observers below. The first page of history cases replaces the lists and a
     * later page is added to them; history pictures are appended to sourceImages. A matched
     * department is appended to departments, while baseDoctors is replaced each time. Department
     * lists are dropped while departmentDialog is null. The guidance-chat result must hold at least
     * one element, because data[0] throws on an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModels() {
        // 观察历史病例
        visitsViewModel.historyCase.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    if (illnessPage == 1) {
                        // The loader appears only for a first page, so loading more from the
                        // refresh layout does not block the screen.
                        showLoading()
                    }
                },
                errorCodeBlock = { _, _ ->
                    showOnly(binding.llGuidanceConsult)
                    binding.refreshLayoutHistoryIllness.finishRefresh()
                    binding.refreshLayoutHistoryIllness.finishLoadMore()
                },
                complete = {
                    if (illnessPage == 1) {
                        // Matches the first-page check in start, so each loader shown here is
                        // dismissed.
                        dismissLoading()
                    }
                },
                success = { data ->
                    if (illnessPage == 1) historyCases.clear() // 清空原有数据
                    binding.refreshLayoutHistoryIllness.finishRefresh()
                    binding.refreshLayoutHistoryIllness.finishLoadMore()
                    historyCases.addAll(data.list) // 添加新数据

                    // 存储图片历史病案
                    historyPicList.clear() // 清空原有数据
                    historyPicList.addAll(historyCases.filter { it.number > 0 }.distinct()) // 添加图片历史病案
                    historyPictureAdapter.notifyDataSetChanged()

                    // 存储 疾病历史病历
                    val newData = ArrayList<HistoryCaseListBean>()
                    newData.addAll(historyCases.filter { it.number <= 0 }.distinct())
                    historyIllnessList.clear() // 清空原有数据
                    historyIllnessList.addAll(newData) // 添加疾病历史病历
                    historyIllnessAdapter.notifyDataSetChanged()

                    if (historyPicList.isNotEmpty()) {
                        // Picture cases take priority. If any exist, the upload panel opens even
                        // when illness cases also exist, and only then are patientId and
                        // picUserInfo set, from the first picture case.
                        val first = historyPicList[0]
                        // patientId is later used by the picture-page loads in initListeners and
                        // loadFirstPage.
                        patientId = first.interrogation_id
                        // Parts are joined with no separator; for name "A", sex "1" and age "30"
                        // this gives "A男30".
                        picUserInfo = first.name + genderText(first.sex) + first.age
                        showOnly(binding.llGuidanceUploadPic)
                    } else if (historyIllnessList.isNotEmpty()) {
                        // Without picture cases but with illness cases, the choose-how-to-consult
                        // panel opens.
                        showOnly(binding.llGuidanceConsult)
                    } else {
                        // With no history at all the input opens directly, as it does for an
                        // unverified user in initView.
                        binding.bottomInputView.visibility = View.VISIBLE
                        binding.bottomInputView.showKeyboard()
                        scrollToBottom()
                    }
                }
            )
        }

        // 图片历史病案分页加载
        visitsViewModel.historyPicList.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    showLoading()
                },
                complete = {
                    dismissLoading()
                },
                success = { data ->
                    binding.refreshLayoutHistoryPic.finishRefresh()
                    binding.refreshLayoutHistoryPic.finishLoadMore()
                    // Each page's cases are added after the ones already shown.
                    PictureHistoryLoadedHandler(this)(data)
                }
            )
        }

        // 聊天信息
        guidanceViewModel.guidanceChat.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    showLoading()
                },
                complete = {
                    dismissLoading()
                },
                success = { data -> StepsUpdatedHandler(this)(data) }
            )
        }

        // 提问类型
        guidanceViewModel.questionType.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    showLoading()
                },
                complete = {
                    dismissLoading()
                },
                success = { data ->
                    questionTypes.clear()
                    InterrogationLoadedHandler(this)(data)
                }
            )
        }

        // 智能导诊匹配返回科室和医生数据
        guidanceViewModel.matchPerson.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    showLoading()
                },
                complete = {
                    dismissLoading()
                },
                success = { data ->
                    // The matched department is shown and its doctors are loaded.
                    MatchDepartmentSelectedHandler(this)(data)
                    guidanceViewModel.loadBaseDoctors(skid = data.skid, kid = data.kid)
                }
            )
        }

        // 健康档案列表
        visitsViewModel.healthRecordList.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    showLoading()
                },
                complete = {
                    dismissLoading()
                },
                success = { data -> PersonnelLoadedHandler(this)(data) }
            )
        }

        // 科室信息返回
        guidanceViewModel.departments.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = {
                    showLoading()
                },
                complete = {
                    dismissLoading()
                },
                success = { data -> DepartmentListObserver(this)(data) }
            )
        }

        // 根据科室返回医生信息
        guidanceViewModel.baseDoctors.observe(this) { viewStatus ->
            processResult(viewStatus,
                start = { showLoading() },
                complete = { dismissLoading() },
                success = { data -> DoctorListObserver(this)(data) }
            )
        }
    }

    /**
     * Links the refresh layouts, title bar, panel buttons and keyboard callback to their handlers.
     */
    private fun initListeners() {
        binding.refreshLayoutHistoryIllness.setOnRefreshLoadMoreListener(RefreshLoadListener(this))
        // Each load-more asks for the next picture page of the same patientId; loadFirstPage
        // resets the counter to 1.
        binding.refreshLayoutHistoryPic.setOnLoadMoreListener(OnLoadMoreListener { _ ->
            // 加载下一页病例
            historyPicPage++
            visitsViewModel.loadHistoryPics(patientId, historyPicPage)
        })
        setTitleClickListener(View.OnClickListener { v: View ->
            when (v.id) {
                // The title's left button and the hardware back key both go through handleBack.
                R.id.title_left_tv -> {
                    handleBack()
                }
            }
        })

        // 底部按钮
        binding.tvConsultNew.setOnClickListener(this)
        binding.tvConsultHave.setOnClickListener(this)

        // 选择弹窗
        binding.tvGuidanceUploadSkip.setOnClickListener(this)
        binding.tvGuidanceHistoryPic.setOnClickListener(this)
        binding.tvGuidancePicConfirm.setOnClickListener(this)
        binding.tvGuidanceGotoLogin.setOnClickListener(this)
        binding.ivGuidanceIllnessClose.setOnClickListener(this)
        binding.ivGuidancePicClose.setOnClickListener(this)
        binding.tvGuidanceHistoryPicConfirm.setOnClickListener(this)
        SoftKeyboardUtil.setListener(
            this,
            KeyboardCallback(this)
        )
    }

    /**
     * Both registrations from onCreate and initView are undone before super.onDestroy, so no
     * broadcast or event reaches a destroyed activity.
     */
    override fun onDestroy() {
        // 销毁广播接收器
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only these two type strings are handled; any other Event is ignored.
     */
    fun onEvent(refreshEvent: Event) {
        // A health-record refresh reloads the same list the person panel shows, through the
        // healthRecordList observer.
        if (refreshEvent.type == "refresh_health_record") {
            // 个人信息新增更新刷新列表
            visitsViewModel.loadHealthRecords()
        } else if (refreshEvent.type == "refresh_finish_page") {
            finish()
        }
    }

    /**
     * This EventBus calls onEventMainThread methods on the main thread, so the adapter and button
     * can be touched directly.
     */
    fun onEventMainThread(imagePickedEvent: ItemsHolder) {
        selectPhotoAdapter.onEventMainThread(imagePickedEvent)
        // The confirm button shows as selected only while at least one photo is picked.
        binding.tvGuidancePicConfirm.isSelected = selectPhotoAdapter.dealImageList.size > 0
    }

    /**
     * Back is always consumed here; handleBack decides whether to ask first or finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Exactly one of the three tabs ends selected and bold for index 0, 1 or 2; any other index
     * changes nothing.
     */
    private fun setTabSelected(index: Int) {
        if (index == 0) {
            binding.tvDiseaseTab1.isSelected = true
            binding.tvDiseaseTab2.isSelected = false
            binding.tvDiseaseTab3.isSelected = false
            binding.tvDiseaseTab1.setTypeface(null, Typeface.BOLD)
            binding.tvDiseaseTab2.setTypeface(null, Typeface.NORMAL)
            binding.tvDiseaseTab3.setTypeface(null, Typeface.NORMAL)
        } else if (index == 1) {
            binding.tvDiseaseTab1.isSelected = false
            binding.tvDiseaseTab2.isSelected = true
            binding.tvDiseaseTab3.isSelected = false
            binding.tvDiseaseTab1.setTypeface(null, Typeface.NORMAL)
            binding.tvDiseaseTab2.setTypeface(null, Typeface.BOLD)
            binding.tvDiseaseTab3.setTypeface(null, Typeface.NORMAL)
        } else if (index == 2) {
            binding.tvDiseaseTab1.isSelected = false
            binding.tvDiseaseTab2.isSelected = false
            binding.tvDiseaseTab3.isSelected = true
            binding.tvDiseaseTab1.setTypeface(null, Typeface.NORMAL)
            binding.tvDiseaseTab2.setTypeface(null, Typeface.NORMAL)
            binding.tvDiseaseTab3.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * The leave dialog appears only when hasDoctorReply finds a match; cancelling runs BackAction,
     * and no onConfirm is passed.
     */
    private fun handleBack() {
        if (hasDoctorReply()) {
            DialogUtils.showDialog(
                this,
                title = "温馨提示",
                content = "离开当前页面，您所填写的信息可能会全部丢失，是否留下继续咨询",
                confirmText = "继续咨询",
                cancelText = "放弃咨询",
                onCancel = BackAction(this)
            )
        } else {
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sendSelectedImages() {
        val selectedImages = selectPhotoAdapter.dealImageList
        if (selectedImages.isNullOrEmpty() || selectedImages.size <= 0) {
            // With no photos a fixed text line is sent instead; addChatMessage already bumps
            // chatStep and calls sendPhaseItems.
            addChatMessage("暂无图片")
            chatAdapter.notifyDataSetChanged()
            return
        }

        // 转换所有图片路径为聊天消息对象
        val imageMessages = selectedImages.map { imagePath ->
            GuidanceChatInfoBean(3, imagePath, 2, 2)
        }
        // 将消息添加到聊天列表并更新视图
        chatMessages.addAll(imageMessages)

        chatAdapter.notifyDataSetChanged()
        chatStep++
        sendPhaseItems()
    }

    // 按当前聊天步骤追加对应的引导消息
    internal fun sendPhaseItems() {
        // Steps 0 and 1 always append their lines; step 2 appends only while childName is empty,
        // and any other step appends nothing.
        when (chatStep) {
            0 ->
                addMessageList(phaseZeroList)

            2 -> {
                if (childName.isEmpty()) {
                    addMessageList(phaseTwoList)
                }
            }

            // Example: the first onSend runs with chatStep 0, bumps it to 1, and this branch
            // appends phaseOneList and opens the upload panel.
            1 -> {
                addMessageList(phaseOneList)
                showOnly(binding.llGuidanceUploadPic)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun selectHistoryPictures() {
        // Keeps picture cases only (number above zero) and drops equal duplicates, in list order.
        val result: List<HistoryCaseListBean> = historyCases.stream()
            .filter { isPictureCase(it) }
            .distinct()
            .collect(Collectors.toList())
        val imgList = ArrayList<String>()
        for (i in result.indices) {
            imgList.add(result[i].img_url)
        }
        // 直接添加所有图片
        selectPhotoAdapter.refreshUploadedImages(imgList)

        binding.tvGuidancePicConfirm.isSelected = selectPhotoAdapter.dealImageList.size > 0
    }

    private fun hasUploadedPicture(): Boolean {
        for (bean in chatMessages) {
            if (bean.content == "暂无图片" || bean.msgType == 2) {
                return true
            }
        }
        return false
    }

    /**
     * True when any chat line has non-empty content and isDoctor equal to 2; handleBack uses it to
     * decide on the leave dialog.
     */
    private fun hasDoctorReply(): Boolean {
        for (bean in chatMessages) {
            if (bean.content != "" && bean.isDoctor == 2) {
                return true
            }
        }
        return false
    }

    /**
     * Called by the bottom input to open the history-illness panel.
     */
    override fun onImportHistory() {
        scrollToBottom()
        showOnly(binding.rlGuidanceHistoryIllness)
    }

    /**
     * The text is kept for matching and the order, then added as a chat line that advances
     * chatStep.
     */
    override fun onSend(content: String) {
        caseDescription = content
        addChatMessage(content)
    }

    fun startConsult() {
        // Records where the new content will start, so scrollToPosition can bring it to the top
        // later.
        scrollPosition = chatMessages.size
        showOnly(binding.rvGuidance)
        setTabSelected(1)
        // 开始询问
        guidanceViewModel.loadMatchDepartment(interrogationId, caseDescription)
        guidanceViewModel.loadQuestionType()

        // 列表
        concatAdapter.addAdapter(matchDepartmentAdapter)
        concatAdapter.addAdapter(interrogationAdapter)
        concatAdapter.addAdapter(doctorAdapter)
    }

    //------------------------------------------------------------
    //---------------------- 私有工具方法 ----------------------------
    //------------------------------------------------------------
    /**
     * 仅显示传入的View，其余隐藏；传入聊天列表时全部隐藏
     */
    internal fun showOnly(view: View) {
        // Views not listed here leave all panels unchanged.
        when (view) {
            binding.llGuidanceConsult -> {
                binding.llGuidanceConsult.visibility = View.VISIBLE
                binding.llGuidanceUploadPic.visibility = View.GONE
                binding.llGuidancePersonnel.visibility = View.GONE
                binding.rlGuidanceHistoryIllness.visibility = View.GONE
                binding.rlGuidanceHistoryPic.visibility = View.GONE
                binding.bottomInputView.visibility = View.GONE
            }

            binding.llGuidanceUploadPic -> {
                binding.llGuidanceConsult.visibility = View.GONE
                binding.llGuidanceUploadPic.visibility = View.VISIBLE
                binding.llGuidancePersonnel.visibility = View.GONE
                binding.rlGuidanceHistoryIllness.visibility = View.GONE
                binding.rlGuidanceHistoryPic.visibility = View.GONE
                binding.bottomInputView.visibility = View.GONE
            }

            binding.llGuidancePersonnel -> {
                binding.llGuidanceConsult.visibility = View.GONE
                binding.llGuidanceUploadPic.visibility = View.GONE
                binding.llGuidancePersonnel.visibility = View.VISIBLE
                binding.rlGuidanceHistoryIllness.visibility = View.GONE
                binding.rlGuidanceHistoryPic.visibility = View.GONE
                binding.bottomInputView.visibility = View.GONE
            }

            binding.rlGuidanceHistoryIllness -> {
                binding.llGuidanceConsult.visibility = View.GONE
                binding.llGuidanceUploadPic.visibility = View.GONE
                binding.llGuidancePersonnel.visibility = View.GONE
                binding.rlGuidanceHistoryIllness.visibility = View.VISIBLE
                binding.rlGuidanceHistoryPic.visibility = View.GONE
                binding.bottomInputView.visibility = View.GONE
            }

            binding.rlGuidanceHistoryPic -> {
                binding.llGuidanceConsult.visibility = View.GONE
                binding.llGuidanceUploadPic.visibility = View.GONE
                binding.llGuidancePersonnel.visibility = View.GONE
                binding.rlGuidanceHistoryIllness.visibility = View.GONE
                binding.rlGuidanceHistoryPic.visibility = View.VISIBLE
                binding.bottomInputView.visibility = View.GONE
            }

            binding.bottomInputView -> {
                binding.llGuidanceConsult.visibility = View.GONE
                binding.llGuidanceUploadPic.visibility = View.GONE
                binding.llGuidancePersonnel.visibility = View.GONE
                binding.rlGuidanceHistoryIllness.visibility = View.GONE
                binding.rlGuidanceHistoryPic.visibility = View.GONE
                binding.bottomInputView.visibility = View.VISIBLE
            }

            binding.rvGuidance -> {
                binding.llGuidanceConsult.visibility = View.GONE
                binding.llGuidanceUploadPic.visibility = View.GONE
                binding.llGuidancePersonnel.visibility = View.GONE
                binding.rlGuidanceHistoryIllness.visibility = View.GONE
                binding.rlGuidanceHistoryPic.visibility = View.GONE
                binding.bottomInputView.visibility = View.GONE
            }

        }
    }

    /**
     * Returns false when the view is null or is neither a FrameLayout nor an EditText, so no
     * keyboard hiding happens for other view types.
     */
    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        val isOutside: Boolean
        if (view == null || view !is FrameLayout && view !is EditText) {
            isOutside = false
        } else {
            val location = intArrayOf(0, 0) //获取view的坐标
            view.getLocationInWindow(location) //获取在整个窗口内的绝对坐标
            val top = location[1]
            val bottom = top + view.height
            val left = location[0]
            val right = left + view.width
            // Edge pixels count as outside; for a view spanning x 0 to 100, both x = 0 and x = 100
            // return true.
            isOutside =
                event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return isOutside
    }

    /**
     * Builds order parameters in a fixed insertion order and hands them to the view model with the
     * error callback and OrderCreatedHandler.
     */
    fun createOrder(isDirectional: Int, doctorId: String = "", questionTypeId: String = "") {

        val params = linkedMapOf<String, String>().also { p ->
            if (isDirectional == 0) p["doctor_id"] = doctorId
            p["user_access_token"] = UserSession.getUserLevel()
            if (interrogationId.isNotEmpty()) p["interrogation_id"] = interrogationId
            // Example: createOrder(2) with an empty interrogationId sends interrogation_tel but no
            // interrogation_id.
            if (isDirectional == 2 || isDirectional == 4) p["interrogation_tel"] = interrogationTel
            p["case_description"] = caseDescription
            // cases_img is left out when no photo URLs are joined.
            if (selectPhotoAdapter.joinImageUrls().isNotEmpty())
                p["cases_img"] = selectPhotoAdapter.joinImageUrls()
            p["is_directional"] = isDirectional.toString()
            p["is_real"] = "1"
            p["source"] = "sapp"
            p["question_type"] = "1"
            p["kid"] = kid
            p["skid"] = skid
            // question_type_id is added only when a non-empty id is passed, while question_type is
            // always "1".
            if (questionTypeId.isNotEmpty())
                p["question_type_id"] = questionTypeId
        }

        visitsViewModel.createVisitsOrderGuidanceDetail(
            params,
            errorCodeCallback,
            OrderCreatedHandler(this)
        )
    }

    /**
     * A record with is_auth_card 0 must be verified first; confirming the dialog opens
     * HealthRecordEditAction for it.
     */
    override fun onPersonClick(position: Int, record: HealthRecordBean) {
        if (record.is_auth_card == 0) {//真实性认证
            DialogUtils.showDialog(
                this,
                content = "根据相关法规，完成实名认证后才可继续访问",
                confirmText = "立即认证",
                cancelText = "放弃咨询",
                onConfirm = HealthRecordEditAction(this, record)
            )
        } else {
            // A verified record starts consulting the same way startConsult does, but matches with
            // the record's id and adds a patient line first.
            showOnly(binding.rvGuidance)
            // 选择问诊人
            addPatientInfo(record)
            setTabSelected(1)
            // 根据选中问诊人开始导诊
            guidanceViewModel.loadMatchDepartment(record.id ?: "", caseDescription)
            guidanceViewModel.loadQuestionType()
            // 列表
            concatAdapter.addAdapter(matchDepartmentAdapter)
            concatAdapter.addAdapter(interrogationAdapter)
            concatAdapter.addAdapter(doctorAdapter)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addMessageList(phaseList: MutableList<String>) {
        // 核心循环逻辑
        for (content in phaseList) {
            chatMessages.add(GuidanceChatInfoBean(chatStep, content, 1, 1))
        }

        // 统一更新视图
        chatAdapter.notifyDataSetChanged()

        // 滚动到底部
        scrollToBottom()
    }

    fun scrollToBottom() {
        var layoutManager = binding.rvGuidance.layoutManager as LinearLayoutManager
        // Int.MIN_VALUE is LinearLayoutManager's invalid offset, so the target is only brought
        // into view with no fixed offset.
        layoutManager.scrollToPositionWithOffset(
            chatMessages.size,
            Int.MIN_VALUE
        )
    }

    internal fun scrollToPosition() {
        var layoutManager = binding.rvGuidance.layoutManager as LinearLayoutManager
        // An offset of 0 puts the item at scrollPosition at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(
            scrollPosition,
            0
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addPatientInfo(record: HealthRecordBean) {
        // 核心更新逻辑
        interrogationId = record.id ?: ""
        interrogationTel = record.tel ?: ""
        val patientInfo =
            "${record.realname} ${if (record.sex == "1") "男" else "女"} ${record.age}"
        chatMessages.add(GuidanceChatInfoBean(4, patientInfo, 1, 2))
        // 更新视图
        chatAdapter.notifyDataSetChanged()
        // 记录当前滚动位置
        scrollPosition = chatMessages.size
    }

    private fun addChatMessage(content: String) {
        // The line is tagged with chatStep before the increment, so sendPhaseItems runs for the
        // following step.
        chatMessages.add(GuidanceChatInfoBean(chatStep, content, 1, 2))
        chatAdapter.notifyDataSetChanged()
        chatStep++
        sendPhaseItems()
    }

    private fun isPictureCase(bean: HistoryCaseListBean): Boolean {
        // The same rule the history observer uses to split picture cases from illness cases.
        return bean.number > 0
    }


    private fun openPhotoBrowser(picList: ArrayList<String>) {
        val intent = Intent(this@GuidanceDetailActivity, PhotoBrowserActivity::class.java)
        // 将图片路径列表传递给PhotoBrowserActivity
        intent.putExtra("images", picList)
        intent.putExtra("index", 0) // 默认从第一张开始
        intent.putExtra("show_delete", false) // 不显示删除功能
        startActivity(intent)
    }

    /**
     * Only "1" maps to 男; anything else, including an empty string, maps to 女.
     */
    private fun genderText(gender: String): String {
        return if (gender == "1") "男" else "女"
    }

    //------------------------------------------------------------
    // The *Handler, *Observer, *Action and *Listener classes of this package work through these
    // members.
    //------------------------------------------------------------
    internal var chatContents = arrayListOf<String>()
    /**
     * Starts at 0 and is left for the package's handler classes to set.
     */
    internal var consultState = 0 // the consult type of the order, as the checkout counter reads it
    internal val departmentList = arrayListOf<GuidanceDepartmentBean>()
    internal var historyCaseDesc = ""
    internal var patientTitle = ""
    /**
     * The same title onCreate sets, kept so handlers can restore it.
     */
    internal val defaultTitle = "描述病情"
    internal var caseId = ""
    internal var patientBaseInfo = ""
    internal var consultTypeId = ""
    internal var questionTypeId = ""
    /**
     * Read once when the activity is constructed; login sets it to true, while hasLogin asks
     * UserSession again each time.
     */
    internal var isLogin = UserSession.isUserVerified()
    internal val historyCaseActions = HistoryCases()
    internal val guidanceDelegate = Delegate()
    internal val matchChoice = MatchChoice()

    fun refreshChatList() {
        chatAdapter.notifyDataSetChanged()
        scrollToBottom()
    }
    fun changePage() = showOnly(binding.rvGuidance)
    fun hasLogin() = UserSession.isUserVerified()
    /**
     * Stops all four refresh indicators and the loader, for use after a failed or finished load.
     */
    fun finishLoad() {
        binding.refreshLayoutHistoryIllness.finishRefresh()
        binding.refreshLayoutHistoryIllness.finishLoadMore()
        binding.refreshLayoutHistoryPic.finishRefresh()
        binding.refreshLayoutHistoryPic.finishLoadMore()
        dismissLoading()
    }
    /**
     * Reloads history cases and the scripted chat once a login completes.
     */
    fun login() {
        isLogin = true
        visitsViewModel.loadHistoryCases(illnessPage)
        guidanceViewModel.loadGuidanceChat()
    }
    /**
     * Resetting to page 1 makes the history observer clear the old cases before adding the
     * reloaded ones.
     */
    fun refreshData() {
        illnessPage = 1
        visitsViewModel.loadHistoryCases(illnessPage)
    }
    /**
     * historyPicList is cleared before the request, so the first page replaces what was shown.
     */
    fun loadFirstPage() {
        historyPicPage = 1
        historyPicList.clear()
        visitsViewModel.loadHistoryPics(patientId, historyPicPage)
    }
    fun loadNextPage() {
        historyPicPage++
        visitsViewModel.loadHistoryPics(patientId, historyPicPage)
    }

    /**
     * Gives handlers access to history-case actions without exposing the view models.
     */
    internal inner class HistoryCases {
        /** A picked history case becomes the description in the input, ready to send. */
        fun submitHistoryCase(consultTypeId: String, questionTypeId: String) {
            showOnly(binding.bottomInputView)
            binding.bottomInputView.setContent(caseDescription)
        }

        /**
         * Passes page straight to the view model without changing illnessPage, so the observer's
         * first-page checks still read illnessPage.
         */
        fun fetchHistory(page: Int) = visitsViewModel.loadHistoryCases(page)
    }

    internal inner class Delegate {
        /** Asks for the person to consult for (the third step's prompts). */
        fun matchPersonReminds() = addMessageList(phaseTwoList)
    }

    internal inner class MatchChoice {
        /** Lets the user choose the department again instead of the matched one. */
        fun reset() {
            // The first call requests departments from the view model; once a dialog exists it is
            // shown again instead of reloading.
            if (departmentDialog == null) guidanceViewModel.loadDepartments() else departmentDialog?.show()
        }
    }

    /**
     * 广播接收器
     */
    private var loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only login_success triggers work; any other action matches no branch and is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                when (action) {
                    "login_success" -> {
                        // 登录成功后重新加载
                        visitsViewModel.loadHistoryCases(illnessPage)
                        guidanceViewModel.loadGuidanceChat()
                    }
                }
            }
        }
    }

}
