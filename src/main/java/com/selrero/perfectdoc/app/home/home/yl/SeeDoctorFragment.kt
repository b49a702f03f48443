/*
 * Builds the see-a-doctor home tab and keeps its sections filled from a view model, a doctor
 * request and the AMap location client. initViews wires the clicks and lists, registers the
 * observers, then starts the first loads and location detection; pull-to-refresh repeats the
 * view-model refresh and the doctor request. Each observer fills one section and hides it when its
 * data is empty. The department and medicine pagers are rebuilt on every emission through
 * showPages, and the pages report back so the pager can take their height. Location results set
 * the city text and provincial names and report the position once per fragment.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.api.home.HomeApi
import com.selrero.perfectdoc.app.doctor.activity.search.SearchDoctorByConditionActivity
import com.selrero.perfectdoc.app.doctor.adapter.ServedDoctorAdapter
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.home.home.LocationActivity
import com.selrero.perfectdoc.app.home.home.adapter.BannerImageAdapter1
import com.selrero.perfectdoc.app.home.home.xiaoetong.XeSdkActivity
import com.selrero.perfectdoc.app.home.home.yl.adapter.SeeDoctorHomeEightBtnTotalAdapter
import com.selrero.perfectdoc.app.home.home.yl.adapter.SeeDoctorRecommendCircleAdapter
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.data.bean.home.HomeBannerBean
import com.selrero.perfectdoc.data.bean.home.XiaoeLoginBean
import com.selrero.perfectdoc.data.bean.home.XiaoeRegisteredBean
import com.selrero.perfectdoc.databinding.FragmentSeeDoctorBinding
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.repository.HomeRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The see-a-doctor tab: search, the quick entries, the home result (function buttons, banner),
 * the user's doctors, the hot departments and medicine categories as pages, the recommended circle
 * posts, the live banner and the city from the location.
 */
class SeeDoctorFragment : BaseFragment() {

    /**
     * Set in createView; every other method reads views through it, so it may only be used after
     * the view exists.
     */
    private lateinit var binding: FragmentSeeDoctorBinding
    private lateinit var viewModel: SeeDoctorVideModel
    private lateinit var eightBtnAdapter: SeeDoctorHomeEightBtnTotalAdapter
    private lateinit var recommendAdapter: SeeDoctorRecommendCircleAdapter
    /**
     * Handed to the doctor adapter as its backing list, so it is filled in place rather than
     * replaced.
     */
    val servedDoctorList = ArrayList<ServedDoctorBean>()
    lateinit var mServedDoctorAdapter: ServedDoctorAdapter
    lateinit var layoutMyDoctor: View
    lateinit var ivToMyDoctor: View
    private lateinit var tvCircleList: TextView

    /**
     * At most one client at a time: each new start destroys the old one, and onDestroy releases
     * it.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Guards the location report so only the first successful fix of this instance is saved.
     */
    private var dataLoaded = false
    /**
     * Raw province and city from the last fix that had a city, with "市" removed from the city;
     * these go to LocationActivity.
     */
    private var province = ""
    private var city = ""
    /**
     * Province and city reduced to short names by the listener's suffix rules.
     */
    private var selectedProvince = ""
    private var selectedCity = ""
    private val homeRepository = HomeRepository()
    /**
     * Keyed by pager, so showPages can undo the previous callback and mediator before attaching
     * new ones.
     */
    private val pageCallbacks = HashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()
    private val tabMediators = HashMap<ViewPager2, TabLayoutMediator>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeeDoctorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(rootView: View) {
        // The host must be a BaseActivity; any other host makes this cast throw.
        val activity = requireActivity() as BaseActivity
        viewModel = ViewModelProvider(this).get(SeeDoctorVideModel::class.java)
        layoutMyDoctor = binding.layoutMyDoctor
        ivToMyDoctor = binding.ivToMyDoctor
        tvCircleList = binding.tvLocation

        binding.viewSearch.noFastClickListener(block = HomeSearchNavigation(activity))
        binding.topSpeedInquiryLayout.noFastClickListener(block = ExpressConsultNavigation(activity))
        binding.appointmentRegisterLayout.noFastClickListener(block = HospitalNavigation(activity))
        binding.onlinePharmaciesLayout.noFastClickListener(block = OnlinePharmacyNavigation(activity))
        binding.ivToSearchDoctorByCondition.noFastClickListener { SearchDoctorByConditionActivity.start(activity) }
        binding.ivBuyMedicineMore.noFastClickListener(block = OnlinePharmacyNavigation(activity))

        eightBtnAdapter = SeeDoctorHomeEightBtnTotalAdapter(HomeEightBtnClickListener(this, activity))
        binding.rvEightBtn.layoutManager = LinearLayoutManager(context)
        binding.rvEightBtn.adapter = eightBtnAdapter
        mServedDoctorAdapter = ServedDoctorAdapter(servedDoctorList, itemClick = ServedDoctorClickListener(this))
        binding.rvMyDoctor.layoutManager = LinearLayoutManager(context)
        binding.rvMyDoctor.adapter = mServedDoctorAdapter
        recommendAdapter = SeeDoctorRecommendCircleAdapter { _, bean, _ ->
            Router.buildPostcard("/home/circle/details").withString("circle_details_id", bean.id).navigation()
        }
        binding.rvCircle.layoutManager = LinearLayoutManager(context)
        binding.rvCircle.adapter = recommendAdapter

        // A refresh repeats the view-model loads and the doctor request; the home-result observer
        // ends the refresh animation.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.refreshAll()
            loadMyDoctors()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadHomeRecommend(false) }
        observeViewModel()
        // Observers are registered first so the first results reach the views.
        viewModel.refreshAll()
        loadMyDoctors()
        viewModel.loadCheckLiving()
        locationDetection()
    }

    private fun observeViewModel() {
        // finishRefresh runs on every emission, so a failed load also ends the refresh spinner.
        viewModel.getHomeResult().observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            if (it is ApiResult.Success) {
                // The adapter gets a one-item list holding the whole home result.
                eightBtnAdapter.submitList(listOf(it.data))
                val banners: List<HomeBannerBean> = it.data.banner ?: emptyList()
                binding.banner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
                // Each banner click reads the HomeBannerBean stored in the view's tag and opens
                // its link in a web view.
                binding.banner.setAdapter(BannerImageAdapter1(banners) { v ->
                    WebViewActivity.start(requireActivity(), (v.tag as HomeBannerBean).link)
                })
            }
        }
        viewModel.getHotDepartments().observe(this) {
            if (it is ApiResult.Success) {
                val departments = it.data
                // Each page gets a callback that re-measures the pager once that page's list has
                // arrived.
                showPages(binding.viewPager2Expert, binding.tabLayoutExpert, departments.map { d -> d.name }) { i ->
                    HomeAskExpertFragment.newInstance(departments[i].kid.toString(), departments[i].skid.toString(), departments[i].name) { _ -> syncPageHeight(binding.viewPager2Expert) }
                }
            }
        }
        viewModel.getMedicineCategories().observe(this) { categories ->
            val list = categories.filterNotNull()
            showPages(binding.viewPager2BuyMedicine, binding.tabLayoutBuyMedicine, list.map { c -> c.name }) { i ->
                HomeBuyMedicineFragment.newInstance(list[i].id, list[i].name) { _ -> syncPageHeight(binding.viewPager2BuyMedicine) }
            }
        }
        viewModel.getRecommendList().observe(this) {
            // Ends load-more on every emission, whether or not new items came.
            binding.smartRefreshLayout.finishLoadMore()
            binding.layoutRecommendToYou.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            recommendAdapter.submitList(it)
        }
        viewModel.getLiveRoomDetail().observe(this) {
            // A served doctor's live, as the live list opens one: a live to come opens its notice,
            // a live on now its room.
            if (it is ApiResult.Success && it.data.liveDetail != null) {
                // Any other status, or a missing liveDetail, does nothing.
                when (it.data.live_status) {
                    "0" -> LiveNoticeActivity.start(requireActivity(), it.data.id)
                    "1" -> LaunchLiveManager.instance.launchLive(requireActivity(), it.data)
                }
            }
        }
        viewModel.getLiveBanners().observe(this) {
            if (it is ApiResult.Success) {
                binding.liveBanner.visibility = if (it.data.isEmpty()) View.GONE else View.VISIBLE
                binding.liveBanner.setData(it.data)
            }
        }
    }

    /**
     * The doctors the user has seen (at most three shown); none when logged out.
     */
    private fun loadMyDoctors() {
        // Logged-out or unverified users see no doctor section and no request is made.
        if (!UserSession.isUserVerified()) {
            layoutMyDoctor.visibility = View.GONE
            return
        }
        val params = mapOf(
            "uc_login_key" to UserSession.getUserLevel(),
            "user_id" to UserSession.getUserAccount(),
            "type" to "1",
            "page" to "1",
            "pagesize" to "10"
        )
        // The reply goes to MyDoctorResponseHandler, which receives this fragment.
        RC.PIHS().create(DoctorApi::class.java)
            .getMyDoctorServe(params)
            .executeInActivityOrFragment(fragment = this, onSuccess = MyDoctorResponseHandler(this))
    }

    /**
     * One page per title; a page shown is measured and the pager takes its height
     * (PageHeightSyncTask).
     */
    private fun showPages(pager: ViewPager2, tabs: TabLayout, titles: List<String>, page: (Int) -> Fragment) {
        // Emissions can repeat on refresh; removing the old callback and detaching the old
        // mediator keeps one of each per pager, so selections don't sync twice and tabs don't
        // follow a stale adapter.
        pageCallbacks.remove(pager)?.let { pager.unregisterOnPageChangeCallback(it) }
        tabMediators.remove(pager)?.detach()
        // The adapter uses this fragment's child FragmentManager, which syncPageHeight searches;
        // with no titles the pager has no pages.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = page(position)
        }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                syncPageHeight(pager)
            }
        }
        pager.registerOnPageChangeCallback(callback)
        pageCallbacks[pager] = callback
        // Tab texts come from titles by position, the same order the pages use.
        val mediator = TabLayoutMediator(tabs, pager) { tab, position -> tab.text = titles[position] }
        mediator.attach()
        tabMediators[pager] = mediator
    }

    /**
     * The pager takes the height of its shown page (on selection, and when the page's list arrives).
     * Both pagers' pages are tagged "f<position>" in this child FragmentManager; the page's class tells whose it is.
     */
    private fun syncPageHeight(pager: ViewPager2) {
        // FragmentStateAdapter tags pages "f" plus the item id, which by default is the position.
        // For example, with the medicine pager on item 2 the match is the HomeBuyMedicineFragment
        // tagged "f2", not the department page with that tag.
        val view = childFragmentManager.fragments.firstOrNull {
            it.tag == "f${pager.currentItem}" && (it is HomeBuyMedicineFragment) == (pager === binding.viewPager2BuyMedicine)
        }?.view ?: return
        // Posted so the page is measured after its layout pass, not before.
        view.post(PageHeightSyncTask(view, pager))
    }

    /**
     * 课程中心: asks whether the user is registered with the course shop, then logs in there and
     * opens the course pages with its token.
     */
    fun checkXeTongRegistered() {
        val homeApi = RC.PIHS().create(HomeApi::class.java)
        // The same map serves both the registration check and the login.
        val params = HashMap<String, String>()
        params["uid"] = UserSession.getUserId()
        homeApi.isXiaoeRegistered(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<XiaoeRegisteredBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<XiaoeRegisteredBean>) {
                    // The login starts when the check succeeds; the check's response body is not
                    // read.
                    homeApi.loginXiaoe(params)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : AbstractRxObserver<HttpResponse<XiaoeLoginBean>>() {
                            override fun onSubscribe(d: Disposable) {
                                addDisposable(d)
                            }

                            override fun onSuccess(response: HttpResponse<XiaoeLoginBean>) {
                                // No data means no course pages are opened.
                                val login = response.data ?: return
                                XeSdkActivity.start(requireActivity(), login.token_key, login.token_value)
                            }
                        })
                }
            })
    }

    /**
     * The result arrives through the live-room observer, which chooses the notice or the live
     * room.
     */
    fun loadLiveRoomDetail(liveId: String) {
        viewModel.loadLiveRoomDetail(liveId)
    }

    private fun setLocationAvailable(available: Boolean) {
        // The selected state marks whether the location text shows a located city.
        tvCircleList.isSelected = available
    }

    private fun reportDetailLocation(province: String, city: String, district: String) {
        // Only verified users report their position.
        if (!UserSession.isUserVerified()) {
            return
        }
        val params = HashMap<String, String>()
        params["uid"] = UserSession.getUserAccount()
        params["provicne_name"] = province
        params["city_name"] = city
        params["district_name"] = district
        // The observer only registers its disposable; the reply is not used.
        homeRepository.saveLocation(params, object : AbstractRxObserver<HttpResponse<Any>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * Starts locating when the location permission is granted; without it the city reads
     * "开启权限" and a tap asks for the permission.
     */
    private fun locationDetection() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Without the permission, the prompt text is shown and a tap requests it with request code
        // 0.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            setLocationAvailable(false)
            tvCircleList.text = "开启权限"
            tvCircleList.noFastClickListener {
                requestPermissions(arrayOf(permission), 0)
            }
            return
        }
        // Destroying any earlier client first keeps one client running when detection restarts
        // after a permission result.
        locationClient?.onDestroy()
        // Built on the application context, so the client does not hold this fragment's context.
        val client = AMapLocationClient(MSApplication.mContext)
        val option = AMapLocationClientOption()
        option.isOnceLocationLatest = true
        client.setLocationOption(option)
        client.setLocationListener(locationListener)
        client.startLocation()
        locationClient = client
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-runs detection whatever the result: if granted, locating starts; if denied, the
        // prompt and its tap are set again.
        locationDetection()
    }

    private fun stopLocation() {
        locationClient?.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here as well as replaced in locationDetection, so no client outlives the
        // fragment.
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Runs for every result from the client; success stops the client, and error code 12 shows the
     * prompt and stops it too. Other error codes leave the client running and the text unchanged.
     */
    private val locationListener = AMapLocationListener { location ->
        Timber.d("vTag location -> " + location.errorCode)
        when {
            location.errorCode == 0 -> {//定位成功
                setLocationAvailable(true)
                // An empty province skips the report, but dataLoaded is already set, so later
                // fixes don't report either.
                if (!dataLoaded) {
                    dataLoaded = true
                    if (location.province.isNotEmpty())
                        reportDetailLocation(location.province,
                            location.city,
                            location.district)
                }

                // A fix without a city keeps the previous province and city, and the rules below
                // use those values.
                if (location.city.isNotEmpty()) {
                    province = location.province
                    // For example "杭州市" becomes "杭州".
                    city = location.city.replace("市", "")

                    tvCircleList.text = city
                }
                when {
                    // Municipalities keep only the short name and all of the city, e.g. "北京市"
                    // gives "北京" and "全部".
                    province.contains("市") -> {
                        selectedProvince = province.replace("市", "")
                        selectedCity = "全部"

                    }
                    // E.g. "浙江省" gives "浙江", with the city unchanged.
                    province.contains("省") -> {
                        selectedProvince = province.replace("省", "")
                        selectedCity = city
                    }
                    province.contains("自治区") -> {

                        selectedCity = city
                        selectedProvince =
                            if ("内蒙古自治区" == province)//内蒙古自治区单独处理，直接使用substring只会得到内蒙
                                province.replace("自治区", "")
                            else
                                province.substring(0, 2)

                    }
                    province.contains("特别行政区") -> {
                        // E.g. "香港特别行政区" gives "香港".
                        selectedProvince = province.replace("特别行政区", "")
                        selectedCity = city
                    }
                    else -> {
                        selectedProvince = province
                        selectedCity = city

                    }
                }

                // Once located, a tap opens the city picker with the raw province and city,
                // replacing the permission tap.
                tvCircleList.noFastClickListener {
                    LocationActivity.start(requireActivity(), province, city)
                }
                stopLocation()
            }
            location.errorCode == 12 -> {
                setLocationAvailable(false)
                tvCircleList.text = "开启权限"
                // A tap runs detection again, which checks the permission and starts a new client.
                tvCircleList.noFastClickListener {
                    locationDetection()
                }
                stopLocation()
            }
        }

    }

    // 统一设置图片宽高
    private class TofuViewSizer(
        private val imgWidth: Int,
        private val height: Int
    ) : (Array<ImageView>) -> Unit {
        /**
         * Gives every view in the array the same width and height.
         */
        override fun invoke(imageView: Array<ImageView>) {
            imageView.forEach { view ->
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = imgWidth
                    // Qualified because inside updateLayoutParams a bare height would mean the
                    // layout params' own height.
                    this.height = this@TofuViewSizer.height
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SeeDoctorFragment {
            return SeeDoctorFragment()
        }
    }
}
