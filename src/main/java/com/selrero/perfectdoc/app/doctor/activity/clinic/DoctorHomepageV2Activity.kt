/*
 * Shows one doctor's homepage as a single RecyclerView built from a ConcatAdapter. The list stacks
 * a header, services, patient cases, comments, pennants, letters, popular-science items and a
 * footer, and each list section has its own one-row title adapter. DoctorHomePageV2ViewModel loads
 * the doctor info and popular science, and refreshUI fills the sections from doctorInfo and
 * rebuilds tabTitles. PatientCaseViewModel supplies patient cases and the collect and like
 * results; the case tab goes in at index 1. While scrolling, the floating bar fades in and the tab
 * matching the topmost section is selected. A collect or like tap made before login is kept and
 * retried when the login broadcast arrives.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.DoctorHomePageV2ViewModel
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomePageTitleAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageBannerAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageCommentAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageLetterAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageListTitleAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepagePatientCaseAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageServiceAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorKpAdapter
import com.selrero.perfectdoc.app.doctor.adapter.FooterAdapter
import com.selrero.perfectdoc.app.doctor.adapter.ListTitle
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.app.home.patientcase.PatientCaseDetailActivity
import com.selrero.perfectdoc.app.home.patientcase.PatientCaseViewModel
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.data.bean.home.PatientCaseBean
import com.selrero.perfectdoc.databinding.ActivityDoctorHomepageNewBinding
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.state.ViewState
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.utils.StatusBarUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClickListener
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

/**
 * onCreate calls initData, then initListener, then observeData. The position helpers and the
 * scroll listener read lateinit adapters, so initData must run before any scrolling or tab clicks.
 */
class DoctorHomepageV2Activity : BaseActivity() {
    internal val mViewModel by viewModels<DoctorHomePageV2ViewModel>()
    private val mPatientCaseViewModel by viewModels<PatientCaseViewModel>()
    /**
     * Screen-Y threshold in pixels: the status-bar height plus 196dp. For example, a 72px status
     * bar at density 3 gives 72 + 588 = 660. The image-text row and each section start are
     * compared against it.
     */
    private val notifyHeight by lazy { StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 196f) }
    internal val offsetHeight by lazy { DensityUtils.dp2px(this, 48f) }
    /**
     * The five list-title adapters each hold one ListTitle row once their section has data. While
     * empty they add 0 to the position sums below.
     */
    private val mPatientCaseTitleAdapter by lazy { DoctorHomepageListTitleAdapter() }
    private val mCommentListTitleAdapter by lazy { DoctorHomepageListTitleAdapter() }
    private val mBannerListTitleAdapter by lazy { DoctorHomepageListTitleAdapter() }
    private val mLetterListTitleAdapter by lazy { DoctorHomepageListTitleAdapter() }
    private val mKpTitleAdapter by lazy { DoctorHomepageListTitleAdapter() }
    private val mFooterAdapter by lazy { FooterAdapter() }
    private lateinit var commentAdapter: DoctorHomepageCommentAdapter
    private lateinit var bannerAdapter: DoctorHomepageBannerAdapter
    private lateinit var letterAdapter: DoctorHomepageLetterAdapter
    lateinit var popularScienceAdapter: DoctorKpAdapter
    lateinit var doctorInfo: DoctorInfoV2Bean
    lateinit var binding: ActivityDoctorHomepageNewBinding
    lateinit var doctorId: String
    /**
     * Screen Y of the row at imageTextIndex, taken on the first scroll callback where it is above
     * 0. It is the baseline that scroll distance and float alpha are measured from.
     */
    private var firstScrollY = 0
    /**
     * Stays true only while a collect tap waits for login; retryPendingRequest reads it after the
     * login broadcast.
     */
    private var isRequestCollect = false
    private var isRequestLike = false
    /**
     * Position and bean of the last collect or like tap. The result observers and
     * retryPendingRequest act on these, not on the adapter's current list.
     */
    private var clickedPosition = 0
    private var clickedPatientCase: PatientCaseBean? = null
    lateinit var titleAdapter: DoctorHomePageTitleAdapter
    private lateinit var serviceAdapter: DoctorHomepageServiceAdapter
    private lateinit var patientCaseAdapter: DoctorHomepagePatientCaseAdapter
    /**
     * The empty flags gate the tab-sync blocks in the scroll listener. Each is set whenever its
     * section's data is applied.
     */
    private var emptyCommentList = true
    private var emptyBannerList = true
    private var emptyLetterList = true
    private var emptyKpList = true
    private var emptyPatientCaseList = true
    /**
     * titleAdapter holds a single doctorInfo row, so position 1 is the first service row. Its
     * on-screen Y drives the title-bar and tab switching.
     */
    var imageTextIndex = 1
    /**
     * Tab titles in section order. TAB_TITLE_1 is always first, TAB_TITLE_2 is inserted at index 1
     * by the patient-case observer, and TAB_TITLE_6 is appended by addPopularScienceTab.
     */
    internal val tabTitles = ArrayList<String>()
    /**
     * The order of addAdapter calls in initData defines every global position that the
     * get*Position helpers compute.
     */
    private val concatAdapter = ConcatAdapter()
    //分页
    var pageIndex = 1
    /**
     * List shared with popularScienceAdapter, which receives this same instance in initData.
     */
    var popularScienceList = ArrayList<PopularScienceListBean.PopularScienceBean>()
    /**
     * Runs on every scroll. It first switches between the plain title bar, the fading floating bar
     * and the tab bar, then selects the tab of the deepest section whose first row has crossed
     * notifyHeight.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
            // imageTextIndex 位置的 item 在屏幕上的 Y 值
            val headView = getImageTextItemY()
            // Sets the baseline once, ignoring callbacks where the row is off-screen and reports
            // 0.
            if (firstScrollY <= 0) {
                firstScrollY = headView
            }
            // Enters only after the row has moved at least 10px up from the baseline. When the row
            // scrolls off-screen, headView is 0 and this also holds, so distance becomes
            // -notifyHeight and the tabs show.
            if (firstScrollY - headView >= 10) {
                // Example: with baseline 900, headView 880 and notifyHeight 660, distance is 220.
                // The floating bar then gets lastOffset 900 - 660 - 220 = 20.
                val distance = headView - notifyHeight
                if (distance <= 0) {
                    // The first tab is selected only on the switch from hidden to visible, so
                    // later scrolling does not keep forcing it.
                    if (binding.tabLayout.visibility == View.GONE) {
                        binding.tabLayout.getTabAt(tabTitles.indexOf(TAB_TITLE_1))?.select()
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.llTitle.alpha = 0f
                        binding.llFloat.alpha = 1f
                    }
                } else {
                    binding.tabLayout.visibility = View.GONE
                    binding.llFloat.visibility = View.VISIBLE
                    updateFloatAlpha(binding.llFloat, (firstScrollY - notifyHeight - distance).toFloat())
                }
            } else {
                binding.llFloat.visibility = View.GONE
                binding.llTitle.alpha = 1f
            }
            // getHeaderItemCount is the first global position of the case section. Each later
            // block checks the next section's start position, and because they run in order, the
            // deepest section above the threshold is selected last. findViewByPosition returns
            // null when that row is not laid out, which skips the check.
            if (!emptyPatientCaseList) {
                if (binding.llFloat.visibility == View.VISIBLE &&
                    getHeaderItemCount() != 0
                ) {
                    val firstVisibleItemView = layoutManager.findViewByPosition(getHeaderItemCount())
                    if (firstVisibleItemView != null) {
                        val intArray = IntArray(2)
                        firstVisibleItemView.getLocationOnScreen(intArray)
                        if (intArray[1] < notifyHeight && selectedTab?.text != TAB_TITLE_2) {
                            binding.tabLayout.getTabAt(tabTitles.indexOf(TAB_TITLE_2))?.select()
                        }
                    }
                }
            }
            // getPatientCasePosition is where the comment title row starts, one past the last case
            // row.
            if (!emptyCommentList) {
                if (binding.llFloat.visibility == View.VISIBLE &&
                    getPatientCasePosition() != 0
                ) {
                    val firstVisibleItemView = layoutManager.findViewByPosition(getPatientCasePosition())
                    if (firstVisibleItemView != null) {
                        val intArray = IntArray(2)
                        firstVisibleItemView.getLocationOnScreen(intArray)
                        if (intArray[1] < notifyHeight && selectedTab?.text != TAB_TITLE_3) {
                            binding.tabLayout.getTabAt(tabTitles.indexOf(TAB_TITLE_3))?.select()
                        }
                    }
                }
            }
            // getCommentPosition is where the pennant section begins.
            if (!emptyBannerList) {
                if (binding.llFloat.visibility == View.VISIBLE &&
                    getCommentPosition() != 0
                ) {
                    val firstVisibleItemView = layoutManager.findViewByPosition(getCommentPosition())
                    if (firstVisibleItemView != null) {
                        val intArray = IntArray(2)
                        firstVisibleItemView.getLocationOnScreen(intArray)
                        if (intArray[1] < notifyHeight && selectedTab?.text != TAB_TITLE_4) {
                            binding.tabLayout.getTabAt(tabTitles.indexOf(TAB_TITLE_4))?.select()
                        }
                    }
                }
            }
            // getBannerPosition is where the letter section begins.
            if (!emptyLetterList) {
                if (binding.llFloat.visibility == View.VISIBLE &&
                    getBannerPosition() != 0
                ) {
                    val firstVisibleItemView = layoutManager.findViewByPosition(getBannerPosition())
                    if (firstVisibleItemView != null) {
                        val intArray = IntArray(2)
                        firstVisibleItemView.getLocationOnScreen(intArray)
                        if (intArray[1] < notifyHeight && selectedTab?.text != TAB_TITLE_5) {
                            binding.tabLayout.getTabAt(tabTitles.indexOf(TAB_TITLE_5))?.select()
                        }
                    }
                }
            }
            // getLetterPosition is where the popular-science title row begins.
            if (!emptyKpList) {
                if (binding.llFloat.visibility == View.VISIBLE &&
                    getLetterPosition() != 0
                ) {
                    val firstVisibleItemView = layoutManager.findViewByPosition(getLetterPosition())
                    if (firstVisibleItemView != null) {
                        val intArray = IntArray(2)
                        firstVisibleItemView.getLocationOnScreen(intArray)
                        if (intArray[1] < notifyHeight && selectedTab?.text != TAB_TITLE_6) {
                            binding.tabLayout.getTabAt(tabTitles.indexOf(TAB_TITLE_6))?.select()
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the fee-and-order bar for a DoctorHomepageBottomFragment built from doctorInfo and the
     * service type. commitAllowingStateLoss lets this run from a click after state has been saved
     * without throwing.
     */
    private fun showLeaveMsgFragment(type: DoctorServiceBean.ServiceType) {
        binding.layoutConsult.visibility = View.GONE
        binding.fcvBottomLeaveMsg.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.fcv_bottom_leave_msg, DoctorHomepageBottomFragment.newInstance(doctorInfo, type))
            .commitAllowingStateLoss()
    }

    /**
     * Scroll, tab and load-more listeners. These need the adapters and lists created in initData.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        binding.rvDoctorHomepage.addOnScrollListener(scrollListener)
        // With no item animator, notifyItemChanged on collect or like rows redraws them in place
        // with no change animation.
        binding.rvDoctorHomepage.itemAnimator = null
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // pageIndex is incremented before the request, so the first load-more asks for page 2
        // after refreshUI resets it to 1.
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            mViewModel.loadPopularScience(doctorId, pageIndex)
        }
    }

    /**
     * Global position of the pennant title row: the comment start plus the comment title and rows.
     * Each helper adds one section to the previous one, in ConcatAdapter order.
     */
    internal fun getCommentPosition(): Int {
        return getPatientCasePosition() + mCommentListTitleAdapter.itemCount + commentAdapter.itemCount
    }

    /**
     * Example: 1 header row plus 3 services gives 4; adding 1 case title and 5 cases gives
     * position 10, where the comment section begins.
     */
    internal fun getPatientCasePosition(): Int {
        return getHeaderItemCount() + mPatientCaseTitleAdapter.itemCount + patientCaseAdapter.itemCount
    }

    /**
     * Returns the screen Y of the row at imageTextIndex, or 0 when that row is not currently laid
     * out.
     */
    private fun getImageTextItemY(): Int {
        val layoutManager = binding.rvDoctorHomepage.layoutManager as LinearLayoutManager
        val childView = layoutManager.findViewByPosition(imageTextIndex)
        return if (childView != null) {
            val pointArr = IntArray(2)
            childView.getLocationOnScreen(pointArr)
            pointArr[1]
        } else {
            0
        }
    }

    internal fun getLetterPosition(): Int {
        return getBannerPosition() + mLetterListTitleAdapter.itemCount + letterAdapter.itemCount
    }

    internal fun getBannerPosition(): Int {
        return getCommentPosition() + mBannerListTitleAdapter.itemCount + bannerAdapter.itemCount
    }

    /**
     * The header row plus all service rows; the case title row starts at this position.
     */
    internal fun getHeaderItemCount(): Int {
        return titleAdapter.itemCount + serviceAdapter.itemCount
    }

    /**
     * Registers with EventBus and reads the doctor id; the !! throws if the extra is absent. It
     * then builds the click-wired adapters, assembles the ConcatAdapter in display order and
     * requests the doctor info.
     */
    private fun initData() {
        EventBus.getDefault().register(this)
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID)!!
        titleAdapter = DoctorHomePageTitleAdapter(DoctorHomepageV2ActivityInitDataListener(this))
        popularScienceAdapter = DoctorKpAdapter(popularScienceList, PopularScienceItemClickListener(this))
        // Rows receive the clicked view, the bean and its adapter position. The click on the
        // service row itself and the click on the leave-message link are handled separately.
        serviceAdapter = DoctorHomepageServiceAdapter { it, doctorService, position ->
            when (it.id) {
                R.id.rl_view_service -> {
                    // Builds a new list rather than mutating the beans. The clicked bean is copied
                    // with checked true, other checked beans are copied with checked false, and
                    // the rest are reused. The diff in submitList can then see that items changed.
                    val updatedServices = ArrayList<DoctorServiceBean>()
                    for (old in serviceAdapter.currentList) {
                        if (old.checked && doctorService != old) {
                            val copied = old.copy()
                            copied.checked = false
                            updatedServices.add(copied)
                        } else {
                            if (doctorService == old) {
                                val copied = old.copy()
                                copied.checked = true
                                updatedServices.add(copied)
                            } else {
                                updatedServices.add(old)
                            }
                        }
                    }
                    // updatedServices keeps the order of currentList, so updatedServices[position] has
                    // the same type as the clicked doctorService.
                    when (updatedServices[position].type) {
                        // The three consult types rebuild the bottom bar for that type, and Video
                        // does nothing here. Pharmacy and Optimization open a web page for
                        // verified users and otherwise go through the login check.
                        DoctorServiceBean.ServiceType.ImageText,
                        DoctorServiceBean.ServiceType.Phone,
                        DoctorServiceBean.ServiceType.Appointment -> {
                            refreshBottomUI(doctorService.type)
                        }
                        DoctorServiceBean.ServiceType.Video -> {}
                        DoctorServiceBean.ServiceType.PharmacyOnline -> {
                            if (UserSession.isUserVerified()) {
                                WebViewActivity.start(this, ApiUrls.onlinePharmaciesUrl)
                            } else {
                                MSApplication.checkLoginInterface(0, "0", this)
                            }
                        }
                        DoctorServiceBean.ServiceType.Optimization -> {
                            if (UserSession.isUserVerified()) {
                                WebViewActivity.start(this, doctorService.url)
                            } else {
                                MSApplication.checkLoginInterface(0, "0", this)
                            }
                        }
                    }
                    // Submitted after the branch, so the highlight moves even when the tap also
                    // opens another screen.
                    serviceAdapter.submitList(updatedServices)
                }
                R.id.tv_look_invite -> {
                    // Maps the three consult types to type codes "1" to "3". Any other type yields
                    // "" and opens nothing.
                    val consultType = when (doctorService.type) {
                        DoctorServiceBean.ServiceType.ImageText -> "1"
                        DoctorServiceBean.ServiceType.Phone -> "2"
                        DoctorServiceBean.ServiceType.Appointment -> "3"
                        else -> ""
                    }
                    if (!TextUtils.isEmpty(consultType)) {
                        DoctorLeaveMsgListActivity.start(
                            this,
                            consultType,
                            doctorId,
                            doctorInfo.realname
                        )
                    }
                }
            }
        }
        // Three callbacks: open the case detail, collect, and like. The pending flag is set first
        // and cleared only when the user is verified. It therefore survives only when the login
        // check is shown, for retryPendingRequest to act on.
        patientCaseAdapter = DoctorHomepagePatientCaseAdapter({ bean, position ->
            PatientCaseDetailActivity.startPatientCaseDetailActivity(this, bean.hash_id, position)
        }, { bean, position ->
            isRequestCollect = true
            clickedPosition = position
            clickedPatientCase = bean
            if (UserSession.isUserVerified()) {
                isRequestCollect = false
                mPatientCaseViewModel.collectPatientCase(bean.hash_id, bean.isCollected, position)
            } else {
                MSApplication.checkLoginInterface(0, "0", this)
            }
        }, { bean, position ->
            isRequestLike = true
            clickedPosition = position
            clickedPatientCase = bean
            if (UserSession.isUserVerified()) {
                isRequestLike = false
                mPatientCaseViewModel.likePatientCase(bean.hash_id, bean.isLike, position)
            } else {
                MSApplication.checkLoginInterface(0, "0", this)
            }
        })
        // Any tap in the comment, pennant or letter rows ignores its arguments and opens that
        // section's full list for the doctor. These rows exist only after refreshUI has submitted
        // data from doctorInfo.
        commentAdapter = DoctorHomepageCommentAdapter { _, _, _ ->
            DoctorCommentListActivity.start(this, doctorId, doctorInfo.realname)
        }
        bannerAdapter = DoctorHomepageBannerAdapter { _, _, _ ->
            DoctorBannerListActivity.start(
                this,
                doctorId,
                doctorInfo.realname,
                doctorInfo.avatar
            )
        }
        letterAdapter = DoctorHomepageLetterAdapter { _, _, _ ->
            DoctorLetterListActivity.start(this, doctorId, doctorInfo.realname)
        }
        concatAdapter.apply {
            addAdapter(titleAdapter)
            addAdapter(serviceAdapter)
            addAdapter(mPatientCaseTitleAdapter)
            addAdapter(patientCaseAdapter)
            addAdapter(mCommentListTitleAdapter)
            addAdapter(commentAdapter)
            addAdapter(mBannerListTitleAdapter)
            addAdapter(bannerAdapter)
            addAdapter(mLetterListTitleAdapter)
            addAdapter(letterAdapter)
            addAdapter(mKpTitleAdapter)
            addAdapter(popularScienceAdapter)
            addAdapter(mFooterAdapter)
        }
        binding.rvDoctorHomepage.adapter = concatAdapter

        // The first doctor-info request. The results arrive through the observers registered in
        // observeData.
        mViewModel.loadDoctorInfo(doctorId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        // Both view models drive the same loading dialog.
        mViewModel.getLoading().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        mPatientCaseViewModel.getLoading().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // A non-empty result marks the case section as filled, sets its title with the count and
        // inserts TAB_TITLE_2 once at index 1, right after TAB_TITLE_1. It then rebuilds all tabs,
        // which also scrolls back to the top.
        mPatientCaseViewModel.getPatientCaseList().observe(this) {
            if (!it.isNullOrEmpty()) {
                emptyPatientCaseList = false
                mPatientCaseTitleAdapter.submitList(listOf(ListTitle(TAB_TITLE_2, it.size)))
                if (!tabTitles.contains(TAB_TITLE_2)) {
                    tabTitles.add(1, TAB_TITLE_2)
                }
                refreshTabs()
            } else {
                emptyPatientCaseList = true
            }
            // Submitted in both branches, so an empty or null result clears the case rows.
            patientCaseAdapter.submitList(it)
        }

        mViewModel.getDoctorInfo().observe(this, DoctorInfoObserver(this))
        mViewModel.getPopularScience().observe(this, PopularScienceObserver(this))
        // 关注状态变化
        mViewModel.getFollowed().observe(this) {
            // Ignored until doctorInfo exists or when the value is null. The toast runs inside let
            // only for its side effect, and the block yields follow_status 1 or 0. The header is
            // then rebound to show it.
            if (this::doctorInfo.isInitialized && it != null) {
                EventBus.getDefault().post(Event("follow_status_update"))
                doctorInfo.follow_status = if (it) {
                    ToastUtils2.showShortToastReuse("已关注，可在“我的医生”中查看").let { 1 }
                } else {
                    ToastUtils2.showShortToastReuse("已取消关注").let { 0 }
                }
                titleAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.getLiveBanner().observe(this, LiveBannerObserver(this))

        // Uses the stored clickedPatientCase, and the result's position only for the redraw bound
        // check. isCollected true is taken as the state before the request, so the bean flips to
        // uncollected and the count drops. runCatching leaves a non-numeric count as is; for
        // example "12" becomes "11".
        mPatientCaseViewModel.getCollectStatus().observe(this) {
            isRequestCollect = false
            if (clickedPatientCase != null) {
                clickedPatientCase!!.let { bean ->
                    if (!TextUtils.isEmpty(it.message)) {
                        com.selrero.perfectdoc.utils.toast.ToastUtils2.show(it.message)
                    }
                    if (it.isCollected) {
                        bean.collection_status = "uncollection"
                        runCatching { bean.collection_num = (bean.collection_num.toInt() - 1).toString() }
                    } else {
                        bean.collection_status = "collectioned"
                        runCatching { bean.collection_num = (bean.collection_num.toInt() + 1).toString() }
                    }
                    if (patientCaseAdapter.currentList.size > it.position) {
                        patientCaseAdapter.notifyItemChanged(it.position)
                    }
                }
            }
        }

        // Same flow as the collect result: isLike true flips the bean to not liked and decrements
        // thumb_up_num, for example "5" to "4".
        mPatientCaseViewModel.getLikeStatus().observe(this) {
            isRequestLike = false
            if (clickedPatientCase != null) {
                clickedPatientCase!!.let { bean ->
                    if (!TextUtils.isEmpty(it.message)) {
                        com.selrero.perfectdoc.utils.toast.ToastUtils2.show(it.message)
                    }
                    if (it.isLike) {
                        bean.thumbup_status = "unthumbup"
                        runCatching { bean.thumb_up_num = (bean.thumb_up_num.toInt() - 1).toString() }
                    } else {
                        bean.thumbup_status = "thumbuped"
                        runCatching { bean.thumb_up_num = (bean.thumb_up_num.toInt() + 1).toString() }
                    }
                    if (patientCaseAdapter.currentList.size > it.position) {
                        patientCaseAdapter.notifyItemChanged(it.position)
                    }
                }
            }
        }

        mViewModel.getLiveRoomDetail().observe(this, DoctorHomepageV2ActivityObserver(this))
    }

    /**
     * After login, retries at most one pending action, collect before like, using the stored bean
     * and position. Each flag is cleared before its request.
     */
    private fun retryPendingRequest() {
        if (UserSession.isUserVerified()) {
            clickedPatientCase?.let {
                if (isRequestCollect) {
                    isRequestCollect = false
                    mPatientCaseViewModel.collectPatientCase(it.hash_id, it.isCollected, clickedPosition)
                } else if (isRequestLike) {
                    isRequestLike = false
                    mPatientCaseViewModel.likePatientCase(it.hash_id, it.isLike, clickedPosition)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshUI() {
        if (!this::doctorInfo.isInitialized) {
            return
        }
        if (doctorInfo.is_autonym_auth == 1) {
            // 医生已认证，显示分享按钮
            pageIndex = 1 //初始化页码
            mViewModel.loadPopularScience(doctorInfo.hash_doctor_id)
            binding.ivShare.visibility = View.VISIBLE
            binding.ivShare.noFastClickListener {
                share()
            }
            binding.ivFloatShare.visibility = View.VISIBLE
            binding.ivFloatShare.noFastClickListener {
                share()
            }
        } else {
            binding.ivShare.visibility = View.GONE
            binding.ivFloatShare.visibility = View.GONE
        }
        titleAdapter.submitList(listOf(doctorInfo))
        tabTitles.clear()
        tabTitles.add(TAB_TITLE_1)
        // A doctor with the image-text fee flag at 1 starts with the image-text order bar.
        if (doctorInfo.is_consult_fee == 1) {
            refreshBottomUI(DoctorServiceBean.ServiceType.ImageText)
        }

        val doctorServices = mViewModel.buildServices(doctorInfo)
        serviceAdapter.submitList(doctorServices)

        // A section counts as empty when its list is null or empty or its server count is 0. Its
        // tab is then left out of tabTitles.
        if (doctorInfo.comment_list.isNullOrEmpty() || doctorInfo.comment_count == 0) {
            emptyCommentList = true
        } else {
            emptyCommentList = false
            mCommentListTitleAdapter.submitList(listOf(ListTitle(TAB_TITLE_3, doctorInfo.comment_count)))
            commentAdapter.submitList(doctorInfo.comment_list)
            tabTitles.add(TAB_TITLE_3)
        }

        if (doctorInfo.gifts_pennant_list.isNullOrEmpty() || doctorInfo.pennants_count == 0) {
            emptyBannerList = true
        } else {
            emptyBannerList = false
            mBannerListTitleAdapter.submitList(listOf(ListTitle(TAB_TITLE_4, doctorInfo.pennants_count)))
            bannerAdapter.submitList(doctorInfo.gifts_pennant_list)
            tabTitles.add(TAB_TITLE_4)
        }

        if (doctorInfo.thanks_letter.isNullOrEmpty() || doctorInfo.thank_letter_count == 0) {
            emptyLetterList = true
        } else {
            emptyLetterList = false
            mLetterListTitleAdapter.submitList(listOf(ListTitle(TAB_TITLE_5, doctorInfo.thank_letter_count)))
            letterAdapter.submitList(doctorInfo.thanks_letter)
            tabTitles.add(TAB_TITLE_5)
        }

        // Patient cases are requested on every refresh. Their observer adds TAB_TITLE_2 later,
        // after these tabs have been built.
        mPatientCaseViewModel.getDoctorHomePagePatientCase(doctorId)

        binding.rvDoctorHomepage.scrollToPosition(0)

        binding.tvFloatTitle.text = "${doctorInfo.realname}医生"

        // Same rebuild as refreshTabs: one custom view per title, with tab 0 styled as selected.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        for (i in tabTitles.indices) {
            val tab = binding.tabLayout.newTab()
            tab.customView = createTabView(i)
            binding.tabLayout.addTab(tab)
        }
        bindTabClicks()
    }

    /**
     * Recreates every tab from tabTitles after an insertion, starting back at the top of the list.
     */
    private fun refreshTabs() {
        binding.rvDoctorHomepage.scrollToPosition(0)
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        for (i in tabTitles.indices) {
            val tab = binding.tabLayout.newTab()
            tab.customView = createTabView(i)
            binding.tabLayout.addTab(tab)
        }
        bindTabClicks()
    }

    /**
     * Tab views are recreated with each rebuild, so the click listeners must be attached again.
     * Each listener gets its tab index and the layout manager.
     */
    private fun bindTabClicks() {
        val layoutManager = binding.rvDoctorHomepage.layoutManager as LinearLayoutManager
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.setOnClickListener(TabScrollClickListener(i, this, layoutManager))
        }
    }

    /**
     * Does nothing when the doctor has no share_info.
     */
    private fun share() {
        doctorInfo.share_info?.let {
            val mShareDialog = ShareDialog
                .ShareDialogBuilder(this)
                .setDescription(it.desc)
                .setTitle(it.title)
                .setUrl(it.link)
                .setThumbUrl(it.img)
                .build()
            mShareDialog.show()
        }
    }

    @SuppressLint("InflateParams")
    internal fun showProfileDialog() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_doctor_homepage_profile, null)
        view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener(
            DismissDialogClickListener(
                dialog
            )
        )
        val goodTextView = view.findViewById<TextView>(R.id.mTvGoodAt)
        val introTextView = view.findViewById<TextView>(R.id.mTvIntro)
        if (doctorInfo.good.isEmpty()) {
            goodTextView.text = "暂无"
        } else {
            goodTextView.text = doctorInfo.good
        }
        if (doctorInfo.profile.isEmpty()) {
            introTextView.text = "暂无"
        } else {
            introTextView.text = doctorInfo.profile
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val dialogWindow: Window? = dialog.window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = DensityUtils.dp2px(this, 480f)
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made translucent, so both top bars get top padding equal to the
        // status-bar height to stay below it.
        ZXStatusBarCompat.translucentStatusBar(this)
        binding = ActivityDoctorHomepageNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.llFloat.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        // The receiver is registered before initData; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            loginReceiver, IntentFilter().apply {
                addAction("login_success")
                addAction("logout")
            }
        )
        initData()
        initListener()
        observeData()
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Only restyles the tabs; scrolling to a section is done by the click listeners from
        // bindTabClicks.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            updateTabIndicators(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val loginReceiver = object : BroadcastReceiver() {
        // Both login and logout reload patient cases so their state follows the current user. Only
        // login retries the pending collect or like.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "login_success" || intent.action == "logout") {
                mPatientCaseViewModel.getDoctorHomePagePatientCase(doctorId)
            }
            if (intent.action == "login_success") {
                retryPendingRequest()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
    }

    /**
     * EventBus 2.x delivers onEvent on the posting thread. Letter, leave-message and pennant
     * updates all reload the whole doctor info.
     */
    fun onEvent(event: Event) {
        when (event.type) {
            "refresh_letter_event", "refresh_leave_msg" -> {
                mViewModel.loadDoctorInfo(doctorId)
            }
            "refresh_banner_event" -> {
                mViewModel.loadDoctorInfo(doctorId)
            }
        }
    }

    /**
     * Delivered on the main thread; the live status reloads only after doctorInfo has been set
     * once.
     */
    fun onEventMainThread(event: Event) {
        if (event.type == "refresh_live_status" && this::doctorInfo.isInitialized) {
            mViewModel.loadDoctorLive(doctorId)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing extra becomes "", and that id is loaded.
            doctorId = it.getStringExtra(PARAMS_DOCTOR_ID) ?: ""
            mViewModel.loadDoctorInfo(doctorId)
        }
    }

    /**
     * level indexes patientCaseAdapter.currentList, and an out-of-range level returns early.
     * visible selects collect versus like, and cached true switches the bean off and decrements,
     * otherwise on and incremented.
     */
    fun onEvent(state: ViewState) {
        val patientCases = patientCaseAdapter.currentList
        val bean = patientCases.getOrNull(state.level) ?: return
        if (state.visible) {
            if (state.cached) {
                bean.collection_status = "uncollection"
                runCatching { bean.collection_num = (bean.collection_num.toInt() - 1).toString() }
            } else {
                bean.collection_status = "collectioned"
                runCatching { bean.collection_num = (bean.collection_num.toInt() + 1).toString() }
            }
        } else {
            if (state.cached) {
                bean.thumbup_status = "unthumbup"
                runCatching { bean.thumb_up_num = (bean.thumb_up_num.toInt() - 1).toString() }
            } else {
                bean.thumbup_status = "thumbuped"
                runCatching { bean.thumb_up_num = (bean.thumb_up_num.toInt() + 1).toString() }
            }
        }
        if (patientCases.size > state.level) {
            patientCaseAdapter.notifyItemChanged(state.level)
        }
    }

    /**
     * Only acts when the baseline lies below notifyHeight. Alpha is the offset over that span,
     * times 1.4, so it reaches 1 at about 71% of the span. Example: 20 * 1.4 / (900 - 660) ≈
     * 0.117.
     */
    private fun updateFloatAlpha(view: View?, lastOffset: Float) {
        if (firstScrollY > 0 && firstScrollY - notifyHeight > 0) {
            val alpha = lastOffset * 1.4f / (firstScrollY - notifyHeight)
            if (alpha > 1) {
                val compareResult = if (alpha < 1.0f) {
                    -1
                } else if (alpha == 1.0f) {
                    0
                } else {
                    1
                }
            }
            view?.run {
                visibility = View.VISIBLE
                this.alpha = alpha
            }
        }
    }

    /**
     * Runs once: it returns if TAB_TITLE_6 is already present. Otherwise it fills the section
     * title with totalSize, appends the last tab and rebinds clicks for every tab.
     */
    internal fun addPopularScienceTab(totalSize: Int) {
        if (tabTitles.indexOf(TAB_TITLE_6) != -1) {
            return
        }
        mKpTitleAdapter.submitList(listOf(ListTitle(TAB_TITLE_6, totalSize)))
        tabTitles.add(TAB_TITLE_6)
        emptyKpList = false
        val tab = binding.tabLayout.newTab()
        tab.customView = createTabView(tabTitles.indexOf(TAB_TITLE_6))
        binding.tabLayout.addTab(tab)
        bindTabClicks()
    }

    @SuppressLint("InflateParams")
    private fun createTabView(index: Int): View {
        val view = layoutInflater.inflate(R.layout.layout_tab_homepage_title, null)
        val titleTextView = view.findViewById<TextView>(R.id.tv_title)
        val indicatorView = view.findViewById<View>(R.id.view_indicator)
        titleTextView.text = tabTitles[index]
        if (index != 0) {
            setTabUnselectedStyle(titleTextView)
            indicatorView.visibility = View.GONE
        } else {
            setTabSelectedStyle(titleTextView)
            indicatorView.visibility = View.VISIBLE
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBottomUI(type: DoctorServiceBean.ServiceType) {
        if (!this::doctorInfo.isInitialized) {
            return
        }
        binding.flBottom.visibility = View.VISIBLE
        binding.layoutConsult.visibility = View.VISIBLE
        binding.fcvBottomLeaveMsg.visibility = View.GONE
        if (type == DoctorServiceBean.ServiceType.ImageText) {
            if (doctorInfo.is_consult_fee == 1) {
                binding.tvConsult.text = "图文咨询  ¥${doctorInfo.consult_fee}/次"
                binding.tvConsult.checkLoginAndFastClickListener(this) {
                    val orderData = CreateOrderBean().apply {
                        doctor_id = doctorInfo.doctor_id.toString()
                        doctor_name = doctorInfo.realname
                        title = doctorInfo.title
                        keShi = doctorInfo.ks
                        fee = doctorInfo.consult_fee
                    }
                    ConsultDoctorActivity.start(this, orderData, 1)
                }
            } else {
                showLeaveMsgFragment(type)
            }
        } else if (type == DoctorServiceBean.ServiceType.Phone) {
            if (doctorInfo.is_telephone_diagnosis == 1) {
                binding.tvConsult.text = "电话咨询  ¥${doctorInfo.telephone_fee}/次"
                binding.tvConsult.checkLoginAndFastClickListener(this) {
                    val orderData = CreateOrderBean().apply {
                        doctor_id = doctorInfo.doctor_id.toString()
                        doctor_name = doctorInfo.realname
                        title = doctorInfo.title
                        keShi = doctorInfo.ks
                        fee = doctorInfo.telephone_fee
                    }
                    ConsultDoctorActivity.start(this, orderData, 2)
                }
            } else {
                showLeaveMsgFragment(type)
            }
        } else if (type == DoctorServiceBean.ServiceType.Appointment) {
            if (doctorInfo.is_registration == 1) {
                binding.tvConsult.text = "门诊预约  ¥${doctorInfo.registration_cost}/次"
                binding.tvConsult.checkLoginAndFastClickListener(this) {
                    AppointmentRegistrationActivity.start(this, doctorId)
                }
            } else {
                showLeaveMsgFragment(type)
            }
        }
    }

    /**
     * Walks every tab and compares it with the selected one, so exactly that tab is styled
     * selected with its indicator shown.
     */
    private fun updateTabIndicators(tab: TabLayout.Tab?) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tabTextView = binding.tabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_title)
            val tabIndicatorView = binding.tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            if (binding.tabLayout.getTabAt(i) == tab) {
                setTabSelectedStyle(tabTextView)
                tabIndicatorView?.visibility = View.VISIBLE
            } else {
                setTabUnselectedStyle(tabTextView)
                tabIndicatorView?.visibility = View.GONE
            }
        }
    }

    private fun setTabSelectedStyle(textView: TextView?) {
        textView?.run {
            textSize = 16f
            setTextColor(ContextCompat.getColor(this@DoctorHomepageV2Activity, R.color.color_1e6fff))
            setTypeface(null, Typeface.BOLD)
        }
    }

    private fun setTabUnselectedStyle(textView: TextView?) {
        textView?.run {
            textSize = 14f
            setTextColor(ContextCompat.getColor(this@DoctorHomepageV2Activity, R.color.color_666666))
            setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {

        private const val PARAMS_DOCTOR_ID = "params_doctor_id"
        private const val TAB_TITLE_1 = "服务"
        private const val TAB_TITLE_2 = "案例"
        private const val TAB_TITLE_3 = "评价"
        private const val TAB_TITLE_4 = "锦旗"
        private const val TAB_TITLE_5 = "感谢信"
        private const val TAB_TITLE_6 = "科普资料"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            context.startActivity(
                Intent(context, DoctorHomepageV2Activity::class.java)
                    .putExtra(PARAMS_DOCTOR_ID, doctorId)
            )
        }
    }
}
